/*
 * Shows an animated blind-box dialog. When it opens or the box is tapped, it asks
 * BlindBoxViewModel for the prepared draw count and then branches on the reply. The count reply
 * from blindBoxPumLiveData does one of three things: it pops OpenBoxHintDialog, it warns that
 * today's limit is reached, or it calls blindBox(). The blindBoxLiveData reply then opens
 * BlindBoxDetailFragment in a container activity with the new box id, and closes this dialog. Both
 * observers run the same null, failure and empty-data checks, each ending in a warning toast or a
 * silent return.
 */
package com.gartenor.meetion.ui.view.friend.blind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.coderdream.anim.MAnim
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentOpenBoxBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.BlindBoxViewModel

/**
 * Bundle key for the single string argument that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM = "ARG_PARAM"

class OpenBoxFragment : BaseDialogFragment() {
    private var param: String? = null

    private var listener: OnItemClickListener? = null

    private var _binding: FragmentOpenBoxBinding? = null
    /**
     * Non-null view of _binding; throws if read before onCreateView inflates it or after onDestroy
     * clears it.
     */
    private val mBinding: FragmentOpenBoxBinding get() = _binding!!

    /**
     * Created lazily on first use and scoped to this fragment; the factory from InjectorProvider
     * supplies its dependencies.
     */
    private val mViewModel: BlindBoxViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getBlindBoxFactory()
        )[BlindBoxViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setStatusBarLightMode()
        _binding = FragmentOpenBoxBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle leaves param null, which later skips the automatic count
        // request.
        arguments?.let {
            param = it.getString(ARG_PARAM)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        showDialogs()
        // 请求准备好的抽取盲盒次数
        if (StringHelper.isNotEmpty(param) && param == "1") {
            // Only the value "1" triggers the count request on opening; with "" or any other value
            // the dialog waits for onOpenBoxClick.
            mViewModel.blindBoxPum()
        }

    }

    override fun createObserver() {
        // 生成并抽取盲盒
        if (!mViewModel.blindBoxLiveData.hasObservers()) {
            mViewModel.blindBoxLiveData.observe(this) { resultData ->
                val result = resultData.getOrNull()
                // getOrNull yields null for a failed Result, which is reported as a network error;
                // a failed server reply shows its own msg instead.
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data ?: return@observe
                val id = data.id
                val bundle = Bundle().apply {
                    // The detail screen receives the box id as ARG_PARAM1 and the fixed value "2"
                    // as ARG_PARAM2.
                    putString("ARG_PARAM1", id)
                    putString("ARG_PARAM2", "2")
                }
                startContainerActivity(BlindBoxDetailFragment::class.java.canonicalName, bundle)
                dismiss()
            }
        }

        // 请求准备好的抽取盲盒次数
        if (!mViewModel.blindBoxPumLiveData.hasObservers()) {
            mViewModel.blindBoxPumLiveData.observe(this) { resultData ->
                val result = resultData.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data ?: return@observe
                // countBoxNums arrives as a string. "1" asks the user how to continue and "2"
                // reports the daily summon limit. Any other value, including an unexpected one,
                // goes straight to blindBox().
                when (data.countBoxNums) {
                    // 执行弹出弹窗
                    "1" -> {
                        OpenBoxHintDialog.newInstance("").apply {
                            // The hint is shown on the activity's fragment manager, not this
                            // fragment's child manager, and its listener is attached right after
                            // showNow returns.
                            showNow(mActivity.supportFragmentManager, "OpenBoxHintDialog")
                            setOnItemClickListener(object : OpenBoxHintDialog.OnItemClickListener {
                                override fun setOnCreateClick() {
                                    if (ClickHelper.isFastClick()) return
                                    // Choosing create here only closes this dialog; it does not
                                    // call blindBox().
                                    this@OpenBoxFragment.dismiss()
                                }

                                override fun setOnWatchAdClick() {
                                    if (ClickHelper.isFastClick()) return
                                    // The ad choice is forwarded to this dialog's owner, if one
                                    // registered, before closing.
                                    this@OpenBoxFragment.listener?.setOnWatchAdClick()
                                    this@OpenBoxFragment.dismiss()
                                }

                            })
                        }
                    }

                    "2" -> {
                        showWarnToast("今天的召唤次数已达上限，明天再试试吧")
                    }

                    else -> {
                        // 生成并抽取盲盒
                        mViewModel.blindBox()
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    private fun showDialogs() {
        // Opening animation: the backdrop fades in and the box group scales up from zero, both
        // with duration 200.
        MAnim.getInstance().with(mBinding.dialogGroup)
            .alpha(200, floatArrayOf(0f, 1f)).start()
        MAnim.getInstance().with(mBinding.dialogBoxGroup)
            .scaleXY(200, floatArrayOf(0f, 1f), floatArrayOf(0f, 1f)).start()
    }

    private fun dismissDialogs() {
        MAnim.getInstance().with(mBinding.dialogGroup)
            .alpha(200, floatArrayOf(1f, 0f)).start()
        // Reverse of showDialogs; dismissNow is handed to the scale animation's call hook instead
        // of being run here.
        MAnim.getInstance().with(mBinding.dialogBoxGroup)
            .scaleXY(200, floatArrayOf(1f, 0f), floatArrayOf(1f, 0f))
            .call { dismissNow() }.start()
    }

    inner class ProxyClick {
        // 关闭
        fun onDismissClick() {
            // Closing goes through the reverse animation rather than a direct dismiss().
            dismissDialogs()
        }

        /**
         * Each tap requests the count again, so the same limit and hint checks apply as on
         * automatic opening.
         */
        fun onOpenBoxClick() {
            // 开启盲盒
            mViewModel.blindBoxPum()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    interface OnItemClickListener {
        /**
         * Invoked only when the user picks watching an ad in OpenBoxHintDialog, after which this
         * dialog dismisses itself.
         */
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
            OpenBoxFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM, param)
                }
            }
    }
}
