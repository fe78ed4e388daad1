/*
 * Shows a full-screen dialog in which the user types a group nickname. newInstance stores the
 * title and hint under PARAM1 and PARAM2, onCreate reads them back, and initView puts them on the
 * views once the binding exists. Each text change is copied into content. The confirm button hands
 * content to the listener and dismisses the dialog, and the cancel button only dismisses it.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gartenor.meetion.base.BaseDialogFragment
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuikit.tuigroup.databinding.FragmentEditGroupNameBinding

class EditGroupNameFragment : BaseDialogFragment() {

    private var titleContent: String = ""
    private var hintContent: String = ""
    private var content: String = ""

    /**
     * Optional. When it is null, the confirm button only dismisses the dialog.
     */
    private var listener: OnItemClickListener? = null

    /**
     * The binding is valid from onCreateView until onDestroyView. Reading mBinding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentEditGroupNameBinding? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private val mBinding get() = _binding!!



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEditGroupNameBinding.inflate(inflater, container, false)

        ImmersionBar.with(this)
            .transparentStatusBar()    // 透明状态栏，不写默认透明色
            .keyboardEnable(true)
            .statusBarDarkFont(false)  // 状态栏字体白色，适合深色背景
            .init()

        return mBinding.root
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.titleView.text = titleContent
        // An empty hint argument falls back to the built-in default hint, so passing "" shows that
        // default.
        mBinding.editText.hint = if (!StringHelper.isNotEmpty(hintContent)) "请输入你的群昵称" else hintContent
        mBinding.editText.afterTextChanged {
            // content changes only when the text changes, so confirming without typing passes an
            // empty string.
            content = it
        }

        mBinding.textViewBtn1.setOnClickListener {
            dismissNow()
        }


        mBinding.textViewBtn2.setOnClickListener {
            // The listener receives the text before dismissNow removes the dialog synchronously.
            listener?.setOnItemClick(content)
            dismissNow()
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to "", so the fields stay non-null even when newInstance
            // was not used.
            titleContent = it.getString("PARAM1", "")
            hintContent = it.getString("PARAM2", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Title text.
         * @param param2 Hint text.
         * @return A new instance of fragment EditGroupNameFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EditGroupNameFragment().apply {
                // The keys here must match the ones that onCreate reads.
                arguments = Bundle().apply {
                    putString("PARAM1", param1)
                    putString("PARAM2", param2)
                }
            }
    }
}
