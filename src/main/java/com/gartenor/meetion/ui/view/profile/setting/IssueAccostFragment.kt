/*
 * Shows a bottom sheet where the user types or edits a short text and hands it back to a
 * caller-supplied listener. newInstance stores the starting text in the arguments, onCreate copies
 * it into content, and initView seeds the editor, counter and button label from it while edits
 * flow into inputContent. Submitting passes inputContent to the listener and dismisses, and a
 * layout listener pads the input area up by the keyboard's height.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.lifecycleScope

import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentIssueAccostBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IssueAccostFragment : BaseBottomDialogFragment() {

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }

    private var _binding: FragmentIssueAccostBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView, which clears _binding;
     * reading it outside that span throws.
     */
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private var content = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIssueAccostBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The keyboard is requested after a 300 ms pause on every resume, so it reopens each
            // time the dialog returns to the foreground.
            delay(300)
            mActivity.runOnUiThread {
                mBinding.editText.requestFocus()
                val imm =
                    mBinding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mBinding.editText, 0)
            }
        }
    }

    /**
     * Running minimum of the covered height; starting at 0, it only drops below 0 when the visible
     * frame reaches past the root view's bottom.
     */
    private var minKeyboardHeight = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Seeded before the text is set, so the counter and a submit without edits both use the
        // starting text.
        inputContent = content

        mBinding.commentGroup.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取当前窗口可见区域
            val r = Rect()
            // 软键盘拉起会导致可见区域变小
            mBinding.editText.getWindowVisibleDisplayFrame(r)
            // 获取当前根视图的高度
            val screenHeight: Int = mBinding.commentGroup.rootView.height
            // 被遮盖的高度
            val heightDifference: Int = screenHeight - r.bottom
            // 记录最小遮盖高度
            minKeyboardHeight = heightDifference.coerceAtMost(minKeyboardHeight)
            // Example: root height 2000 and visible bottom 1200 give a difference of 800; with
            // minKeyboardHeight still 0, the bottom padding becomes 800. A difference of 200 or
            // less counts as no keyboard and resets the padding to 0.
            val myRealHeightDifference =
                if (heightDifference > 200) heightDifference - minKeyboardHeight else 0
            if (heightDifference > 200) {
                // 软键盘显示出来
                mBinding.commentGroup.setPadding(0, 0, 0, myRealHeightDifference)
            } else {
                mBinding.commentGroup.setPadding(0, 0, 0, 0)
            }
        }

        mBinding.editText.afterTextChanged {
            inputContent = it
            mBinding.editTextSize.text = "${inputContent.length}/50"
        }

        // Non-empty starting text is placed with the cursor at its end and the button labelled for
        // modifying; empty text gets the adding label.
        if (StringHelper.isNotEmpty(content)) {
            mBinding.editText.setText(content)
            mBinding.editText.setSelection(content.length)
            mBinding.btnSubmit.text = "修改"
        } else {
            mBinding.editText.setText("")
            mBinding.btnSubmit.text = "添加"
        }
        mBinding.editTextSize.text = "${inputContent.length}/50"
        mBinding.btnSubmit.setOnClickListener {
            // Passes the current text even when empty; with no listener set, the text is dropped
            // and the dialog still closes.
            listener?.setOnItemClick(inputContent)
            dismiss()
        }
    }

    private var inputContent = ""

    companion object {
        @JvmStatic
        fun newInstance(
            content: String,
        ) = IssueAccostFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one read back in onCreate.
                putString("PARAM1", content)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            content = it.getString("PARAM1", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }
}
