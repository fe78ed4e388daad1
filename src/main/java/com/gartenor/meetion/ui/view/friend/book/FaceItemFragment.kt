/*
 * Shows a searchable grid of emoticon packs, three per row, fetched page by page through
 * LoveBookViewModel. Typing in the search box, pulling to refresh and the retry action all set the
 * page back to 1 and call emoticonPackInit with the current text, while load-more raises the page
 * first. One observer on emoticonPackInitLiveData stops both spinners and then either replaces or
 * extends the list the adapter shares. On failure it shows a full-screen error when nothing is
 * loaded yet, or else a toast and a step back of the page counter. Tapping an item opens
 * FaceDetailFragment with the item's file and name.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentFaceItemBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.FaceAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.LoveBookViewModel

class FaceItemFragment : BaseFragment() {
    private var _binding: FragmentFaceItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val mBinding: FragmentFaceItemBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * FaceAdapter holds this same instance, so it must be edited in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing stale rows.
     */
    private val list: ArrayList<ModelResponse.EmoticonPackInfo> = ArrayList()

    private val mAdapter: FaceAdapter by lazy {
        FaceAdapter(list)
    }

    private val mViewModel: LoveBookViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(
                LoveBookViewModel::class.java.canonicalName!!
            )
        ).get(LoveBookViewModel::class.java)
    }
    /**
     * Latest search text, sent with every request including refresh and load-more, so paging
     * always continues within the current search.
     */
    private var content = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFaceItemBinding.inflate(inflater, container, false)
        // Binds the included refresh/list layout by looking up its views inside the fragment root,
        // so both bindings share one view tree.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.emoticonPackInit(content)
    }

    override fun initView(savedInstanceState: Bundle?) {
        /*     表情列表     */
        mSmartBinding.recyclerView.init(GridLayoutManager(mActivity, 3), mAdapter)

        mBinding.editTextClear.setOnClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editText)
            mBinding.editText.setText("")
        }

        // Any text change, including the clear button's setText(""), starts a new first-page
        // search, so clearing also reloads the unfiltered list.
        mBinding.editText.afterTextChanged {
            content = it
            mBinding.editTextClear.apply {
                if (StringHelper.isNotEmpty(it)) {
                    setVisible()
                } else {
                    setInvisible()
                }
            }
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            mViewModel.pageImage = 1
            loadData()
        }

        /*     刷新与加载更多     */
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                resetNoMoreData()
                mViewModel.pageImage = 1
                loadData()
            }
            setOnLoadMoreListener {
                // Raised before the request; the observer lowers it again on failure so the next
                // attempt asks for the same page.
                mViewModel.pageImage += 1
                loadData()
            }
        }

        /*     加载失败重试     */
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            mViewModel.pageImage = 1
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : FaceAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: ModelResponse.EmoticonPackInfo) {
                val bundle = Bundle().apply {
                    putString("imageUrl", item.file)
                    putString("imageContent", item.name)
                }
                startContainerActivity(
                    FaceDetailFragment::class.java.canonicalName,
                    bundle
                )
            }
        })
    }

    override fun createObserver() {
        // Stops a second observer from being added if createObserver runs again, which would make
        // each result be handled twice.
        if (!mViewModel.emoticonPackInitLiveData.hasObservers()) {
            mViewModel.emoticonPackInitLiveData.observe(this) { resultData ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                val response = resultData.getOrNull()
                if (null == response) {
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        // Undoes the load-more increment so the failed page is asked for again,
                        // and never drops below 1; for example, a failed page 3 sets it back to 2,
                        // and the next load-more requests 3 again.
                        if (mViewModel.pageImage > 1) mViewModel.pageImage -= 1
                        showWarnToast(R.string.net_error)
                    }
                } else {
                    if (response.isFailure) {
                        if (list.size == 0) {
                            LoadServiceHelper.showError(loadService, response.msg)
                        } else {
                            if (mViewModel.pageImage > 1) mViewModel.pageImage -= 1
                            showWarnToast(response.msg)
                        }
                    } else {
                        // A success with null data changes nothing beyond the spinners already
                        // stopped and the success state already shown.
                        response.data?.let { info ->
                            val details: ArrayList<ModelResponse.EmoticonPackInfo> = info.list
                            // Page 1 replaces the whole list, while later pages append to it.
                            if (mViewModel.pageImage == 1) {
                                list.clear()
                            }
                            // Fewer than 21 items means this page was the last, so load-more is
                            // turned off until a refresh or a new search text calls resetNoMoreData.
                            if (details.size < 21) {
                                mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                            }
                            list.addAll(details)
                            mAdapter.notifyDataSetChanged()
                            // Only reached when page 1 came back empty, since later pages append
                            // to items that are already shown.
                            if (list.size == 0) {
                                LoadServiceHelper.showEmpty(loadService)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
