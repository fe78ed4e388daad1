/*
 * Searches script entries and shows them in a list with pull-to-refresh and load-more, where
 * tapping an entry copies its text to the clipboard. Fragment arguments supply the starting text,
 * the title and two ids. The page number lives in the view model and is shared by the refresh,
 * load-more and text-change paths, and each of these paths calls loadData. The LiveData observer
 * replaces the list on page 1 and appends to it on later pages.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentLookBookSearchBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.ui.adapter.friend.ScriptSearchAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.LoveBookViewModel

class LookBookSearchFragment : BaseFragment() {

    private var _binding: FragmentLookBookSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws a
     * NullPointerException.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private var content = ""
    private var searchTitle = ""
    private var daysId = ""
    private var startId = ""
    /**
     * The adapter holds this same instance, so changes made by the observer appear after
     * notifyDataSetChanged.
     */
    private val list = ArrayList<ArrayList<ModelResponse.ScriptSearchList>>()
    private val mAdapter by lazy { ScriptSearchAdapter(list) }
    private val mViewModel: LoveBookViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getFactory(LoveBookViewModel::class.java.canonicalName!!)
        ).get(LoveBookViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes an empty string, which steers loadData to the else branch.
        arguments?.let {
            content = it.getString("searchContent", "")
            searchTitle = it.getString("searchTitle", "")
            daysId = it.getString("groupId", "")
            startId = it.getString("typeId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLookBookSearchBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // When both ids are set, the text goes in the second argument. Otherwise it goes in the
        // first, for example groupId "3" with an empty typeId calls scriptSearch(content, "", "3",
        // "").
        if (StringHelper.isNotEmpty(daysId) && StringHelper.isNotEmpty(startId)) {
            mViewModel.scriptSearch("", content, daysId, startId)
        } else {
            mViewModel.scriptSearch(content, "", daysId, startId)
        }
    }

    override fun loadDataOnce() = loadData()
    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        mAdapter.setOnItemClickListener(object : ScriptSearchAdapter.OnItemClickListener {
            override fun setOnItemClick(content: String) {
                KeyBoardHelper.copyToClipboard(mActivity, content)
                ToastHelper.showSuccessToast("复制成功")
            }
        })
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            // The page is reset before the request so that the observer clears the old rows.
            mViewModel.pageSearch = 1
            loadData()
        }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.pageSearch += 1
            loadData()
        }
        // The argument title is used only when all three arguments are present.
        if (StringHelper.isNotEmpty(searchTitle) && StringHelper.isNotEmpty(startId)
            && StringHelper.isNotEmpty(daysId)
        ) {
            mBinding.titleView.setTitleContent(searchTitle)
        } else {
            mBinding.titleView.setTitleContent("搜索")
        }
        // Every text change resets to page 1 and sends a new request.
        mBinding.editText.afterTextChanged { str ->
            content = str
            if (StringHelper.isNotEmpty(str)) {
                mBinding.editTextClear.setVisible()
            } else {
                mBinding.editTextClear.setInvisible()
            }
            mViewModel.pageSearch = 1
            loadData()
        }
        // setText fires the afterTextChanged listener above, which loads page 1 with this text.
        if (StringHelper.isNotEmpty(content)) {
            mBinding.editText.setText(content)
        }
        mBinding.editTextClear.setOnClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editText)
            // Clearing the text goes through the listener, which hides the clear button and
            // reloads with empty text.
            mBinding.editText.setText("")
        }
    }

    override fun createObserver() {
        mViewModel.scriptSearchLiveData.let {
            // Registering only once keeps a repeated createObserver call from attaching a second
            // observer.
            if (it.hasObservers()) return
            it.observe(this) { result ->
                val mData = result.getOrNull()
                // Both indicators stop before the error checks, so the spinner also ends on
                // failure.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                if (mData == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (mData.isFailure) {
                    showWarnToast(mData.msg)
                    return@observe
                }
                val bean = mData.data ?: return@observe
                val list = bean.list
                // A page with fewer than 10 rows counts as the last one, so 7 rows turns load-more
                // off.
                mSmartBinding.smartRefreshLayout.setNoMoreData(list.size < 10)
                // Page 1 replaces the shown rows, and any later page is appended.
                if (mViewModel.pageSearch == 1) {
                    this.list.clear()
                }
                this.list.addAll(list)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held past the view's lifetime.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}
