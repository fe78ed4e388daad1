/*
 * Shows the blind box entry screen and routes its three buttons: creating a box, drawing one, and
 * opening the box management page. The layout binding is inflated in onCreateView, given a
 * ProxyClick instance in initView so the layout's click bindings can reach it, and cleared in
 * onDestroy. A REFRESH_BOX_COMMENT_POINT event received through eventMessageOk triggers
 * loadDataOnce from BaseFragment.
 */
package com.gartenor.meetion.ui.view.friend.blind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentBlindBoxHomeBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.BlindBoxViewModel

/**
 * 盲盒首页
 *
 */
class BlindBoxHomeFragment : BaseFragment() {

    private var _binding: FragmentBlindBoxHomeBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets the backing field or after
     * onDestroy clears it.
     */
    private val mBinding get() = _binding!!
    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getBlindBoxFactory()).get(
            BlindBoxViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlindBoxHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout reaches its click handlers through this binding variable, so the handlers in
        // ProxyClick must stay public for the layout to call them.
        mBinding.click = ProxyClick()
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
        //刷新数据
        if (message.type == "REFRESH_BOX_COMMENT_POINT") {
            loadDataOnce()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    inner class ProxyClick {

        //创建盲盒
        fun onCreateBoxClick() {
            val bundle = Bundle()
            // CreateBlindFragment receives these two keys through the bundle passed to the
            // container activity.
            bundle.putString("ARG_PARAM1", "")
            bundle.putString("ARG_PARAM2", "")
            startContainerActivity(CreateBlindFragment::class.java.canonicalName,
                bundle)
        }

        //抽取盲盒
        fun onGetBoxClick() {
            val openBoxFragment = OpenBoxFragment.newInstance("")
            openBoxFragment.setOnItemClickListener(object : OpenBoxFragment.OnItemClickListener {
                override fun setOnWatchAdClick() {
                    if (ClickHelper.isFastClick()) return
                }
            })
            // showNow commits the dialog transaction synchronously, so the dialog is attached
            // before this method returns.
            openBoxFragment.showNow(mActivity.supportFragmentManager, "OpenBoxFragment")
        }

        //盲盒首页
        fun onBoxHomeClick() {
            // Ignores repeated taps within ClickHelper's fast-click window, so a quick double tap
            // opens only one management page.
            if (ClickHelper.isFastClick()) return

            startContainerActivity(BoxHomeFragment::class.java.canonicalName)
        }

    }
}
