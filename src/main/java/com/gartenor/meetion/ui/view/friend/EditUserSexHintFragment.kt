/*
 * Shows a hint dialog with a single button that opens UpdateUserInfoActivity and then closes the
 * dialog.
 */
package com.gartenor.meetion.ui.view.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentEditUserSexHintBinding
import com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity

class EditUserSexHintFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            EditUserSexHintFragment().apply {

            }
    }

    interface OnItemClickListener {
        fun setOnDismissClick()
    }

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The binding lives only between onCreateView and onDestroyView, where it is cleared, and
     * mBinding throws outside that window.
     */
    private var _binding: FragmentEditUserSexHintBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditUserSexHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.stvBtn.setOnClickListener {
            startActivity(UpdateUserInfoActivity::class.java)
            // Uses dismiss() rather than dismissNow(), so removing the dialog is committed
            // asynchronously after the activity has been started.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
