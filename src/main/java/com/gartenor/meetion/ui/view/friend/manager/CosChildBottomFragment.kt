/*
 * Bottom sheet offering delete or replace for one long-pressed storage object. It only reports the
 * choice: the caller sets an OnItemClickListener after showing it, each action button calls that
 * listener and then dismisses, and the close button and background dismiss without calling it.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentCosChildBottomBinding

/**
 * 长按云存储文件后的操作：删除、替换
 */
class CosChildBottomFragment : BaseBottomDialogFragment() {

    private var _binding: FragmentCosChildBottomBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Stays null until the caller sets it; without a listener the action buttons just dismiss.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnDeleteClick()
        fun setOnReplaceClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCosChildBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.cosDeleteBtn.setOnClickListener {
            listener?.setOnDeleteClick()
            // The callback runs before dismiss, so the caller's handler executes before the sheet
            // closes.
            dismiss()
        }
        mBinding.cosReplaceBtn.setOnClickListener {
            listener?.setOnReplaceClick()
            dismiss()
        }
        mBinding.closeBtn.setOnClickListener { dismiss() }
        mBinding.dialogBackground.setOnClickListener { dismiss() }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
