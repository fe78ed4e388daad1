/*
 * Shows a searchable, paged list of groups loaded through GroupViewModel, with pull-to-refresh,
 * load-more, and taps that open group creation or a group's page. Typing, refreshing and loading
 * more each set the view model's pageGroup and then call initLoad. One observer on
 * groupListLiveData replaces the list when pageGroup is 1 and appends to it otherwise. When a
 * request fails, the observer steps pageGroup back and shows a full-screen error only if no rows
 * are on screen yet.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentRecommendGroupBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.RecommendGroupAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.GroupViewModel

class RecommendGroupFragment: BaseFragment() {
    private var _binding: FragmentRecommendGroupBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val mViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getGroupFactory()
        )[GroupViewModel::class.java]
    }

    /**
     * Starts empty and is passed as is to every groupList request, including refresh and
     * load-more.
     */
    private var searchContent = ""

    /**
     * The adapter holds this same instance, so rows are changed in place here and never by
     * reassigning the list.
     */
    private val list = arrayListOf<ModelResponse.GroupInfo>()
    private val mAdapter: RecommendGroupAdapter by lazy { RecommendGroupAdapter(list) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRecommendGroupBinding.inflate(inflater,container,false)
        // Binds the included refresh layout and recycler view from the fragment's own root, so
        // their views must be part of that layout.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    private fun initLoad(){
        mViewModel.groupList(searchContent)
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity),mAdapter)
        //输入框
        mBinding.editText.afterTextChanged {
            searchContent = it
            // Going back to page 1 makes the observer clear the old results instead of appending
            // the new ones to them.
            mViewModel.pageGroup = 1
            initLoad()
            if(searchContent.isEmpty()){
                mBinding.clearEditText.setInvisible()
            }else{
                mBinding.clearEditText.setVisible()
            }
        }
        mBinding.clearEditText.setOnClickListener { mBinding.editText.setText("") }
        //刷新
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            // Turns load-more back on if an earlier load had marked the end of the data.
            it.resetNoMoreData()
            mViewModel.pageGroup = 1
            initLoad()
        }
        //加载更多
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request. If the request fails, the observer lowers it
            // again: page 3 fails, the page drops to 2, and the next load-more asks for 3 again.
            mViewModel.pageGroup++
            initLoad()
        }

        // The retry action on the load-service error screen repeats the first full load.
        this.setLoadSir(mSmartBinding.smartRefreshLayout){ loadDataOnce() }
        mBinding.createGroupBtn.setOnClickListener {
            //防护
            if(ClickHelper.isFastClick()){
                return@setOnClickListener
            }
            startContainerActivity(CreateGroupFragment::class.java.canonicalName)
        }
        mAdapter.setOnItemClickListener(object : RecommendGroupAdapter.OnItemClickListener{
            override fun setOnItemClick(position: Int, item: ModelResponse.GroupInfo) {
                //防护
                if(ClickHelper.isFastClick()){
                    return
                }
                startContainerActivity(TakeGroupFragment::class.java.canonicalName,
                    Bundle().apply {
                        putString("groupId",item.groupId)
                    }
                )
            }

        })
    }

    override fun createObserver() {
        // Keeps a second observer from being added if this method runs again, which would handle
        // each response twice.
        if(!mViewModel.groupListLiveData.hasObservers()){
            mViewModel.groupListLiveData.observe(this){ response ->
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                loadService.showSuccess()
                val result = response.getOrNull()
                // A null result is treated as a network failure.
                if(result == null){
                    if(list.size==0){
                        LoadServiceHelper.showNetError(loadService)
                    }else{
                        if(mViewModel.pageGroup>1) mViewModel.pageGroup--
                        showWarnToast(R.string.net_error)
                    }
                }else{
                    if(!result.isFailure){
                        // A successful response without data leaves the list and the page number
                        // unchanged.
                        val data = result.data ?: return@observe
                        val myGroup = data.list
                        if(mViewModel.pageGroup==1){
                            list.clear()
                        }
                        list.addAll(myGroup)
                        mAdapter.notifyDataSetChanged()
                        //列表为空
                        if(list.size==0){
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    }else if(list.size==0){
                        LoadServiceHelper.showError(loadService, result.msg)
                    }else{
                        if(mViewModel.pageGroup>1) mViewModel.pageGroup--
                        showWarnToast(result.msg)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds a view that has been destroyed.
        _binding = null
    }
}
