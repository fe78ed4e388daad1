/*
 * Shows one user's posts in a RecyclerView, loading pages through ProfileViewModel and applying
 * like, delete and accost results from DynamicViewModel onto the shared listDynamic. The uid comes
 * from arguments in onCreate, and loadDataOnce requests whatever page pageMyDynamic holds. The
 * myDynamic observer clears the list on page 1 and appends on later pages. Refresh, removal and
 * paging are triggered by event-bus messages, and every load result posts
 * FINISH_MINE_DYNAMIC_LIST. Item taps open detail, topic and media screens, start a chat, or show
 * an owner-only edit/delete dialog.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineDynamicBinding
import com.gartenor.meetion.helper.SayHelloHelper
import com.gartenor.meetion.ui.adapter.piazza.DynamicAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.piazza.DynamicViewModel
import com.gartenor.meetion.ui.model.profile.ProfileViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.gartenor.meetion.ui.view.create.IssueDynamicFragment
import com.gartenor.meetion.ui.view.piazza.BottomMineDynamicDialog
import com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment
import com.gartenor.meetion.ui.view.piazza.TopicDynamicFragment

class MineDynamicFragment : BaseFragment() {

    private var _binding: FragmentMineDynamicBinding? = null
    /**
     * Starts empty and is replaced in onCreate whenever arguments exist; a missing ARG_PARAM key
     * yields "0".
     */
    private var currentUid: String = "" /*当前查看的用户UID*/
    /**
     * Passed to the adapter's constructor; this fragment edits it in place (clear, addAll,
     * removeIf, field changes) and then calls notifyDataSetChanged so the list redraws.
     */
    private val listDynamic = arrayListOf<ModelResponse.DynamicInfo>()
    private val mAdapter by lazy { DynamicAdapter(listDynamic) }

    /**
     * Scoped to this fragment through its factory and created on first use; it owns the page
     * counter pageMyDynamic.
     */
    private val mMineViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.profileFactory
        )[ProfileViewModel::class.java]
    }
    /**
     * Handles likes, deletes and accosts; its LiveData results are matched back to rows in
     * listDynamic by id or user id.
     */
    private val mDynamicViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.dynamicFactory
        )[DynamicViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives in _binding until onDestroyView clears it.
        _binding = FragmentMineDynamicBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Not only run once: eventMessageOk sets or increments pageMyDynamic and calls this again,
        // so each call fetches the current page for currentUid.
        mMineViewModel.myDynamic(currentUid)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Vertical scrolling is turned off here, but the first successful load replaces this
        // manager with a default LinearLayoutManager.
        val mFragmentLayoutManager = object : LinearLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.recyclerView.init(mFragmentLayoutManager, mAdapter)
        mAdapter.setOnItemClickListener(object : DynamicAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: ModelResponse.DynamicInfo) {
                // Every handler returns early when ClickHelper reports a rapid repeat tap.
                if (ClickHelper.isFastClick()) return
                //跳转动态详情
                val bundle = Bundle()
                bundle.putString("ARG_PARAM", item.id)
                bundle.putString("ARG_PARAM_UID", item.userId)
                // The whole item is sent as JSON along with its id and author uid.
                bundle.putString("ARG_PARAM_INFO", JsonHelper.beanToJson(item))
                startContainerActivity(
                    DynamicDetailFragment::class.java.canonicalName,
                    bundle
                )
            }

            override fun setOnShowImageClick(index: Int, list: java.util.ArrayList<String>) {
                if (ClickHelper.isFastClick()) return
                // An index at or beyond the list size does nothing.
                if (list.size > index) {
                    // A URL ending in ".mp4" opens the video player with that single URL; anything
                    // else opens the image viewer with the full list and the tapped index.
                    if (list[index].endsWith(".mp4")) {
                        VideoPlayerFragment.newInstance().also {
                            it.arguments = Bundle().apply {
                                putString("videoUrl", list[index])
                            }
                            it.showNow(mActivity.supportFragmentManager, "VideoPlayerFragment")
                        }
                    } else {
                        //显示图片详情
                        val fragment = ImageDetailFragment.newInstance().also {
                            it.arguments = Bundle().apply {
                                putStringArrayList("imageUrl", list)
                                putInt("currentIndex", index)
                            }
                        }
                        fragment.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")

                    }

                }
            }

            override fun setOnTopicClick(position: Int, item: ModelResponse.DynamicInfo) {
                if (ClickHelper.isFastClick()) return
                //话题动态列表
                val bundle = Bundle()
                bundle.putString("ARG_PARAM1", "2")
                bundle.putString("ARG_PARAM2", item.topicId)
                bundle.putString("ARG_PARAM3", item.topicName)
                startContainerActivity(
                    TopicDynamicFragment::class.java.canonicalName,
                    bundle
                )
            }

            override fun setOnThumbClick(position: Int, item: ModelResponse.DynamicInfo) {
                if (ClickHelper.isFastClick()) return
                // Toggles the like: state "1" sends "0", and any other state, including empty,
                // sends "1". The row changes only when dynamicThumbsLiveData returns.
                if (item.thumsState == "1") {
                    //取消点赞
                    mDynamicViewModel.dynamicThumbs("0", item.id)
                } else {
                    //点赞
                    mDynamicViewModel.dynamicThumbs("1", item.id)
                }
            }

            override fun setOnChatClick(position: Int, item: ModelResponse.DynamicInfo) {
                if (ClickHelper.isFastClick()) return
                // An empty author uid shows a warning instead of opening the greeting flow.
                if (StringHelper.isNotEmpty(item.userId)) {
                    SayHelloHelper.setSayHello(mActivity, item.userId, item.userSex, true)
                } else {
                    showWarnToast("用户UID异常")
                }
            }

            override fun setOnToUserHomeClick(position: Int, item: ModelResponse.DynamicInfo) {
            }

            override fun setMoreClick(item: ModelResponse.DynamicInfo) {
                if (ClickHelper.isFastClick()) return
                // The menu appears only for the logged-in user's own posts; for other posts the
                // tap does nothing.
                if (item.userId == appViewModel.userId.value) {
                    val dialog = BottomMineDynamicDialog()
                    dialog.showNow(mActivity.supportFragmentManager, "BottomMineDynamicDialog")
                    dialog.setOnItemClickListener(object : BottomMineDynamicDialog.OnItemClickListener {
                        override fun setOnItemClick(type: Int) {
                            if (ClickHelper.isFastClick()) return
                            // Type 2 deletes the post. Any other type reopens the post, serialized
                            // to JSON, in the issue editor with an empty second argument.
                            if (type == 2) {
                                //删除动态
                                mDynamicViewModel.dynamicDel(item.id)
                            } else {
                                val dynamicInfo = JsonHelper.beanToJson(item)
                                IssueDynamicFragment.newInstance(dynamicInfo, "")
                                    .showNow(mActivity.supportFragmentManager, "IssueDynamicFragment")
                            }
                        }

                    })
                }
            }
        })
    }

    override fun createObserver() {
        // Each init method returns early if its LiveData already has an observer, so calling this
        // again does not attach duplicates.
        initMyDynamicLiveData()
        initDynamicThumbsLiveData()
        initDynamicDelLiveData()
        initAccostButtonLiveData()
    }

    private fun initAccostButtonLiveData() {
        if (mDynamicViewModel.accostButtonLiveData.hasObservers()) return
        mDynamicViewModel.accostButtonLiveData.observe(this) { it ->
            it.getOrNull()?.also {
                if (it.isFailure) {
                    showWarnToast(it.msg)
                    return@observe
                }
                var currentItem: ModelResponse.DynamicInfo? = null
                for (index in listDynamic) {
                    // Only the first post by accostUserId is marked with accostState "1" before
                    // sendAccount runs; the adapter is refreshed even when nothing matched.
                    if (index.userId == mDynamicViewModel.accostUserId) {
                        currentItem = index
                        break
                    }
                }
                if (currentItem != null) {
                    currentItem.accostState = "1"
                    mDynamicViewModel.sendAccount(currentItem.userId)
                }
                mAdapter.notifyDataSetChanged()
            } ?: showWarnToast(R.string.net_error)
        }
    }

    private fun initDynamicDelLiveData() {
        if (mDynamicViewModel.dynamicDelLiveData.hasObservers()) return
        mDynamicViewModel.dynamicDelLiveData.observe(this) { it ->
            it.getOrNull()?.also {
                if (it.isFailure) {
                    showWarnToast(it.msg)
                    // mDeleteDynamicId is reset on failure, on success and on a null result, so a
                    // stale id never carries over to the next delete.
                    mDynamicViewModel.mDeleteDynamicId = ""
                    return@observe
                }
                var currentItem: ModelResponse.DynamicInfo? = null
                for (index in listDynamic) {
                    // Matches the row by the id stored in the ViewModel's mDeleteDynamicId, not by
                    // anything the response carries.
                    if (index.id == mDynamicViewModel.mDeleteDynamicId) {
                        currentItem = index
                        break
                    }
                }
                if (currentItem != null) {
                    // Removal goes through the adapter's remove rather than editing listDynamic
                    // directly.
                    mAdapter.remove(currentItem)
                }
                mDynamicViewModel.mDeleteDynamicId = ""

            } ?: let {
                showWarnToast(R.string.net_error)
                mDynamicViewModel.mDeleteDynamicId = ""
            }
        }
    }

    private fun initDynamicThumbsLiveData() {
        if (mDynamicViewModel.dynamicThumbsLiveData.hasObservers()) return
        mDynamicViewModel.dynamicThumbsLiveData.observe(this) { it ->
            it.getOrNull()?.also {
                if (it.isFailure) {
                    showWarnToast(it.msg)
                    return@observe
                }
                it.data?.also { data ->
                    val dynamicId = data.dynamicId
                    // An empty dynamicId in the response ends handling without a toast.
                    if (!StringHelper.isNotEmpty(dynamicId)) return@observe
                    var currentItem: ModelResponse.DynamicInfo? = null
                    for (index in listDynamic) {
                        if (index.id == dynamicId) {
                            currentItem = index
                            break
                        }
                    }
                    if (currentItem != null) {
                        currentItem.thumsState = data.thumbs
                        // The returned count is stored as text, for example 12 becomes "12"; a
                        // dynamicId not found in listDynamic changes nothing.
                        currentItem.thumbsNum = data.thumbsNum.toString()
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } ?: showWarnToast(R.string.net_error)
        }
    }

    private fun initMyDynamicLiveData() {
        if (mMineViewModel.myDynamicLiveData.hasObservers()) return
        mMineViewModel.myDynamicLiveData.observe(this) { it ->
            EventBusHelper.postOk("FINISH_MINE_DYNAMIC_LIST")
            it.getOrNull()?.also {
                if (it.isFailure) {
                    showWarnToast(it.msg)
                    return@observe
                }
                it.data?.also { data ->
                    val list = data.dynamicList.list
                    // Every post is given the owner's birth and sex from the response's top level,
                    // because the items are not filled with them otherwise here.
                    for (index in list) {
                        index.userBirth = data.userBirth
                        index.userSex = data.userSex
                    }
                    // Page 1 replaces the list and later pages append. For example, page 1 with 10
                    // items gives 10 rows; after LOAD_MORE, page 2 with 10 more gives 20.
                    if (mMineViewModel.pageMyDynamic == 1) {
                        listDynamic.clear()
                    }

                    // Re-initialises the RecyclerView on each successful load, replacing the
                    // non-scrolling manager set in initView.
                    mBinding.recyclerView.init(
                        LinearLayoutManager(mActivity),
                        mAdapter
                    )
                    listDynamic.addAll(list)
                    mAdapter.notifyDataSetChanged()
                }
            } ?: showWarnToast(R.string.net_error)
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "REFRESH_MINE_DYNAMIC_LIST" -> {
                // Resetting to page 1 makes the observer clear the list before adding the new
                // results.
                mMineViewModel.pageMyDynamic = 1
                loadDataOnce()
            }

            "REMOVE_CURRENT_DYNAMIC" -> {
                val id = message.stringMsg
                // An empty id is ignored. Otherwise the row is removed locally at once, and then
                // page 1 is reloaded, which clears and refills the list anyway.
                if (!StringHelper.isNotEmpty(id)) return
                if (listDynamic.removeIf { it.id == id }) {
                    mAdapter.notifyDataSetChanged()
                }
                mMineViewModel.pageMyDynamic = 1
                loadDataOnce()

            }

            "LOAD_MORE_MINE_DYNAMIC_LIST" -> {
                // A page above 1 makes the observer append rather than clear.
                mMineViewModel.pageMyDynamic++
                loadDataOnce()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key matches the one newInstance writes.
            currentUid = it.getString("ARG_PARAM", "0")
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val mBinding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; mBinding must not be used after this.
        _binding = null
    }

    companion object {
        /**
         * currentUid 用户UID
         */
        @JvmStatic
        fun newInstance(currentUid: String) =
            MineDynamicFragment().apply {
                // Stores the uid under ARG_PARAM, which onCreate reads into currentUid.
                arguments = Bundle().apply {
                    putString("ARG_PARAM", currentUid)
                }
            }
    }
}
