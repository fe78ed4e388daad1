/*
 * A yes/no confirmation dialog whose buttons reach ProxyClick through data binding. Cancel only
 * dismisses the dialog. Submit first calls the optional listener's setOnDestroyClick and then
 * dismisses. The caller registers the listener with setOnItemClickListener.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentDestroyHintDialogBinding

class DestroyHintDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            DestroyHintDialog()
    }

    private var _binding: FragmentDestroyHintDialogBinding? = null
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDestroyHintDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds ProxyClick as the layout's `click` variable, which is how the layout's buttons
        // call into this class.
        mBinding.click = ProxyClick()
    }

    override fun createObserver() {
    }

    inner class ProxyClick {
        fun onCancelClick() {
            dismiss()
        }

        /**
         * The listener runs before dismiss. With no listener set, submit behaves just like cancel.
         */
        fun onSubmitClick() {
            listener?.run {
                setOnDestroyClick()
            }
            dismiss()
        }
    }

    interface OnItemClickListener {
        fun setOnDestroyClick()
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is destroyed; mBinding throws if it is used after
        // this.
        _binding = null
    }
}
