/*
 * Shows a message with two buttons whose labels come from the arguments, and reports which button
 * was pressed through OnItemClickListener. newInstance stores the first button's label, the
 * second's and then the message under the keys PARAM1 to PARAM3; onCreate reads them back, and
 * initView fills the views. Each button calls its listener method and then dismissNow, which
 * removes the dialog at once rather than on a later pass.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentDefaultHintDialogBinding

class DefaultHintDialogFragment : BaseDialogFragment()  {

    private var _binding: FragmentDefaultHintDialogBinding? = null
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null
    private var btnText1: String = ""
    private var btnText2: String = ""
    private var content: String = ""

    interface OnItemClickListener {
        fun setOnBtn1Click()
        fun setOnBtn2Click()
    }

    /**
     * Only one listener is held, and a later call replaces it; without one, both buttons just
     * close the dialog.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDefaultHintDialogBinding.inflate(inflater, container, false);
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.hintContent.text = content
        mBinding.hintBtn1.text = btnText1
        mBinding.hintBtn1.setOnClickListener {
            listener?.setOnBtn1Click()
            dismissNow()
        }
        mBinding.hintBtn2.text = btnText2
        mBinding.hintBtn2.setOnClickListener {
            listener?.setOnBtn2Click()
            dismissNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave both buttons and the message with empty text.
        arguments?.let {
            btnText1 = it.getString("PARAM1", "")
            btnText2 = it.getString("PARAM2", "")
            content = it.getString("PARAM3", "")
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view tree.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(btn1: String, btn2: String, content: String) =
            DefaultHintDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM1", btn1)
                    putString("PARAM2", btn2)
                    putString("PARAM3", content)
                }
            }
    }
}
