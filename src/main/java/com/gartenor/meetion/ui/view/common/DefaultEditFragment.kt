/*
 * Shows a dialog with a title, a text box with a hint, and Cancel and Submit buttons, and hands
 * the typed text back through OnItemClickListener. newInstance packs the title, hint, length limit
 * and line setting into the arguments. onCreate reads them into fields, and initView copies them
 * into the views once the binding exists. The listener is kept only in a field and not in the
 * arguments, so a fragment the system re-creates has none, and Submit then only dismisses.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentDefaultEditBinding

class DefaultEditFragment : BaseDialogFragment() {
    private val PARAM1 = "param1"
    private val PARAM2 = "param2"
    private val PARAM3 = "param3"

    private var _binding: FragmentDefaultEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null
    private var title: String = ""
    private var hint: String = ""
    private var maxLength: Int = 12
    private var maxLine: Int = 1

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDefaultEditBinding.inflate(inflater, container, false);
        setStatusBarLightMode()
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleView.text = title
        mBinding.inputView.hint = hint
        mBinding.inputView.hint = mBinding.inputView.hint
        mBinding.inputView.afterTextChanged {
            // The line setting is applied on each text change, and any maxLine other than 1 allows
            // five lines whatever its value.
            if (maxLine == 1) {
                mBinding.inputView.setSingleLine()
            } else {
                mBinding.inputView.maxLines = 5
            }
            // With maxLength 12, pasting 15 characters shows the warning and keeps the first 12;
            // setText fires this callback again, but the length is then 12, so nothing more
            // happens.
            if (it.length > maxLength) {
                showWarnToast("最多可输入 $maxLength 字")
                mBinding.inputView.setText(it.substring(0, maxLength))
            }
        }

        mBinding.btnCancel.setOnClickListener {
            this.dismiss()
        }

        mBinding.btnSubmit.setOnClickListener {
            // The whole text is passed as typed, so it may be empty.
            listener?.setOnItemClick(mBinding.inputView.text.toString())
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(PARAM1, "")
            hint = it.getString(PARAM2, "")
            maxLength = it.getInt(PARAM3, 12)
            // These defaults match the field initialisers, so missing arguments leave the title
            // and hint empty and the limit at 12.
            maxLine = it.getInt("PARAM4", 1)
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, hint: String, maxLength: Int, maxLine: Int) =
            DefaultEditFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM1, title)
                    putString(PARAM2, hint)
                    putInt(PARAM3, maxLength)
                    putInt("PARAM4", maxLine)
                }
            }
    }
}
