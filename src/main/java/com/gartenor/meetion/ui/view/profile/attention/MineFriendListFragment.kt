/*
 * Shows a paged, searchable friend list in a pull-to-refresh view, loaded through
 * MineFriendViewModel. Refresh and load-more change the view model's pageFriend, then call
 * friendList with the current search text. A single observer merges each page into the list the
 * adapter reads and switches the status view between loading, error, empty and content. Event-bus
 * messages reset paging to page 1 and reload, with new or unchanged search text.
 */
package com.gartenor.meetion.ui.view.profile.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineFriendListBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.MineFansFollowAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.MineFriendViewModel

class MineFriendListFragment : BaseFragment() {

  private var _binding: FragmentMineFriendListBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView clears _binding.
   */
  private val mBinding get() = _binding!!
  private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

  private var searchContent: String = ""
  private val mViewModel: MineFriendViewModel by lazy {
    ViewModelProvider(this, InjectorProvider.getMineFriendFactory())
      .get(MineFriendViewModel::class.java)
  }
  /**
   * The adapter shares this list, so edits appear only after notifyDataSetChanged.
   */
  private val list = ArrayList<ModelResponse.FansAndFollowInfo>()
  private val mAdapter: MineFansFollowAdapter by lazy {
    MineFansFollowAdapter(list)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentMineFriendListBinding.inflate(inflater, container, false)
    mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
    return mBinding.root
  }

  override fun loadDataOnce() {
    LoadServiceHelper.showLoading(loadService)
    loadData()
  }

  private fun loadData() {
    mViewModel.friendList(searchContent)
  }

  override fun initView(savedInstanceState: Bundle?) {
    mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
    mSmartBinding.smartRefreshLayout.apply {
      setOnRefreshListener {
        // Restarts at page 1 and clears the no-more-data flag, so load-more works again after the
        // last page was reached.
        mViewModel.pageFriend = 1
        resetNoMoreData()
        loadData()
      }
      setOnLoadMoreListener {
        mViewModel.pageFriend += 1
        loadData()
      }
    }
    setLoadSir(mSmartBinding.smartRefreshLayout) {
      loadDataOnce()
    }
  }

  override fun createObserver() {
    // Observed with the fragment as owner, so register only once
    if (!mViewModel.friendListLiveData.hasObservers()) {
      mViewModel.friendListLiveData.observe(this) { result ->
        loadService.showSuccess()
        mSmartBinding.smartRefreshLayout.finishRefresh()
        mSmartBinding.smartRefreshLayout.finishLoadMore()
        val data = result.getOrNull()
        // A failed page rolls the counter back: if page 3 fails, it returns to 2 and the next
        // load-more asks for 3 again. Page 1 is never lowered.
        if ((data == null || data.isFailure) && mViewModel.pageFriend > 1) mViewModel.pageFriend--
        if (data == null) {
          // A full-screen error appears only when nothing is shown yet; otherwise a toast keeps
          // the existing rows visible.
          if (list.size == 0) {
            LoadServiceHelper.showNetError(loadService)
          } else {
            showWarnToast(R.string.net_error)
          }
          return@observe
        }
        if (data.isFailure) {
          if (list.size == 0) {
            LoadServiceHelper.showError(loadService, data.msg)
          } else {
            showWarnToast(data.msg)
          }
          return@observe
        }
        data.data?.let { list_ ->
          EventBusHelper.postOk("REFRESH_GET_USERINFO")
          // Page 1 replaces the rows and later pages append to them.
          if (mViewModel.pageFriend == 1) {
            list.clear()
          }
          list.addAll(list_.list)
          // With pages = 4, reaching page 4 turns off further load-more.
          mSmartBinding.smartRefreshLayout.setNoMoreData(mViewModel.pageFriend >= list_.pages)
          mAdapter.notifyDataSetChanged()
          if (list.size == 0) {
            LoadServiceHelper.showEmpty(loadService)
          }
        }
      }
    }
  }

  override fun eventMessageOk(message: EventMessage) {
    when(message.type) {
      "SEARCH_USER_FANS_OR_FOLLOW" -> {
        // The old rows stay until page 1 of the new search arrives and clears them.
        searchContent = message.stringMsg
        mViewModel.pageFriend = 1
        loadDataOnce()
      }

      "REFRESH_MINE_FOLLOW" -> {
        mViewModel.pageFriend = 1
        loadDataOnce()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding keeps no reference to the destroyed view.
    _binding = null
  }
}
