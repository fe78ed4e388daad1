/*
 * Shows a one-off hint dialog whose title and content arrive through the argument bundle built by
 * newInstance. onCreate copies them into fields, and initView renders the content. The submit
 * button records for the current user that the hint was shown, notifies the optional listener and
 * dismisses.
 */
package com.gartenor.meetion.ui.view.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentBoyHintBinding
import com.gartenor.meetion.helper.CacheHelper

class BoyHintFragment : BaseDialogFragment() {

    private var title = ""
    private var content = ""

    companion object {
        private const val PARAM1 = "PARAM1"
        private const val PARAM2 = "PARAM2"

        @JvmStatic
        fun newInstance(title: String, content: String) =
            BoyHintFragment().apply {
                // The arguments go in a Bundle so they survive the system recreating the fragment,
                // which constructor parameters would not.
                arguments = Bundle().apply {
                    putString(PARAM1, title)
                    putString(PARAM2, content)
                }
            }
    }

    interface OnItemClickListener {
        fun setOnItemClick()
    }

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private var _binding: FragmentBoyHintBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentBoyHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Turns each literal backslash followed by n into a real line break, so such text shows on
        // separate lines.
        mBinding.stvContent.text = content.replace("\\n", "\n")
        mBinding.btnSubmit.setOnClickListener {
            appViewModel.userId.value?.let {
                // The shown flag is saved only for a non-empty user id; the listener is notified
                // either way.
                if (StringHelper.isNotEmpty(it)) {
                    CacheHelper.setIsFirstShowBoyHint(it)
                }
            }
            listener?.setOnItemClick()
            dismissNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings, so the fields are never null.
            title = it.getString(PARAM1, "")
            content = it.getString(PARAM2, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
