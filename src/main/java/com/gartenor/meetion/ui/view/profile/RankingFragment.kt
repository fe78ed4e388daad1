/*
 * Shows a ranking screen: a "mine" summary row, up to three top entries in a list header, and the
 * remaining entries in a RecyclerView. loadDataOnce shows a loading page and asks RankingViewModel
 * for data. Pull-to-refresh, the title menu and the LoadSir retry all start the same request. A
 * single LiveData observer handles every result. It fills the summary row, using the locally
 * cached user info from appViewModel as a fallback for name and avatar. It then splits the ranking
 * list between the header view and mViewModel.list, which backs the adapter.
 */
package com.gartenor.meetion.ui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentRankingBinding
import com.gartenor.meetion.databinding.RankHeadviewBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.RankingAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.RankingViewModel

class RankingFragment : BaseFragment(){

    private var _binding: FragmentRankingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because of the non-null
     * assertion.
     */
    private val mBinding get() = _binding!!
    private val mViewModel by lazy { ViewModelProvider(this, InjectorProvider.rankingFactory).get(RankingViewModel::class.java) }
    private lateinit var mHeadViewBinding: RankHeadviewBinding
    /**
     * The adapter is built from mViewModel.list; the observer edits that list in place and then
     * calls notifyDataSetChanged.
     */
    private val mAdapter by lazy { RankingAdapter(mViewModel.list) }


