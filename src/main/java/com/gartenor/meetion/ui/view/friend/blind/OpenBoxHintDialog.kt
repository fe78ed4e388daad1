/*
 * Presents a small choice dialog with three buttons, bound through ProxyClick in the data-binding
 * layout. The create and watch-ad buttons report to a registered OnItemClickListener, and the
 * third button just closes the dialog. Each reporting button notifies the listener first and then
 * dismisses, and with no listener set a tap only dismisses. The string argument passed to
 * newInstance is stored in param during onCreate.
 */
package com.gartenor.meetion.ui.view.friend.blind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentOpenBoxHintDialogBinding

private const val ARG_PARAM = "ARG_PARAM"

class OpenBoxHintDialog : BaseDialogFragment() {
    private var param: String? = null

    private var listener: OnItemClickListener? = null

    private var _binding: FragmentOpenBoxHintDialogBinding? = null
    /**
     * Throws if accessed before inflation or after onDestroy has cleared it.
     */
    private val mBinding: FragmentOpenBoxHintDialogBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentOpenBoxHintDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString(ARG_PARAM)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    inner class ProxyClick {
        // 生成盲盒
        fun onCreateBoxClick() {
            // The listener is invoked before dismiss(), so the caller acts while this dialog is
            // still attached.
            listener?.setOnCreateClick()
            dismiss()
        }

        // 观看广告
        fun onWatchAdClick() {
            listener?.setOnWatchAdClick()
            dismiss()
        }

        fun onCloseClick() {
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener; taps made before one is set only dismiss the dialog.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    interface OnItemClickListener {
        fun setOnCreateClick()
        fun setOnWatchAdClick()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param Parameter.
         */
        @JvmStatic
        fun newInstance(param: String) =
            OpenBoxHintDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM, param)
                }
            }
    }
}
