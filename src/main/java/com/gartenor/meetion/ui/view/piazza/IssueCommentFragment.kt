/*
 * Shows a bottom-sheet dialog for writing a comment with one optional image, and passes the text
 * and image value to a listener the caller registers. The caller creates it through newInstance,
 * and onCreate reads those arguments back. initView then wires up the hint, the keyboard padding,
 * text tracking, the submit button and image picking, and onResume opens the keyboard.
 * inputContent and uploadImage hold the draft; the text watcher, the image callbacks and the
 * submit click all share them.
 */
package com.gartenor.meetion.ui.view.piazza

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
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentIssueCommentBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * These Bundle keys are shared by newInstance and onCreate, so each value must use the same
 * constant in both places.
 */
private const val ARG_PARAM1 = "PARAM1"
private const val ARG_PARAM2 = "PARAM2"
private const val ARG_PARAM3 = "PARAM3"

/**
 * 发布评论的界面
 */
class IssueCommentFragment :
    BaseBottomDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, while the image callbacks may run
     * outside that window.
     */
    private var _binding: FragmentIssueCommentBinding? = null
    private var listener: OnItemClickListener? = null // 事件回调监听
    /**
     * Starts at 0 and is only ever lowered by taking a minimum, so it stays 0 while keypad heights
     * are non-negative.
     */
    private var minKeyboardHeight = 0 // 最小键盘高度
    private var dynamicId: String = ""
    private var commentId: String = ""
    private var hint: String = ""
    private var inputContent: String = ""
    /**
     * Set only by the upload success callback and reset to empty on upload error; empty means no
     * image.
     */
    var uploadImage = ""

    interface OnItemClickListener {
        fun setOnItemClick(content: String, imagePath: String)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val mBinding: FragmentIssueCommentBinding
        get() = _binding!!

    // 设置事件回调监听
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
        _binding = FragmentIssueCommentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The coroutine runs in lifecycleScope, so it is cancelled with the fragment; focus and
        // showSoftInput wait 300 ms after resume.
        lifecycleScope.launch {
            delay(300)
            mActivity.runOnUiThread {
                mBinding.editText.requestFocus()
                val imm =
                    mBinding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mBinding.editText, 0)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty hint argument falls back to the built-in hint text.
        if (StringHelper.isNotEmpty(hint)) {
            mBinding.editText.hint = hint
        } else {
            mBinding.editText.hint = "友善评论，做温暖的人~"
        }
        // Runs on every layout pass. Keypad height is the root height minus the visible frame
        // bottom: a 2400 root with bottom 1600 gives 800, so the group is padded up by 800. At 200
        // or below the padding goes back to 0.
        mBinding.commentGroup.viewTreeObserver.addOnGlobalLayoutListener {
            val rectangle = Rect()
            mBinding.editText.getWindowVisibleDisplayFrame(rectangle)
            val screenHeight = mBinding.commentGroup.rootView.height
            val keypadHeight = screenHeight - rectangle.bottom
            minKeyboardHeight = minKeyboardHeight.coerceAtMost(keypadHeight)
            val offset = keypadHeight - minKeyboardHeight
            if (keypadHeight > 200) {
                mBinding.commentGroup.setPadding(0, 0, 0, offset)
            } else {
                mBinding.commentGroup.setPadding(0, 0, 0, 0)
            }
        }
        // Keeps the latest text so the submit click reads this field and not the view.
        mBinding.editText.afterTextChanged { content -> this.inputContent = content }
        mBinding.btnSubmit.setOnClickListener {
            // Rejects only when text and image are both empty; either one alone is enough.
            if (!StringHelper.isNotEmpty(inputContent) && !StringHelper.isNotEmpty(uploadImage)) {
                this.showWarnToast("评论不能为空")
                return@setOnClickListener
            }
            // With no listener set, the dialog still dismisses and the draft is dropped.
            listener?.setOnItemClick(inputContent, uploadImage)
            dismiss()
        }
        mBinding.selectImageBtn.setOnClickListener {
            ImageUploadHelper.uploadOneImage(
                mActivity,
                false,
                object : ImageUploadHelper.OnUploadAvatarListener {
                    // Only this callback sets the value handed to the listener; the path callback
                    // just shows a preview.
                    override fun setOnSuccess(avatar: String) {
                        uploadImage = avatar
                    }

                    // Previews the local file with rounded corners of 6.
                    override fun setOnPathSuccess(path: String) {
                        mBinding.selectImage.setVisible()
                        GlideHelper.loadWithRoundCorner(
                            mBinding.selectImage,
                            File(path),
                            6
                         )
                    }

                    // Clears the image value first so a failed upload is never submitted, then
                    // hides the preview if the view still exists.
                    override fun setOnError(path: String) {
                        uploadImage = ""
                        if (_binding == null) return
                        mBinding.selectImage.setImageDrawable(null)
                        mBinding.selectImage.setGone()
                    }

                    override fun setOnProgress(progress: Double) {
                    }

                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys that are missing read as empty strings.
        arguments?.let {
            dynamicId = it.getString(ARG_PARAM1, "")
            commentId = it.getString(ARG_PARAM2, "")
            hint = it.getString(ARG_PARAM3, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(dynamicId: String, commentId: String, hint: String): IssueCommentFragment {
            // Packs the three values under the keys that onCreate reads.
            return IssueCommentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, dynamicId)
                    putString(ARG_PARAM2, commentId)
                    putString(ARG_PARAM3, hint)
                }
            }
        }
    }
}
