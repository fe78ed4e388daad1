/*
 * A minimal dialog fragment inflates its service layout and offers only a cancel button, which
 * dismisses it directly. The binding exists only while the view does: it is created in
 * onCreateView and cleared in onDestroyView. The observer and event hooks required by the base
 * class do nothing here.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentServiceDialogBinding

class ServiceDialog : BaseDialogFragment() {

    private var _binding: FragmentServiceDialogBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentServiceDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.cancelBtn.setOnClickListener {
            // Unlike the other dialogs, this closes through the standard dismiss rather than an
            // animated dismissDialog call.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not retained.
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }
}
