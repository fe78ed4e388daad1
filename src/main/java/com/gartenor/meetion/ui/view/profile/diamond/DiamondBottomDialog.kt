/*
 * A bottom sheet with three buttons: cancel only closes it, and the two others send type 1 or type
 * 2 to the registered listener and then close it. The view binding exists only between
 * onCreateView and onDestroyView. If no listener has been set through setOnItemClickListener, a
 * tap on any button just closes the sheet.
 */
package com.gartenor.meetion.ui.view.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentDiamondBottomDialogBinding

class DiamondBottomDialog : BaseBottomDialogFragment() {

    private var _binding: FragmentDiamondBottomDialogBinding? = null
    /**
     * Non-null accessor that throws if it is used before onCreateView or after onDestroyView has
     * cleared the field.
     */
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = DiamondBottomDialog()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiamondBottomDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnCancel.setOnClickListener { dismiss() }
        mBinding.btnDetailList.setOnClickListener {
            // The detail list button sends type 1 and the detail button sends type 2, and the
            // listener decides what each type means.
            listener?.onClickType(1)
            dismiss()
        }
        mBinding.btnDetail.setOnClickListener {
            listener?.onClickType(2)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment no longer holds the destroyed view
        // hierarchy.
        _binding = null
    }

    interface OnItemClickListener {
        fun onClickType(type: Int)
    }

}
