/*
 * Shows a paged list of the user's own matchmaking posts, loaded through MarryViewModel and
 * displayed by MarryAdapter created with type "2". loadDataOnce shows the loading state and
 * requests a page; pull-to-refresh resets pageMinePushLove to 1 and load-more increments it before
 * each request. Results arrive on myPushLoveLiveData, whose observer replaces the list on page 1,
 * appends on later pages, and detects the last page by size. The events "UPDATE_MARRY" and
 * "DELETE_MARRY" reload from page 1 or remove one post locally. Adapter callbacks open the
 * poster's home page, the edit screen, the detail screen, or a media viewer.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse.MarryInfo
import com.gartenor.meetion.databinding.FragmentMineMarryBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.MarryAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.MarryViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment

/**
 * 我发起的
 */
class MineMarryFragment : BaseFragment() {

    private var _binding: FragmentMineMarryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    private val mBinding get() = _binding!!

    /**
     * Binds the included refresh and recycler layout from the same root view, so it is ready once
     * onCreateView has run.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getFactory(MarryViewModel::class.java.canonicalName!!))[MarryViewModel::class.java]
    }


    /**
     * This same list instance is passed to the adapter and is changed in the observer and in
     * eventMessageOk, each time followed by notifyDataSetChanged.
     */
    private val list = ArrayList<MarryInfo>()

    private val mAdapter by lazy {
        MarryAdapter(list, "2")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineMarryBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }


    /**
     * Also used as the retry callback registered through setLoadSir.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initData()
    }

    private fun initData() {
        mViewModel.myPushLove()
    }

    override fun initView(savedInstanceState: Bundle?) {


        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        // Clearing the no-more-data flag lets load-more work again after an earlier short page had
        // switched it off.
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.pageMinePushLove = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            initData()
        }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; the observer rolls it back if the request
            // fails.
            mViewModel.pageMinePushLove += 1
            initData()
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }

        mBinding.issueBtn.setOnClickListener {
            startContainerActivity(IssueMarryFragment::class.java.canonicalName!!)
        }
        mAdapter.setOnItemClickListener(object : MarryAdapter.OnItemClickListener {
            override fun setOnToHomeClick(item: MarryInfo) {
                //进入个人中心
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("ARG_PARAM_UID", item.userId)
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }

            override fun setOnItemChatClick(item: MarryInfo) {
                //重新发布
                val bundle = Bundle()
                bundle.putString("marryId", item.id)
                bundle.putString("marryType", "republish")
                startContainerActivity(IssueMarryFragment::class.java.canonicalName!!, bundle)
            }

            override fun setOnItemDetailClick(item: MarryInfo) {
                //相亲详情
                val bundle = Bundle()
                bundle.putString("marryId", item.id)
                startContainerActivity(MarryDetailFragment::class.java.name, bundle)
            }

            override fun setOnImageShowClick(list: ArrayList<String>, index: Int) {
                // The ".mp4" suffix decides between the video player, which gets that one URL, and
                // the image viewer, which gets the whole list plus the tapped index.
                if (list.size > index) {
                    if (list[index].endsWith(".mp4")) {
                        val editNameDialog = VideoPlayerFragment.newInstance()

                        val bundle = Bundle()
                        bundle.putString("videoUrl", list[index])
                        editNameDialog.arguments = bundle

                        editNameDialog.showNow(
                            mActivity.supportFragmentManager,
                            "VideoPlayerFragment"
                        )
                    } else {
                        val editNameDialog = ImageDetailFragment.newInstance()

                        val bundle = Bundle()
                        bundle.putStringArrayList("imageUrl", list)
                        bundle.putInt("currentIndex", index)
                        editNameDialog.arguments = bundle

                        editNameDialog.showNow(
                            mActivity.supportFragmentManager,
                            "ImageDetailFragment"
                        )
                    }
                }
            }
        })
    }

    override fun createObserver() {
        addMyPushLoveLiveData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addMyPushLoveLiveData() {
        // The hasObservers check stops a second observer from being attached if createObserver
        // runs again, which would handle each result twice.
        if (!mViewModel.myPushLoveLiveData.hasObservers()) {
            mViewModel.myPushLoveLiveData.observe(this) {
                // Both refresh and load-more indicators are finished before the result is checked,
                // so the spinners stop on failure too.
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                val response = it.getOrNull()
                // Undoes the early increment. For example, a failed load-more for page 3 sets the
                // page back to 2, so the next load-more asks for 3 again; page 1 is never
                // decremented.
                if ((response == null || response.isFailure()) && mViewModel.pageMinePushLove > 1) mViewModel.pageMinePushLove--
                if (response == null) {
                    showWarnToast(com.gartenor.meetion.R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // A successful response without data leaves the list and adapter untouched.
                val data = response.data ?: return@observe
                val arr = data.list
                // Page 1 replaces the list, and any later page appends to it.
                if (mViewModel.pageMinePushLove == 1) {
                    list.clear()
                }
                if (arr.size > 0) {
                    list.addAll(arr)
                }
                // A page with fewer than 20 items, including an empty one, is taken as the last
                // and turns off load-more until a refresh resets it.
                if (arr.size < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                if (list.size == 0) {
                    //无数据
                    LoadServiceHelper.showEmpty(loadService)
                }
                //刷新数据
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Reloading from page 1 makes the observer clear the list before adding the new results.
        if (message.type == "UPDATE_MARRY") {
            mViewModel.pageMinePushLove = 1
            initData()
        } else if (message.type == "DELETE_MARRY") {
            // The deleted post is matched by id against stringMsg; when no id matches, the list is
            // unchanged but the adapter is still refreshed and the empty check still runs.
            val info = list.firstOrNull { it.id == message.stringMsg }
            if (info != null) {
                list.remove(info)
            }
            mAdapter.notifyDataSetChanged()
            if (list.size == 0) {
                //无数据
                LoadServiceHelper.showEmpty(loadService)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
