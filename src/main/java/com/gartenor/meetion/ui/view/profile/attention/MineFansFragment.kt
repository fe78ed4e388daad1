/*
 * Shows a paged, searchable list of the user's fans, and lets each row open that user's home page
 * or change the follow state. Loads go through MineFriendViewModel: fansList takes the current
 * search text and the page counter pageFans, and fansListLiveData returns the result, which fills
 * the list that backs the adapter. A follow tap stores currentFollowUid and calls followInter.
 * followInterLiveData then updates that row's followState and posts refresh events. Setting
 * pageFans to 1 before a load makes the observer replace the rows instead of appending to them.
 */
package com.gartenor.meetion.ui.view.profile.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineFansBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.MineFansFollowAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.MineFriendViewModel
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment

class MineFansFragment : BaseFragment() {

    private var _binding: FragmentMineFansBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding back to null.
     */
    private val mBinding: FragmentMineFansBinding get() = _binding!!

    /**
     * Bound to the same root view as mBinding, so the refresh layout and recycler view from the
     * included layout are reached through it.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    //当前关注的id
    private var currentFollowUid = ""
    //搜索框内容
    private var searchContent = ""

    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getMineFriendFactory()
        ).get(MineFriendViewModel::class.java)
    }

    /**
     * The adapter and the fansList observer share this list and change it in place, so rows only
     * update on screen after notifyDataSetChanged.
     */
    private val list = ArrayList<ModelResponse.FansAndFollowInfo>()

    private val mAdapter by lazy {
        MineFansFollowAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMineFansBinding.inflate(
            inflater,
            container, false
        )

        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        return mBinding.root
    }

    /**
     * Also used as the retry action and by the search event, so each of these starts with the
     * full-page loading state.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.fansList(searchContent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )


        //刷新重试
        mSmartBinding.smartRefreshLayout.setOnRefreshListener{
            // Going back to page 1 makes the observer clear the old rows before it adds the new
            // ones.
            mViewModel.pageFans = 1
            it.resetNoMoreData()
            loadData()
        }
        //加载
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener{
            // The page number goes up before the request is sent. If the request fails, the
            // observer puts it back down.
            mViewModel.pageFans ++
            loadData()
        }

        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        //设置点击事件
        mAdapter.setOnItemClickListener(object :MineFansFollowAdapter.OnItemClickListener{
            override fun setOnItemClick(position: Int, item: ModelResponse.FansAndFollowInfo) {
                // Ignores a quick repeated tap so the home page is not opened twice.
                if (ClickHelper.isFastClick()){
                    return
                }

                val bundle = Bundle().apply {
                    putString("ARG_PARAM_UID", item.userId)
                }
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }

            override fun setOnFollowClick(position: Int, item: ModelResponse.FansAndFollowInfo) {
                if (ClickHelper.isFastClick()){
                    return
                }
                // An empty state or "0" sends "0", "1" and "2" are sent unchanged, and "4" sends
                // "3". Any other value sends nothing and clears currentFollowUid.
                val followState = item.followState
                currentFollowUid = item.userId
                if (StringHelper.isEmpty(followState)){
                    mViewModel.followInter(item.userId, "0")
                }else {
                    if (followState == "0"){
                        mViewModel.followInter(item.userId, "0")
                    }else if (followState == "1"){
                        mViewModel.followInter(item.userId, "1")
                    }else if (followState == "2"){
                        mViewModel.followInter(item.userId, "2")
                    }else if (followState == "4"){
                        mViewModel.followInter(item.userId, "3")
                    }else {
                        currentFollowUid = ""
                    }
                }
            }

        })
    }

    override fun createObserver() {
        // Prevents a second observer if createObserver runs again, which would handle each result
        // twice.
        if (!mViewModel.fansListLiveData.hasObservers()){
            mViewModel.fansListLiveData.observe(this){ result ->
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val resultFollow = result.getOrNull()
                // Undoes a failed load-more. For example, if page 3 fails, pageFans goes back to
                // 2, so the next pull asks for 3 again. Page 1 is never lowered.
                if ((resultFollow == null || resultFollow.isFailure()) && mViewModel.pageFans > 1) mViewModel.pageFans--
                if (resultFollow == null){
                    // With no rows, the error replaces the whole page. If rows are already shown,
                    // they stay and a toast appears instead.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                if (resultFollow.isFailure()){
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, resultFollow.msg)
                    } else {
                        showWarnToast(resultFollow.msg)
                    }
                    return@observe
                }
                val data = resultFollow.data ?: return@observe
                if (mViewModel.pageFans == 1) {
                    list.clear()
                }
                list.addAll(data.list)
                //关闭上拉加载并显示没有更多数据
                mSmartBinding.smartRefreshLayout.setNoMoreData(mViewModel.pageFans >= data.pages)

                mAdapter.notifyDataSetChanged()

                // Only reached after a successful result, so this empty page means the server
                // returned no fans.
                if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
            }
        }

        if (!mViewModel.followInterLiveData.hasObservers()){
            mViewModel.followInterLiveData.observe(this){ result ->
                val resultFollow = result.getOrNull()
                if (resultFollow == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (resultFollow.isFailure()){
                    showWarnToast(resultFollow.msg)
                    return@observe
                }
                val data = resultFollow.data ?: return@observe
                //发送刷新获取用户信息
                EventBusHelper.postOk("REFRESH_GET_USERINFO")
                //发送刷新我的关注页面的通知
                EventBusHelper.postOk("REFRESH_MINE_FOLLOW")
                //刷新当前关注的状态
                val fS = data.followState
                // Only the row that was tapped last gets the server's new followState.
                if (StringHelper.isNotEmpty(currentFollowUid)){
                    val find = list.find { it.userId == currentFollowUid }
                    if (find != null){
                        find.followState = fS
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 接收到搜索的文字的时候刷新
     */
    override fun eventMessageOk(message: EventMessage) {
        // The host fragment posts this event as text is typed. The search text is kept for later
        // loads, including refresh and load-more.
        if (message.type == "SEARCH_USER_FANS_OR_FOLLOW"){
            searchContent = message.stringMsg
            mViewModel.pageFans = 1

            loadDataOnce()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold on to a destroyed view.
        _binding = null
    }
}
