/*
 * Shows a dialog with a cancel button and two choice buttons. A choice passes "1" or "2" to the
 * single registered listener and then closes the dialog, while cancel only closes it. The listener
 * has to be set through setOnItemClickListener before a tap, or the choice is silently dropped.
 */
package com.gartenor.meetion.ui.view.profile.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentDiamondHintBinding
import kotlin.jvm.JvmStatic

class DiamondHintFragment : BaseDialogFragment() {


    companion object {
        @JvmStatic
        fun newInstance() = DiamondHintFragment()
    }

    private var _binding: FragmentDiamondHintBinding? = null
    /**
     * Non-null view of the binding. It throws if read before onCreateView assigns it.
     */
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiamondHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        mBinding.stvBtn1.setOnClickListener {
            // Notifies before dismissing, so the listener runs while the dialog is still showing.
            listener?.setOnItemClick("1")
            dismiss()
        }

        mBinding.stvBtn2.setOnClickListener {
            listener?.setOnItemClick("2")
            dismiss()
        }

    }

    interface OnItemClickListener{
        fun setOnItemClick(type:String)
    }

    override fun createObserver() {


    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
