/*
 * Shows the user's follow list in a paged, pull-to-refresh RecyclerView, where each row can open a
 * user's home screen or change the follow state. Refresh and load-more listeners set the view
 * model's pageFollow and request followList with the current search text. The followListLiveData
 * observer then replaces or appends rows in the shared list behind the adapter. A follow tap
 * records currentFollowUid and calls followInter, and that result's observer writes the returned
 * state into the matching row. Event messages reset to page 1 and reload, and the search event
 * also swaps in new search text.
 */
package com.gartenor.meetion.ui.view.profile.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineFollowBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.MineFansFollowAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.MineFriendViewModel
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import androidx.lifecycle.ViewModelProvider

class MineFollowFragment : BaseFragment() {

    private var _binding: FragmentMineFollowBinding? = null

    private val mBinding get() = _binding!!

    /**
     * Bound over the same root view, so the refresh layout and recycler come from the inflated
     * fragment layout.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Sent as the filter on every list request and set only by the search event, so it persists
     * across refreshes and page loads.
     */
    private var searchContent:String = ""

    private val mViewModel: MineFriendViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getMineFriendFactory())[MineFriendViewModel::class.java]
    }

    /**
     * Lets the follow-result observer find the tapped row; it is cleared when the state has no
     * mapped action.
     */
    private var currentFollowUid = ""

    /**
     * The adapter holds this same instance, so observers mutate it and then notify the adapter.
     */
    private val list = arrayListOf<ModelResponse.FansAndFollowInfo>()

    private val mAdapter by lazy {
        MineFansFollowAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineFollowBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Also serves as the load-sir retry callback and as the reload for events, showing the loading
     * state before each request.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData(){
        mViewModel.followList(searchContent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            // Resets to the first page and clears no-more-data so load-more works again.
            mViewModel.pageFollow = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadData()
        }

        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and the list observer steps it back on
            // failure so a retry asks for the same page.
            mViewModel.pageFollow++
            loadData()
        }

        mAdapter.setOnItemClickListener(object : MineFansFollowAdapter.OnItemClickListener{
            override fun setOnItemClick(position: Int, item: ModelResponse.FansAndFollowInfo) {
                if(ClickHelper.isFastClick()){
                    return
                }
                val bundle = Bundle()
                bundle.putString("ARG_PARAM_UID", item.userId)
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }

            override fun setOnFollowClick(position: Int, item: ModelResponse.FansAndFollowInfo) {
                if(ClickHelper.isFastClick()){
                    return
                }
                val followState = item.followState
                currentFollowUid = item.userId
                // map the item's follow state to the follow action code; unknown states do nothing
                if(StringHelper.isEmpty(followState)){
                    // An empty state sends the same code as "0".
                    mViewModel.followInter(item.userId, "0")
                }else if(followState == "0"){
                    mViewModel.followInter(item.userId, "0")
                }else if(followState == "1"){
                    mViewModel.followInter(item.userId, "1")
                }else if(followState == "2"){
                    mViewModel.followInter(item.userId, "2")
                }else if(followState == "4"){
                    // This is the only state whose sent code differs from the state itself.
                    mViewModel.followInter(item.userId, "3")
                }else{
                    currentFollowUid = ""
                }
            }

        })

        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Prevents a second observer from attaching if this runs again, which would process each
        // response twice.
        if(!mViewModel.followListLiveData.hasObservers()){
            mViewModel.followListLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val response = it.getOrNull()
                // For example, load-more moved pageFollow from 2 to 3 and the request failed, so
                // it returns to 2; page 1 is never decremented.
                if ((response == null || response.isFailure) && mViewModel.pageFollow > 1) mViewModel.pageFollow--
                if (response == null) {
                    // With no rows shown, the whole page switches to an error state; otherwise the
                    // existing rows stay and only a toast appears.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                if (response.isFailure) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, response.msg)
                    } else {
                        showWarnToast(response.msg)
                    }
                    return@observe
                }
                val data = response.data ?: return@observe
                // Page 1 (refresh, search or event reload) replaces the rows, and later pages
                // append to them.
                if (mViewModel.pageFollow == 1) {
                    list.clear()
                }
                list.addAll(data.list)
                mAdapter.notifyDataSetChanged()
                // For example, pages = 3 with pageFollow = 3 stops further load-more; pages = 0
                // stops it as well.
                mSmartBinding.smartRefreshLayout.setNoMoreData(mViewModel.pageFollow >= data.pages)
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
        }
        if(!mViewModel.followInterLiveData.hasObservers()){
            mViewModel.followInterLiveData.observe(this) {
                val response = it.getOrNull()
                if(response == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if(response.isFailure){
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data ?: return@observe
                // Notifies subscribers of this event type once a follow change succeeds.
                EventBusHelper.postOk("REFRESH_GET_USERINFO")
                val followState = data.followState
                // find updates only the first row with the remembered uid.
                if(StringHelper.isNotEmpty(currentFollowUid)){
                    val item = list.find { item ->
                        item.userId == currentFollowUid
                    }
                    if(item != null){
                        item.followState = followState
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Both events restart from page 1, and the search event first replaces the filter text.
        if(message.type == "REFRESH_MINE_FOLLOW"){
            mViewModel.pageFollow = 1
            loadDataOnce()
        }else if(message.type == "SEARCH_USER_FANS_OR_FOLLOW"){
            searchContent = message.stringMsg
            mViewModel.pageFollow = 1
            loadDataOnce()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not hold a destroyed view hierarchy.
        _binding = null
    }
}
