/*
 * Searches users by the text typed into the edit box and shows the matches in a refreshable list,
 * where each row can open that user's home page or call SayHelloHelper. Each text change restyles
 * the button and the clear icon and then calls loadData. loadData either asks
 * SystemViewModel.searchUser or, for empty text, clears the list locally. Results come back
 * through searchUserLiveData, whose observer replaces the list contents. The shared content field
 * holds the latest text and decides both which path loadData takes and whether a late result is
 * applied. A second LiveData flags the row whose userId equals the view model's accostUserId.
 */
package com.gartenor.meetion.ui.view.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentSearchUserBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.SayHelloHelper
import com.gartenor.meetion.ui.adapter.chat.SearchUserAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.SystemViewModel
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment

/**
 * 方法描述： 搜索列表
 */
class SearchUserFragment() : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; mBinding throws a NullPointerException if
     * it is read outside that window, such as from a late callback.
     */
    private var _binding: FragmentSearchUserBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Bound to the same root view as mBinding, so the included refresh layout and recycler view
     * are found under the fragment's root; it is assigned in onCreateView before initView uses it.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Shared by reference with the adapter and changed in place, always followed by
     * notifyDataSetChanged, so it must not be swapped for a new list instance.
     */
    private val list = arrayListOf<ModelResponse.SelectUser>()
    /**
     * Latest edit-box text; empty means no search is active, which makes loadData clear the list
     * and makes the button close the screen.
     */
    private var content: String = ""

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.systemFactory)[SystemViewModel::class.java]
    }
    private val mAdapter by lazy { SearchUserAdapter(list) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchUserBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Shows the loading layout before searching; also called from the search button and from the
     * LoadSir retry click.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        // Non-empty text goes to the view model and the result arrives later in
        // searchUserLiveData; empty text is resolved right here with no request.
        if (StringHelper.isNotEmpty(content)) {
            mViewModel.searchUser(content)
        } else {
            // Removes any loading or error layout left by loadDataOnce or an earlier failed
            // search, and stops a pull-to-refresh started on an empty query.
            this.loadService.showSuccess()
            list.clear()
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        //搜索监听
        mBinding.editText.afterTextChanged { text ->
            content = text
            // For example, typing "a" makes the button a red "搜索" with white text and shows the
            // clear icon; deleting back to "" makes it a grey "取消" and hides the icon.
            if (StringHelper.isNotEmpty(text)) {
                mBinding.searchBtn.text = "搜索"
                mBinding.searchBtn.setTextColor(Color.WHITE)
                mBinding.searchBtn.setBgShapeColor(
                    AppHelper.getColors(R.color.textColorRedLightTheme),
                    AppHelper.getColors(R.color.textColorRedTheme)
                )
                mBinding.searchClear.setVisible()
            }else{
                mBinding.searchBtn.text = "取消"
                mBinding.searchBtn.setTextColor(Color.parseColor("#BBBBBB"))
                mBinding.searchBtn.setBgShapeColor(
                    AppHelper.getColors(R.color.theme_color),
                    AppHelper.getColors(R.color.theme_color),
                )
                mBinding.searchClear.setGone()
            }
            // Searches on every text change, not only when the button is pressed.
            loadData()
        }
        //清空按钮
        mBinding.searchClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which resets the button and clears the
            // list.
            mBinding.editText.setText("")
        }
        //取消按钮
        mBinding.searchBtn.setOnClickListener {
            // The same button searches when there is text and finishes the hosting activity when
            // there is none.
            if (StringHelper.isNotEmpty(content)){
                loadDataOnce()
            }else{
                mActivity.finish()
            }
        }
        //刷新加载
        with(mSmartBinding.smartRefreshLayout) {
            // Paging is switched off, so besides typing, pull-to-refresh is the only way the list
            // reloads.
            setNoMoreData(true)
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                loadData()
            }
        }
        //设置空布局点击事件
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object: SearchUserAdapter.OnItemClickListener{
            override fun setOnChatClick(item: ModelResponse.SelectUser) {
                // Repeated taps that ClickHelper reports as fast clicks are dropped.
                if (ClickHelper.isFastClick()) return
                // An empty userId is reported with a toast instead of being passed to
                // SayHelloHelper.
                if (StringHelper.isNotEmpty(item.userId)){
                    SayHelloHelper.setSayHello(mActivity, item.userId, item.userSex, true)
                }else{
                   showWarnToast("用户UID异常")
                }
            }

            override fun setOnToHomeClick(item: ModelResponse.SelectUser) {
                if (ClickHelper.isFastClick()) return
                startContainerActivity(
                    UserHomeFragment::class.java.name, Bundle().apply {
                        // The profile page receives the user id under this argument key.
                        putString("ARG_PARAM_UID", item.userId)
                    }
                )
            }

        })
    }

    override fun createObserver() {
        // Registering only when nothing is observing yet avoids duplicate callbacks if
        // createObserver runs again against the same view model.
        if (!mViewModel.accostButtonLiveData.hasObservers()) {
            mViewModel.accostButtonLiveData.observe(this) {
                val response = it.getOrNull()
                // A null result shows the generic network-error toast, while a response with
                // isFailure shows the server's own message.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                //修改Accost状态
                list.firstOrNull { item ->
                    item.userId == mViewModel.accostUserId
                }?.let {
                    // The matching row is flagged in place before sendAccount is called with its
                    // id; if no row matches, only the adapter is refreshed.
                    it.accostState = "1"
                    mViewModel.sendAccount(it.userId)
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        if (!mViewModel.searchUserLiveData.hasObservers()) {
            mViewModel.searchUserLiveData.observe(this) {
                //刷新结束
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                // A response that arrives after the text was cleared leaves the emptied list as is.
                if (!StringHelper.isNotEmpty(content)) return@observe

                val response = it.getOrNull()
                if (response == null) {
                    LoadServiceHelper.showNetError(loadService)
                    return@observe
                }

                if (response.isFailure()) {
                    LoadServiceHelper.showError(loadService, response.msg)
                    return@observe
                }
                // Null data keeps the previous results on screen.
                val data = response.data ?: return@observe
                // The list is cleared before adding, so each response replaces the results rather
                // than appending to them.
                list.clear()
                list.addAll(data)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }
}
