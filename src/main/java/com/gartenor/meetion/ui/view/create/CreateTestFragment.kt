/*
 * A dialog fragment that only inflates its layout through view binding, leaving its observer,
 * event and initView hooks empty. The binding exists from onCreateView until onDestroyView clears
 * it, so mBinding may only be read in that window.
 */
package com.gartenor.meetion.ui.view.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentCreateTestBinding

class CreateTestFragment : BaseDialogFragment() {

    private var _binding: FragmentCreateTestBinding? = null
    private val mBinding get() = _binding!!

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateTestBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is gone.
        _binding = null
    }
}