    /**
     * Holds the entries placed in the header slots and is cleared on every successful response.
     */
    private val headerList = ArrayList<ModelResponse.RankingItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRankingBinding.inflate(inflater,container,false)
        // Inflated without a parent because initView later attaches its root to the adapter as a
        // header view.
        mHeadViewBinding = RankHeadviewBinding.inflate(layoutInflater)
        setStatusBarLightMode()
        return mBinding.root
    }

    /**
     * Used for the first load and for LoadSir retries, so the loading page appears each time;
     * pull-to-refresh calls loadData directly instead.
     */
    override fun loadDataOnce() {
        //加载等待页面
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }


    private fun loadData(){
        mViewModel.phoebeRanking()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //不允许加载更多
        mBinding.smartRefreshLayout.apply {
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            // The observer calls finishRefresh, so the spinner stops whatever the outcome.
            setOnRefreshListener { loadData() }
        }
        mBinding.recyclerView.init(LinearLayoutManager(mActivity),mAdapter).apply {
            // Clears existing headers first, so running initView again does not stack a second
            // copy of the header.
            mAdapter.removeAllHeaderView()
            mAdapter.addHeaderView(mHeadViewBinding.root)
        }
        // autoRefresh triggers the refresh listener above, which runs loadData.
        mBinding.titleView.setOnMenuClickListener { mBinding.smartRefreshLayout.autoRefresh() }

        setLoadSir(mBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun createObserver() {
        // Guards against registering a second observer if createObserver runs again, which would
        // handle each result twice.
        if (!mViewModel.phoebeRankingLiveData.hasObservers()) {
            mViewModel.phoebeRankingLiveData.observe(this) {
                // Refresh state is ended before the result is inspected, so failures also stop the
                // spinner.
                loadService.showSuccess()
                mBinding.smartRefreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
                // A null from getOrNull shows the network-error page; a response that reports
                // failure shows its own msg instead.
                it.getOrNull()?.apply {
                    if (isFailure()){
                        LoadServiceHelper.showError(loadService,msg)
                    }else{
                        data?.apply {
                            //本地缓存的用户信息作为后备
                            val mLocalUserInfo = appViewModel.userInfo.value
                            // The server name wins; the cached local name is used only when the
                            // server name is empty.
                            if (StringHelper.isNotEmpty(userName)){
                                mBinding.rankMineNickname.text = userName
                            }else if (mLocalUserInfo != null){
                                if (StringHelper.isNotEmpty(mLocalUserInfo.userName)){
                                    mBinding.rankMineNickname.text = mLocalUserInfo.userName
                                }
                            }
                            if (StringHelper.isNotEmpty(sumDiamond)){
                                mBinding.rankMineGold.text = sumDiamond
                            }
                            // assetsNums is shown as the user's rank; for example, 12 shows "12",
                            // while null or 0 shows "999999+".
                            if (assetsNums != null && assetsNums.toString() != "0"){
                                mBinding.rankMineSort.text = assetsNums.toString()
                            }else{
                                mBinding.rankMineSort.text = "999999+"
                            }
                            if (StringHelper.isNotEmpty(userHead)){
                                // The avatar path goes through AppConfig.getAvatarUrl here,
                                // whereas the header slots pass userHead unchanged.
                                GlideHelper.loadCircleAvatar(mBinding.rankMineAvatar, AppConfig.getAvatarUrl(userHead.toString()))
                            }else{
                                mLocalUserInfo?.apply {
                                    if (StringHelper.isNotEmpty(userHead)){
                                        GlideHelper.loadCircleAvatar(mBinding.rankMineAvatar, AppConfig.getAvatarUrl(userHead))
                                    }
                                }
                            }
                            val rankingData = list.list
                            mViewModel.list.clear()
                            headerList.clear()
                            // Entries are split by count; for example, with 5 entries, entries 0–2
                            // go to header slots 1–3, the list keeps entries 3 and 4, and it is
                            // then padded with 2 blank items to reach 4 rows.
                            when (rankingData.size) {
                                0 -> {
                                    // Both lists are already cleared, so the adapter still
                                    // refreshes to an empty list below.
                                    LoadServiceHelper.showEmpty(loadService)
                                }
                                1 -> {
                                    headerList.add(rankingData[0])
                                    initHeadView1(rankingData[0]);
                                    mViewModel.list.addAll(rankingData)
                                    // addAll followed by removeAt(0) drops the entry already shown
                                    // in the header.
                                    mViewModel.list.removeAt(0)
                                }
                                2 -> {
                                    headerList.add(rankingData[0])
                                    initHeadView1(rankingData[0]);
                                    headerList.add(rankingData[1])
                                    initHeadView2(rankingData[1]);
                                    mViewModel.list.addAll(rankingData)
                                    mViewModel.list.removeAt(0)
                                    mViewModel.list.removeAt(0)
                                }
                                else -> {
                                    headerList.add(rankingData[0])
                                    initHeadView1(rankingData[0])
                                    headerList.add(rankingData[1])
                                    initHeadView2(rankingData[1])
                                    headerList.add(rankingData[2])
                                    initHeadView3(rankingData[2])
                                    mViewModel.list.addAll(rankingData)
                                    mViewModel.list.removeAt(0)
                                    mViewModel.list.removeAt(0)
                                    mViewModel.list.removeAt(0)
                                    // Padding happens only in this branch, so responses with one
                                    // or two entries leave the list empty.
                                    if (mViewModel.list.size < 4) {
                                        //填充内容，防止数据不足
                                        for (i in 0 until (4 - mViewModel.list.size)) {
                                            // A default RankingItem serves as a blank filler row.
                                            mViewModel.list.add(ModelResponse.RankingItem())
                                        }
                                    }
                                }
                            }
                            // One full refresh runs after the list has been rebuilt for whichever
                            // branch applied.
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } ?: run {
                    LoadServiceHelper.showNetError(loadService)
                }
            }
        }
    }

    /**
     * Fills header slot 1; slots 2 and 3 below follow the same pattern with their own views.
     */
    private fun initHeadView1(info: ModelResponse.RankingItem) {
        GlideHelper.loadCircleAvatar(mHeadViewBinding.headView1, info.userHead)
        mHeadViewBinding.headViewNickname1.text = info.userName
        mHeadViewBinding.headerGold1.text = info.sumDiamond
    }

    private fun initHeadView2(info: ModelResponse.RankingItem) {
        GlideHelper.loadCircleAvatar(mHeadViewBinding.headView2, info.userHead)
        mHeadViewBinding.headViewNickname2.text = info.userName
        mHeadViewBinding.headerGold2.text = info.sumDiamond
    }

    private fun initHeadView3(info: ModelResponse.RankingItem) {
        GlideHelper.loadCircleAvatar(mHeadViewBinding.headView3, info.userHead)
        mHeadViewBinding.headViewNickname3.text = info.userName
        mHeadViewBinding.headerGold3.text = info.sumDiamond
    }



    private fun toUserHome(info: ModelResponse.RankingItem) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained; mBinding throws after this
        // point.
        _binding = null
    }

}
