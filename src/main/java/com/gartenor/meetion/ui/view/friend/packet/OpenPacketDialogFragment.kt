/*
 * Shows a bottom dialog with a text field that lifts its bottom group above the soft keyboard and
 * hands the typed text to a listener. A global layout listener measures the keyboard as the root
 * view height minus the bottom of the visible window frame, and pads the bottom group by that
 * amount. afterTextChanged keeps inputContent current, and submit passes it to the listener, hides
 * the keyboard and dismisses. onResume opens the keyboard on the field after a short delay.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentOpenPacketDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenPacketDialogFragment : BaseBottomDialogFragment() {

    private var _binding: FragmentOpenPacketDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OpenPacketDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOpenPacketDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Smallest keyboard height seen so far, starting at 0; it is subtracted from the measured
     * height to get the padding.
     */
    private var minKeyboardHeight = 0
    private var inputContent = ""

    override fun initView(savedInstanceState: Bundle?) {

        //desc:监听底部控件上移高度
        mBinding.bottomGroup.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            mBinding.editText.getWindowVisibleDisplayFrame(rect)
            // Example: a root height of 2000 and a visible bottom of 1200 give 800, so the bottom
            // group gets 800 minus minKeyboardHeight of bottom padding. A visible bottom of 1900
            // gives 100, which is under the threshold and clears the padding.
            val keyboardHeight = mBinding.bottomGroup.rootView.height - rect.bottom
            minKeyboardHeight = keyboardHeight.coerceAtMost(minKeyboardHeight)
            //desc:判定软键盘高度大于200，则为展示，否则为隐藏
            val padding = if (keyboardHeight > 200) {
                keyboardHeight - minKeyboardHeight
            } else {
                0
            }
            if (keyboardHeight > 200) {
                mBinding.bottomGroup.setPadding(0, 0, 0, padding)
            } else {
                mBinding.bottomGroup.setPadding(0, 0, 0, 0)
            }
        }

        mBinding.editText.afterTextChanged {
            inputContent = it
        }

        mBinding.btnSubmit.setOnClickListener {
            // Sends the last text reported by afterTextChanged, which is empty if the field was
            // never edited.
            listener?.setOnItemClick(inputContent)
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editText)
            this.dismiss()
        }

        mBinding.btnCancel.setOnClickListener { this.dismiss() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Waits 300 ms before focusing the field and showing the keyboard. The coroutine runs
            // in lifecycleScope, so it is cancelled when the fragment is destroyed.
            delay(300)
            mActivity.runOnUiThread {
                mBinding.editText.requestFocus()
                val imm: InputMethodManager =
                    mBinding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mBinding.editText, 0)
            }
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that mBinding cannot be used on a destroyed view.
        _binding = null
    }
}
