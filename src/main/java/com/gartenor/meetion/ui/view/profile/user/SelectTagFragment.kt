/*
 * A full-screen dialog lets the user pick several tags from a server-supplied list and returns the
 * chosen ids and names as comma-joined strings. The caller passes the already selected ids, which
 * onCreate stores in currentTagId. loadDataOnce and pull-to-refresh ask the view model for the tag
 * list, and the observer rebuilds the shared list, marking a tag selected with status 1 when its
 * id appears in currentTagId. The adapter draws from that same list, and the title-menu confirm
 * action reads each status back to build the result for the listener.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentSelectTagBinding
import com.gartenor.meetion.databinding.IncludeTitleMenuBinding
import com.gartenor.meetion.ui.adapter.profile.TagAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.UserHomeViewModel
import com.google.android.flexbox.FlexboxLayoutManager

class SelectTagFragment : BaseDialogFragment() {

    private var _binding: FragmentSelectTagBinding? = null
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null
    private lateinit var mTitleMenuBinding: IncludeTitleMenuBinding
    /**
     * Shared between the adapter and the confirm handler, so status changes made through the
     * adapter are what confirm reads.
     */
    private val list = arrayListOf<ModelResponse.TagListItem>()
    private val mAdapter by lazy { TagAdapter(list) }
    private var currentTagId: String = ""
    private val mViewModel: UserHomeViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getUserHomeFactory()).get(UserHomeViewModel::class.java)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance(currentTagId: String) = SelectTagFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_PARAM", currentTagId)
            }
        }
    }

    override fun loadDataOnce() {
        mViewModel.tagList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.setStatusBarDarkMode(true)
        _binding = FragmentSelectTagBinding.inflate(inflater, container, false)
        // The title menu views sit inside this layout, so they are bound from its root instead of
        // being inflated separately.
        mTitleMenuBinding = IncludeTitleMenuBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.root)
        mTitleMenuBinding.titleMenu.let {
            it.text = "确定"
            it.setOnClickListener {
                // Only items with status 1 are joined, with a comma before every entry but the
                // first; selecting ids "3" and "7" gives "3,7", and the names are joined the same
                // way in the same order.
                var ids = ""
                var tag = ""
                for (itemBean in list) {
                    if (itemBean.status == 1) {
                        ids += if (StringHelper.isNotEmpty(ids)) ",${itemBean.id}"
                        else itemBean.id
                        tag += if (StringHelper.isNotEmpty(tag)) ",${itemBean.tagName}"
                        else itemBean.tagName
                    }
                }
                // If nothing is selected, both strings are empty.
                listener?.setOnItemClick(ids, tag)
                dismissDialog(mBinding.root)
            }
        }
        mTitleMenuBinding.titleView.setOnBackClickListener {
            dismissDialog(mBinding.root)
        }
        mTitleMenuBinding.titleView.setTitleContent("选择标签")
        mBinding.apply {
            recyclerView.init(FlexboxLayoutManager(mActivity), mAdapter)
            smartRefreshLayout.setOnRefreshListener {
                // A refresh re-requests the whole list, and the observer replaces the current
                // entries.
                loadDataOnce()
            }
        }
    }

    override fun createObserver() {
        // The guard prevents a second observer from being attached when this method runs again,
        // which would otherwise handle each result twice.
        if (!mViewModel.tagListLiveData.hasObservers()) {
            mViewModel.tagListLiveData.observe(this) { resultData: Result<ApiResponse<ModelResponse.TagList>> ->
                mBinding.smartRefreshLayout.finishLoadMore()
                mBinding.smartRefreshLayout.finishRefresh()
                val result = resultData.getOrNull()
                // A missing value is reported as a network error, while a response that fails is
                // shown with its own message.
                if (result == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure()) {
                    showWarnToast(result.msg)
                    return@observe
                }
                val data = result.data ?: return@observe
                // The list is cleared only once valid data has arrived, so a failed request keeps
                // the previous entries.
                list.clear()
                // For "3,7" this gives ["3", "7"]; for an empty string it gives [""], which the
                // isNotEmpty check on currentTagId keeps from matching anything.
                val ids = currentTagId.split(",")
                for (item in data.list) {
                    // Null entries in the response are skipped.
                    item?.let {
                        // Each status is reset first, so after a refresh only the ids passed in
                        // are marked selected and earlier picks are discarded.
                        it.status = 0
                        if (StringHelper.isNotEmpty(currentTagId) && ids.isNotEmpty() && ids.contains(it.id))
                            it.status = 1
                        list.add(it)
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no stored string the default is used; with no arguments at all currentTagId
            // stays empty and no tag starts selected.
            currentTagId = it.getString("ARG_PARAM", "0")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    interface OnItemClickListener {

        fun setOnItemClick(positionId: String, tag: String)
    }
}
