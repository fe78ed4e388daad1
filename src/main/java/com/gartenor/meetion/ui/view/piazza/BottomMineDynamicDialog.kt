/*
 * Shows a bottom sheet offering edit and delete for the user's own post. It reads no arguments and
 * changes no rows in initView. Taps arrive through the layout's click binding in ProxyClick, which
 * sends a numeric action code to the optional listener and then dismisses.
 */
package com.gartenor.meetion.ui.view.piazza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentBottomMineDynamicDialogBinding

/**
 * 编辑,删除动态弹窗
 */
class BottomMineDynamicDialog : BaseBottomDialogFragment() {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        /**
         * Receives 1 for edit and 2 for delete; cancel never calls it.
         */
        fun setOnItemClick(type: Int)
    }

    private var _binding: FragmentBottomMineDynamicDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomMineDynamicDialogBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    inner class ProxyClick {

        fun onEditClick() {
            // With no listener set, the tap only dismisses the sheet.
            listener?.setOnItemClick(1)
            dismiss()
        }

        fun onDeleteClick() {
            listener?.setOnItemClick(2)
            dismiss()
        }

        /**
         * Closes the sheet without notifying the listener.
         */
        fun onCancelClick() {
            dismiss()
        }
    }

}
