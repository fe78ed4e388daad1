/*
 * Shows a bottom dialog for picking a topic, with a two-column grid of hot topics, a list of
 * search results and a two-column grid of all topics, all filled from DynamicViewModel. The
 * current topic comes in through arguments written by newInstance and read in onCreate. Picking a
 * topic sends its id and name to the registered OnItemClickListener and closes the dialog.
 * Refresh, load-more and search-text changes call hotTopic or moreTopic after setting topicPage,
 * and the observers in createObserver fill the backing lists and end the refresh or load-more
 * state. moreListTopic and listAll always receive the same items, so the search list and the
 * all-topics grid show the same data.
 */
package com.gartenor.meetion.ui.view.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentTopicBinding
import com.gartenor.meetion.ui.adapter.piazza.HotTopicAdapter
import com.gartenor.meetion.ui.adapter.piazza.MoreHotTopicAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.piazza.DynamicViewModel

class TopicFragment : BaseDialogFragment() {

    /**
     * Read from arguments in onCreate; initView shows the selected-topic chip only when both this
     * and topicContent are non-empty.
     */
    private var topicId: String = ""
    private var topicContent: String = ""

    private var _binding: FragmentTopicBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    /**
     * The adapters hold these list instances, so the lists are changed in place and each change
     * must be followed by notifyDataSetChanged.
     */
    private val listTopic = arrayListOf<ModelResponse.HotTopicInfo>()
    private val mTopicAdapter: HotTopicAdapter by lazy {
        HotTopicAdapter(listTopic)
    }

    private val moreListTopic = arrayListOf<ModelResponse.HotTopicInfo>()
    private val mAdapter: MoreHotTopicAdapter by lazy {
        MoreHotTopicAdapter(moreListTopic)
    }

    /**
     * Gets the same items as moreListTopic in the moreTopic observer, so both adapters stay in
     * step.
     */
    private val listAll = arrayListOf<ModelResponse.HotTopicInfo>()
    private val mAllAdapter: HotTopicAdapter by lazy {
        HotTopicAdapter(listAll)
    }

    /**
     * The latest search text, passed to every moreTopic call so refresh and paging keep the same
     * filter.
     */
    private var searchContent: String = ""

    private val mViewModel: DynamicViewModel
            by lazy { ViewModelProvider(this, InjectorProvider.getDynamicFactory()).get(DynamicViewModel::class.java) }

