/*
 * Shows a dialog listing default SMS texts fetched page by page through
 * AnonymitySmsViewModel.scriptLibrary, with pull-to-refresh and load-more. Refresh sets
 * pageDefaultSms to 1 and load-more increments it before each request. The observer on
 * scriptLibraryLiveData then either replaces or appends to the list that backs DefaultSmsAdapter.
 * Tapping an item hands its text to the registered OnItemClickListener and closes the dialog,
 * while the copy action puts the text on the clipboard.
 */
package com.gartenor.meetion.ui.view.friend.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentDefaultSmsBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.ui.adapter.friend.DefaultSmsAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.AnonymitySmsViewModel

class DefaultSmsFragment : BaseDialogFragment() {

    private var _binding: FragmentDefaultSmsBinding? = null
    /**
     * Throws once _binding is null, so it may only be read between onCreateView and onDestroyView.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Built on first access, using a factory looked up by the ViewModel's canonical class name.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(AnonymitySmsViewModel::class.java.canonicalName!!)
        ).get(AnonymitySmsViewModel::class.java)
    }

    /**
     * Shared with mAdapter by reference: the observer mutates this list and then notifies the
     * adapter, so it must not be reassigned.
     */
    private val list = ArrayList<ModelResponse.DefaultSmsInfo>()

    private val mAdapter: DefaultSmsAdapter by lazy {
        DefaultSmsAdapter(list)
    }

    /**
     * Lets the host receive the SMS text the user picked.
     */
    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }

    /** 条目监听 */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentDefaultSmsBinding.inflate(inflater, container, false)
        // Binds the included refresh layout and recycler view from the same root view.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.scriptLibrary()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                mViewModel.pageDefaultSms = 1
                // Clears the no-more-data flag so that, after a refresh, load-more works again
                // once the last page had been reached.
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                // The page is raised before the request, and the observer lowers it again on
                // failure, for example 2 to 3, then back to 2.
                mViewModel.pageDefaultSms = mViewModel.pageDefaultSms.plus(1)
                loadDataOnce()
            }
        }

        mBinding.titleView.setOnBackClickListener {
            dismissDialog(mBinding.bottomGroup)
        }

        mAdapter.setOnItemClickListener(object : DefaultSmsAdapter.OnItemClickListener {
            override fun setOnItemClick(content: String) {
                // When no listener is set, the dialog still closes.
                listener?.setOnItemClick(content)
                dismissDialog(mBinding.bottomGroup)
            }

            override fun setCopyToClipboardClick(content: String) {
                KeyBoardHelper.copyToClipboard(mActivity, content)
                showSuccessToast("复制成功")
            }

        })
    }

    override fun createObserver() {
        // Prevents a second observer if createObserver runs again, which would otherwise handle
        // each result twice.
        if (!mViewModel.scriptLibraryLiveData.hasObservers()) {
            mViewModel.scriptLibraryLiveData.observe(this) {
                // Both spinners are stopped on every outcome, whichever one started the request.
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    // The rollback never takes the page below 1.
                    if (mViewModel.pageDefaultSms > 1) mViewModel.pageDefaultSms = mViewModel.pageDefaultSms.minus(1)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    if (mViewModel.pageDefaultSms > 1) mViewModel.pageDefaultSms = mViewModel.pageDefaultSms.minus(1)
                    return@observe
                }

                // If data or its list is null, nothing changes beyond the stopped spinners.
                response.data?.list?.let { listB ->
                    if (mViewModel.pageDefaultSms == 1) {
                        list.clear()
                    }

                    list.addAll(listB)
                    mAdapter.notifyDataSetChanged()

                    // A page shorter than 20 items is treated as the last one, so 15 items
                    // disables load-more. A full page of 20 leaves load-more enabled until a later
                    // page comes back short.
                    if (listB.size < 20) {
                        mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view so the fragment does not hold destroyed views.
        _binding = null
    }
}
