/*
 * Shows a list of daily instant-messaging statistics fetched through TUIHttpUtils.getAppInfo.
 * Every fetch goes through loadDataOnce: the base class's first load, pull-to-refresh and the
 * LoadSir retry all call it. Its callback refills the list the adapter was built on and then
 * notifies the adapter. The binding is nulled in onDestroyView, so the callback checks it before
 * touching any view.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.entity.AppInfoEntity
import com.gartenor.meetion.databinding.FragmentAppChatBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.chat.listener.AppInfoListener
import com.gartenor.meetion.helper.chat.net.TUIHttpUtils
import com.gartenor.meetion.ui.adapter.manager.AppChatInfoAdapter

/**
 * IM数据：即时通信应用的每日统计 (注册、活跃、登录、消息数)
 */
@SuppressLint("NotifyDataSetChanged")
class AppChatFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading mBinding outside that window
     * throws.
     */
    private var _binding: FragmentAppChatBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * The adapter keeps this same list instance, so results must be copied into it with
     * clear/addAll and the list must not be reassigned.
     */
    private val list = arrayListOf<AppInfoEntity.ResultDTO>()
    private val mAdapter: AppChatInfoAdapter by lazy { AppChatInfoAdapter(list) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppChatBinding.inflate(inflater, container, false)
        // The included refresh and recycler binding is bound onto the same root, so both bindings
        // address one inflated view tree.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        TUIHttpUtils.getAppInfo(object : AppInfoListener {
            override fun onSuccess(info: AppInfoEntity) {
                // The response can arrive after the view is destroyed; returning here stops the
                // binding accessors from throwing.
                _binding ?: return
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // The success state is shown first so that an error or empty state chosen below
                // replaces it. A non-zero errorCode returns before the list is touched, so the
                // previous rows stay.
                loadService.showSuccess()
                if (info.errorCode != 0) {
                    LoadServiceHelper.showError(loadService, info.errorInfo)
                    return
                }
                list.clear()
                info.result?.let { list.addAll(it) }
                mAdapter.notifyDataSetChanged()
                // The check runs on the refilled list, so a null or empty result shows the empty
                // page over a cleared list.
                if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Refresh reuses the first-load path, which also puts the loading state up again.
        mSmartBinding.smartRefreshLayout.setOnRefreshListener { loadDataOnce() }
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