    /**
     * Stays null until the host calls setOnItemClickListener; with null, selections still close
     * the dialog but report nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(topicId: String, topicContent: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopicBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Hot topics are always requested with an empty string, and only the more-topic request
        // uses the search text.
        mViewModel.hotTopic("")
        mViewModel.moreTopic(searchContent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)

        mBinding.hotTopicRecyclerView.init(GridLayoutManager(mActivity, 2), mTopicAdapter)
        mBinding.topicRecyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mBinding.recyclerView.init(GridLayoutManager(mActivity, 2), mAllAdapter)

        mBinding.topicBack.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }

        // Shows the current topic as a chip only when both id and content were passed in;
        // otherwise the chip is cleared and hidden.
        if(StringHelper.isNotEmpty(topicId) && StringHelper.isNotEmpty(topicContent)){
            mBinding.topicTv.text = topicContent
            mBinding.topicTv.setVisible()
        }else{
            mBinding.topicTv.text = ""
            mBinding.topicTv.setGone()
        }

        // Topic SmartRefreshLayout
        mBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Setting the page to 1 before the request makes the observer clear the lists
                // instead of appending to them.
                resetNoMoreData()
                mViewModel.topicPage = 1
                mViewModel.hotTopic("")
                mViewModel.moreTopic(searchContent)
            }
            setOnLoadMoreListener {
                // A page other than 1 makes the observer append the new items to the existing
                // ones.
                mViewModel.topicPage++
                mViewModel.moreTopic(searchContent)
            }
        }

        // Tapping the chip clears the selection by reporting an empty id and name to the listener.
        mBinding.topicTv.setOnClickListener {
            mBinding.topicTv.text = ""
            mBinding.topicTv.setGone()
            listener?.setOnItemClick("", "")
            dismissDialog(mBinding.bottomGroup)
        }

        mBinding.editText.afterTextChanged {
            // Each text change restarts at page 1 with the new filter. Non-empty text shows the
            // search list and hides topicGroup1, while empty text reverses this and reloads if no
            // hot topics are held yet.
            searchContent = it
            mBinding.smartRefreshLayout.resetNoMoreData()
            mViewModel.topicPage = 1
            mViewModel.moreTopic(searchContent)
            if (StringHelper.isNotEmpty(it)) {
                mBinding.topicRecyclerView.setVisible()
                mBinding.topicGroup1.setGone()
            } else {
                mBinding.topicRecyclerView.setGone()
                mBinding.topicGroup1.setVisible()
                if (listTopic.size == 0)
                    loadDataOnce()
            }
        }

        mTopicAdapter.setOnItemClickListener(object : HotTopicAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.HotTopicInfo) {
                // When isFastClick returns true the tap is dropped, so a quick second tap reports
                // nothing.
                if (ClickHelper.isFastClick()) {
                    return
                }
                listener?.setOnItemClick(item.id, item.name)
                dismissDialog(mBinding.bottomGroup)
            }

            override fun setOnMoreClick() {
                if (ClickHelper.isFastClick()) {
                    return
                }
            }
        })

        mAllAdapter.setOnItemClickListener(object : HotTopicAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.HotTopicInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                listener?.setOnItemClick(item.id, item.name)
                dismissDialog(mBinding.bottomGroup)
            }

            override fun setOnMoreClick() {
                if (ClickHelper.isFastClick()) {
                    return
                }
            }
        })

        mAdapter.setOnItemClickListener(object : MoreHotTopicAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.HotTopicInfo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                listener?.setOnItemClick(item.id, item.name)
                dismissDialog(mBinding.bottomGroup)
            }
        })
    }

    override fun createObserver() {
        // The hasObservers check keeps a second observer from being added if createObserver runs
        // again on the same ViewModel.
        if (!mViewModel.hotTopicLiveData.hasObservers()) {
            mViewModel.hotTopicLiveData.observe(this) {
                // Both end calls run on every result, because either refresh or load-more may have
                // started the request.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                // A failed or missing hot-topic result is ignored without a message, and a null
                // list keeps the current items.
                if (result == null || result.isFailure) {
                    return@observe
                }
                val list = result.data
                if (list != null) {
                    listTopic.clear()
                    listTopic.addAll(list)
                    mTopicAdapter.notifyDataSetChanged()
                }
            }
        }

        if (!mViewModel.moreTopicLiveData.hasObservers()) {
            mViewModel.moreTopicLiveData.observe(this) {
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                val result = it.getOrNull()
                // Unlike the hot-topic observer, failures here show a toast: the network-error
                // text when there is no result, or the server message when the result failed.
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                } else if (result.isFailure) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data ?: return@observe
                val list = data.list
                // Page 1 replaces the contents and later pages append. For example, 20 items on
                // page 1 and then 7 on page 2 give 27 items in total.
                if (mViewModel.topicPage == 1) {
                    moreListTopic.clear()
                    listAll.clear()
                }
                if (list != null) {
                    moreListTopic.addAll(list)
                    listAll.addAll(list)
                    //判断没有加载更多的情况
                    if (list.size < 20) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                } else {
                    //没有数据 没有更多了
                    mBinding.smartRefreshLayout.setNoMoreData(true)
                }
                mAllAdapter.notifyDataSetChanged()
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys PARAM1 and PARAM2 must match the ones written in newInstance, and a missing key
        // falls back to an empty string.
        arguments?.let {
            topicId = it.getString("PARAM1", "")
            topicContent = it.getString("PARAM2", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view can be collected once it is destroyed; mBinding must
        // not be used after this point.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    companion object {
        @JvmStatic
        fun newInstance(topicId: String, topicContent: String): TopicFragment{
            return TopicFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM1", topicId)
                    putString("PARAM2", topicContent)
                }
            }
        }
    }
}
