/*
 * Shows a paged, two-column staggered grid of love book entries loaded through LoveBookViewModel,
 * with pull-to-refresh and load-more. Refresh, load-more and an "UPDATE_LOVE_BOOK" event each set
 * or bump the view model's pagePushList and then call loadDataOnce. The list observer clears the
 * backing list only when that counter is 1. A thumb result is written into the matching item in
 * place and its count string is adjusted locally. Manager accounts see the issue button and send
 * thumb requests differently.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentLookBookItemBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.ui.adapter.friend.LoveBookAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.LoveBookViewModel

class LookBookItemFragment : BaseFragment() {

    private var _binding: FragmentLookBookItemBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is nulled there.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel: LoveBookViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(LoveBookViewModel::class.java.canonicalName!!)
        ).get(LoveBookViewModel::class.java)
    }

    /**
     * Backing list handed to the adapter once; both observers mutate it and then call
     * notifyDataSetChanged so the adapter sees the change.
     */
    private val list = ArrayList<ModelResponse.LoveBookInfo>()
    private val mAdapter: LoveBookAdapter by lazy {
        LoveBookAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLookBookItemBinding.inflate(inflater, container, false)
        // The include layout is bound to the same root view, so its recyclerView and
        // smartRefreshLayout are found inside this fragment's layout.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Fetches whatever page pagePushList currently holds; the refresh, load-more and event
     * handlers reuse it after changing that counter.
     */
    override fun loadDataOnce() {
        mViewModel.lovePushList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (AppConfig.minePhoneIsManagerAccount()) {
            mBinding.issueBtn.setVisible()
        } else {
            mBinding.issueBtn.setGone()
        }

        mSmartBinding.recyclerView.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mAdapter
        )

        mBinding.issueBtn.setOnClickListener {
            //发布
            startContainerActivity(IssueLoveBookFragment::class.java.canonicalName)
        }

        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                //刷新
                mViewModel.pagePushList = 1
                // Clears the no-more flag set by an earlier short page, so load-more works again
                // after a refresh.
                resetNoMoreData()
                loadDataOnce()
            }

            setOnLoadMoreListener {
                //加载更多
                mViewModel.pagePushList += 1
                loadDataOnce()
            }
        }
        mAdapter.setOnItemClickListener(object : LoveBookAdapter.OnItemClickListener {
            override fun setOnThumbsClick(item: ModelResponse.LoveBookInfo) {
                // Managers always send "1" and never send an un-thumb; other users toggle on
                // thumesState, where "0" means not yet thumbed.
                if (AppConfig.minePhoneIsManagerAccount()) {
                    mViewModel.lovePushThumb(item.id, "1")
                } else {
                    if (item.thumesState == "0") {
                        //点赞
                        mViewModel.lovePushThumb(item.id, "1")
                    } else {
                        //取消
                        mViewModel.lovePushThumb(item.id, "0")
                    }
                }
            }

            override fun setOnDetailClick(item: ModelResponse.LoveBookInfo) {
                //详情
                val bundle = Bundle()
                // The detail screen receives the item's fields as strings under these keys.
                bundle.putString("content", item.content)
                bundle.putString("file", item.file)
                bundle.putString("num", item.thumesNums)
                bundle.putString("thumb", item.thumesState)
                startContainerActivity(LookBookDetailFragment::class.java.canonicalName, bundle)
            }
        })
    }


    override fun createObserver() {
        // The hasObservers check stops a second registration, so a result is not handled twice if
        // createObserver runs again.
        if (!mViewModel.lovePushListLiveData.hasObservers()) {
            mViewModel.lovePushListLiveData.observe(this, {
                // Both finish calls come before any checks, so the refresh and load-more spinners
                // stop even on error or empty data.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val response = it.getOrNull()
                if (null == response) {
                    //请求异常
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data
                if (null == data) {
                    //无数据
                    return@observe
                }
                val listData = data.list
                //页数判断
                if (mViewModel.pagePushList == 1) {
                    list.clear()
                }
                //无更多数据
                if (listData.size < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                list.addAll(listData)
                mAdapter.notifyDataSetChanged()
            })
        }
        if (!mViewModel.lovePushThumbLiveData.hasObservers()) {
            mViewModel.lovePushThumbLiveData.observe(this, {
                val response = it.getOrNull()
                if (null == response) {
                    //请求异常
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data
                if (null == data) {
                    //无数据
                    return@observe
                }
                val id = data.id
                val thumes = data.thumes
                // The result is matched back by id; if no item in the list has that id, only the
                // notify runs.
                val item = list.find { i -> i.id == id }
                if (null != item) {
                    item.thumesState = thumes
                    if (thumes == "1") {
                        // The count is a string, so it is parsed only when non-empty and an
                        // integer: "7" becomes "8". Any other value restarts at "1".
                        if (StringHelper.isNotEmpty(item.thumesNums) && StringHelper.isIntNumber(item.thumesNums)) {
                            item.thumesNums = "${(item.thumesNums.toInt() + 1)}"
                        } else {
                            item.thumesNums = "1"
                        }
                    } else {
                        if (StringHelper.isNotEmpty(item.thumesNums) && StringHelper.isIntNumber(item.thumesNums)) {
                            // The decrement stops at 0, so "0" stays "0"; a count that can't be
                            // parsed becomes "0".
                            item.thumesNums = "${(item.thumesNums.toInt() - 1).coerceAtLeast(0)}"
                        } else {
                            item.thumesNums = "0"
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            })
        }
    }


    override fun eventMessageOk(message: EventMessage) {
        //刷新爱心册数据
        if (message.type == "UPDATE_LOVE_BOOK") {
            // Same reset as pull-to-refresh: page 1 is reloaded, so the next list result replaces
            // the current items.
            mViewModel.pagePushList = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadDataOnce()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
