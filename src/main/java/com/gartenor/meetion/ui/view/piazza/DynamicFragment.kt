/*
 * Shows a paged feed of posts, optionally topped by a two-column grid of hot topics, and keeps
 * that feed in step with server replies and app-wide events. onCreate reads the feed type and
 * topic from the arguments. initView then sets the view model's sex, cursor and topic filters and
 * wires the adapters and refresh controls. Each request goes through loadData, and the LiveData
 * observers registered in createObserver fold the replies into listDynamicEntity through
 * loadAdAndData and insertAdToList. The state shared across all paths is page, the view model's
 * times cursor and listDynamicEntity, so every reload path first resets page to 1 and times to
 * "0".
 */
package com.gartenor.meetion.ui.view.piazza

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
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
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.entity.DynamicEntity
import com.gartenor.meetion.databinding.DynamicTopicHeaderBinding
import com.gartenor.meetion.databinding.FragmentDynamicBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.DialogFragmentHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.UserSayHelloHelper
import com.gartenor.meetion.ui.adapter.piazza.DynamicInfoAdapter
import com.gartenor.meetion.ui.adapter.piazza.HotTopicAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.piazza.DynamicViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.gartenor.meetion.ui.view.create.IssueDynamicFragment
import com.gartenor.meetion.ui.view.create.TopicFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DynamicFragment : BaseFragment() {

    companion object {
        /**
         * Stores type and topic under the same keys that onCreate reads back; passing type "3"
         * with an empty topic makes initView add the hot-topic header.
         */
        @JvmStatic
        fun newInstance(type: String, topic: String) =
            DynamicFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_PARAM", type)
                    putString("ARG_PARAM_TOPIC", topic)
                }
            }
    }

    /**
     * Defaults to "0" when no argument is given; the value "3" is the only one that adds the topic
     * header and requests hot topics.
     */
    private var type:String = "0"
    private var topic:String = ""

    /**
     * Set in onCreateView and cleared in onDestroyView, so mBinding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentDynamicBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Inflated without a parent because it is never placed in the layout directly; it only appears
     * as the feed adapter's header view.
     */
    private lateinit var headerBinding: DynamicTopicHeaderBinding
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Built lazily with the injected factory and scoped to this fragment, so its filters (sex,
     * times, topicId) and its delete, follow and accost ids persist across reloads.
     */
    val mViewModel: DynamicViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.dynamicFactory)[DynamicViewModel::class.java]
    }

    /**
     * 热门话题
     */
    private val listTopic = ArrayList<ModelResponse.HotTopicInfo>()
    /**
     * Wraps listTopic itself, so the hot-topic observer changes the list in place and then calls
     * notifyDataSetChanged.
     */
    private val mTopicAdapter: HotTopicAdapter by lazy { HotTopicAdapter(listTopic) }

    /**
     * 动态
     */
    private var page = 1
    /**
     * Allows one like request at a time: a thumb click sets it to false, and any reply on
     * dynamicThumbsLiveData sets it back to true.
     */
    private var isCanThumbs = true
    /**
     * Set to true before each list request and back to false only after a reply that carries data;
     * REFRESH_PIAZZA_SEX checks it to decide whether to wait before reloading.
     */
    private var isLoadDynamic = false
    /**
     * Backs the feed adapter. Entries with itemType -1 wrap a post, and every lookup by post id or
     * user id filters on that type.
     */
    private val listDynamicEntity = ArrayList<DynamicEntity>()
    private val mDynamicInfoAdapter: DynamicInfoAdapter by lazy { DynamicInfoAdapter(listDynamicEntity) }

    /**
     * Holds the time of the latest loadAd call. It is written only there.
     */
    private var loadAdTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicBinding.inflate(inflater, container, false)
        // The include's views live inside the fragment's root layout, so the include binding is
        // bound to that root rather than inflated separately.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        headerBinding = DynamicTopicHeaderBinding.inflate(inflater)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Shows the full-page loading state before the first request; retry and the sex-change
        // event reuse this so the user sees a loader again.
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData(){
        // Hot topics are fetched only for type "3" and only on the first page, which keeps
        // load-more from refreshing the header.
        if(type == "3" && page == 1){
            mViewModel.hotTopic("")
        }
        isLoadDynamic = true
        mViewModel.dynamicList(page,type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cursor "0" means start from the newest post; load-more later replaces it with the id
        // of the last post shown.
        mViewModel.times.set("0")
        // Picks the sex filter from the cache. An empty value or "全部" clears the filter, and "男"
        // or "女" is used as it is. Any other value switches to the opposite of the user's own sex
        // and caches it, so a user with sex "男" gets "女". If userInfo is null, no filter is set.
        when(val sex = CacheHelper.getPiazzaWatchSex()){
            "","全部" -> {
                mViewModel.sex.set("")
            }
            "男","女" -> {
                mViewModel.sex.set(sex)
            }else -> {
                appViewModel.userInfo.value?.let {
                    if(StringHelper.isNotEmpty(it.userSex) && it.userSex == "男"){
                        CacheHelper.setPlazaWatchSex("女")
                        mViewModel.sex.set("女")
                    }else{
                        CacheHelper.setPlazaWatchSex("男")
                        mViewModel.sex.set("男")
                    }
                }
            }
        }
        mViewModel.topicId.set(topic)
        // The header appears only in the general topic feed; a feed already tied to one topic
        // skips it. Removing first keeps a second call from adding it twice.
        if(type == "3" && StringHelper.isEmpty(topic)){
            mDynamicInfoAdapter.removeAllHeaderView()
            mDynamicInfoAdapter.addHeaderView(headerBinding.root)
        }
        headerBinding.recyclerView.itemAnimator = null
        mSmartBinding.recyclerView.itemAnimator = null
        // Both lists share the same init helper; the topics use a two-column grid and the posts
        // use a vertical list.
        headerBinding.recyclerView.init(GridLayoutManager(mActivity, 2), mTopicAdapter)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mDynamicInfoAdapter)
        mDynamicInfoAdapter.setEmptyView(R.layout.layout_empty)
        // A pull-to-refresh restarts from the first page, clears the cursor and resets the
        // no-more-data flag, or load-more would stay disabled after an earlier end of list.
        mSmartBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            page = 1
            mViewModel.times.set("0")
            refreshLayout.resetNoMoreData()
            loadData()
        }
        // Advances the page and sets the cursor to the id of the last post in list order, because
        // forEach keeps overwriting times. With ids a, b, c the cursor becomes "c".
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            page++
            var times = "0"
            listDynamicEntity.forEach {
                if(it.itemType == -1){ times = it.info.id }
            }
            mViewModel.times.set(times)
            loadData()
        }
        // The retry action on the error or empty page does the same reset as a refresh, but goes
        // through loadDataOnce so the loading page is shown again.
        setLoadSir(mSmartBinding.smartRefreshLayout){
            page = 1
            mViewModel.times.set("0")
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadDataOnce()
        }
        mTopicAdapter.setOnItemClickListener(object : HotTopicAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.HotTopicInfo) {
                if(ClickHelper.isFastClick()) return
                // Opens the topic feed screen with mode "2" plus the topic's id and name, the same
                // three arguments that the topic-tag click and the topic picker pass.
                startContainerActivity(TopicDynamicFragment::class.java.canonicalName,
                    Bundle().apply {
                        putString("ARG_PARAM1", "2")
                        putString("ARG_PARAM2", item.id)
                        putString("ARG_PARAM3", item.name)
                    })
            }

            override fun setOnMoreClick() {
                if(ClickHelper.isFastClick()) return
                // The picker is shown with showNow before its listener is attached, and it
                // navigates only when both the topic id and the topic text are non-empty.
                val fragment = TopicFragment.newInstance("","")
                fragment.showNow(mActivity.supportFragmentManager,TopicFragment::class.java.simpleName)
                fragment.setOnItemClickListener(object : TopicFragment.OnItemClickListener{
                    override fun setOnItemClick(topicId: String, topicContent: String) {
                        if(ClickHelper.isFastClick()) return
                        if(StringHelper.isNotEmpty(topicId) && StringHelper.isNotEmpty(topicContent)){
                            startContainerActivity(TopicDynamicFragment::class.java.canonicalName,
                                Bundle().apply {
                                    putString("ARG_PARAM1", "2")
                                    putString("ARG_PARAM2", topicId)
                                    putString("ARG_PARAM3", topicContent)
                                })
                        }
                    }
                })
            }
        })
        mDynamicInfoAdapter.setOnItemClickListener(object : DynamicInfoAdapter.OnItemClickListener{
            // Sends a like or unlike only when no other like request is pending. A manager account
            // always sends "1". Other users toggle, so a post with thumsState "1" sends "0" and
            // any other state sends "1".
            override fun setOnThumbClick(position: Int,item: ModelResponse.DynamicInfo) {
                if(ClickHelper.isFastClick()) return
                if(isCanThumbs){
                    isCanThumbs = false
                    if(AppConfig.minePhoneIsManagerAccount()){
                        mViewModel.dynamicThumbs("1",item.id)
                    }else{
                        if(item.thumsState == "1"){
                            mViewModel.dynamicThumbs("0",item.id)
                        }else{
                            mViewModel.dynamicThumbs("1",item.id)
                        }
                    }
                }
            }
            override fun setOnItemClick(position: Int,item: ModelResponse.DynamicInfo) {
                if(ClickHelper.isFastClick()) return
                // The detail screen gets the post id, the author id and the whole post serialized
                // to JSON, so it can draw the post before it loads its own data.
                startContainerActivity(DynamicDetailFragment::class.java.canonicalName,
                    Bundle().apply {
                        putString("ARG_PARAM", item.id)
                        putString("ARG_PARAM_UID", item.userId)
                        putString("ARG_PARAM_INFO", JsonHelper.beanToJson(item))
                    })
            }

            override fun setOnTopicClick(position: Int,item: ModelResponse.DynamicInfo) {
                if(ClickHelper.isFastClick()) return
                startContainerActivity(TopicDynamicFragment::class.java.canonicalName,
                    Bundle().apply {
                        putString("ARG_PARAM1", "2")
                        putString("ARG_PARAM2", item.topicId)
                        putString("ARG_PARAM3", item.topicName)
                    })
            }
            override fun setOnChatClick(position: Int,item: ModelResponse.DynamicInfo) {
                UserSayHelloHelper.showSayHello(mActivity,item.userId)
            }

            override fun setOnToUserHomeClick(position: Int,item: ModelResponse.DynamicInfo) {
                if(ClickHelper.isFastClick()) return
                startContainerActivity(UserHomeFragment::class.java.name,
                    Bundle().apply {
                        putString("ARG_PARAM_UID",item.userId)
                    })
            }

            override fun setOnShowImageClick(index: Int,list:ArrayList<String>) {
                if(ClickHelper.isFastClick()) return
                // An index outside the list does nothing. A URL ending in ".mp4" opens the video
                // player for that one file; anything else opens the image viewer with the full
                // list and the tapped index.
                if(list.size > index){
                    if(list[index].endsWith(".mp4")){
                        val fragment = VideoPlayerFragment.newInstance()
                        fragment.arguments = Bundle().apply {
                            putString("videoUrl", list[index])
                        }
                        fragment.showNow(mActivity.supportFragmentManager, VideoPlayerFragment::class.java.simpleName)
                    }else{
                        val fragment = ImageDetailFragment.newInstance()
                        fragment.arguments = Bundle().apply {
                            putStringArrayList("imageUrl", list)
                            putInt("currentIndex", index)
                        }
                        fragment.showNow(mActivity.supportFragmentManager, ImageDetailFragment::class.java.simpleName)
                    }
                }
            }

            override fun setMoreClick(item: ModelResponse.DynamicInfo) {
                if(ClickHelper.isFastClick()) return
                // For the user's own post, the dialog's type 2 deletes it and any other type
                // reopens the post in the publish screen as JSON.
                if(item.userId == appViewModel.userId.value){
                    val dialog = BottomMineDynamicDialog()
                    dialog.showNow(mActivity.supportFragmentManager,BottomMineDynamicDialog::class.java.simpleName)
                    dialog.setOnItemClickListener(object : BottomMineDynamicDialog.OnItemClickListener{
                        override fun setOnItemClick(type: Int) {
                            if(type == 2){
                                mViewModel.dynamicDel(item.id)
                            }else{
                                val json = JsonHelper.beanToJson(item)
                                IssueDynamicFragment.newInstance(json,"").showNow(mActivity.supportFragmentManager, IssueDynamicFragment::class.java.simpleName)
                            }
                        }
                    })
                }else{
                    // A missing follow state becomes "0", so the non-null assertion on the next
                    // line cannot fail.
                    val followState = if(item.followState == null) "0" else item.followState
                    val dialog = BottomDynamicDialog.newInstance(followState!!)
                    DialogFragmentHelper.showDialog(mActivity, dialog)
                    dialog.setOnItemClickListener(object : BottomDynamicDialog.OnItemClickListener{
                        override fun setOnDeleteClick() {
                            mViewModel.dynamicDel(item.id)
                        }

                        override fun setOnReportClick() {
                            startContainerActivity(ReportFragment::class.java.canonicalName,
                                Bundle().apply {
                                    putString("type", "5")
                                    putString("businessId", item.id)
                                    putString("targetUserId", item.userId)
                                })
                        }

                        override fun setOnFollowClick() {
                            val state = item.followState
                            val uid = item.userId
                            // Maps the current follow state to the request code: null, empty or
                            // "0" sends "0", "1" sends "1", "2" sends "2" and "4" sends "3". Any
                            // other state, such as "3", sends nothing.
                            if(state == null || StringHelper.isEmpty(state) || state == "0"){
                                mViewModel.followInter(uid,"0")
                            }else{
                                if(state == "1"){
                                    mViewModel.followInter(uid,"1")
                                }else if(state == "2"){
                                    mViewModel.followInter(uid,"2")
                                }else if(state == "4"){
                                    mViewModel.followInter(uid,"3")
                                }
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Ends the loading and refresh indicators before adding the posts; loadAdAndData's other
     * branch does the same steps without recording loadAdTime.
     */
    private fun loadAd(lists:ArrayList<ModelResponse.DynamicInfo>) {
        loadAdTime = System.currentTimeMillis()
        loadService.showSuccess()
        mSmartBinding.smartRefreshLayout.finishRefresh()
        mSmartBinding.smartRefreshLayout.finishLoadMore()
        insertAdToList(lists)
    }

    /**
     * On page 1 each post is inserted at index 0 in reverse order, so the list keeps the server
     * order at the top. For [a, b, c], c goes in first, then b, then a, giving a, b, c. Later
     * pages are appended at the end.
     */
    private fun insertAdToList(lists:ArrayList<ModelResponse.DynamicInfo>) {
        for (value in lists.indices) {
            if (page == 1) {
                val entity = DynamicEntity(lists[lists.size - value - 1], -1)
                listDynamicEntity.add(0, entity)
            } else {
                val entity = DynamicEntity(lists[value], -1)
                listDynamicEntity.add(entity)
            }
        }
        if (page == 1) {
            mDynamicInfoAdapter.setOnItemNotifyAll()
        } else {
            // Later pages mark the whole list as changed, not only the appended range, so entries
            // whose info loadAdAndData replaced are also redrawn.
            mDynamicInfoAdapter.notifyItemRangeChanged(
                0,
                listDynamicEntity.size
            )
        }
        // After the first page is inserted, the page moves to 2, the cursor becomes the last post
        // id, and the second page is requested at once. A single refresh therefore loads two
        // pages, and the chain stops there because page is no longer 1.
        if (page == 1) {
            page++
            var times = "0"
            listDynamicEntity.forEach {
                if(it.itemType == -1){ times = it.info.id }
            }
            mViewModel.times.set(times)
            loadData()
        }
    }

    /**
     * Each observer is added only while its LiveData has no observers, so a second call to
     * createObserver does not register duplicates that would handle every reply twice.
     */
    override fun createObserver() {
        initDynamicListLiveData()

        if(!mViewModel.hotTopicLiveData.hasObservers()){
            mViewModel.hotTopicLiveData.observe(this){ result ->
                result.getOrNull()?.let{ requestData ->
                    if(requestData.isFailure) return@observe
                    requestData.data?.let {
                        listTopic.clear()
                        val size = it.size
                        // With 1 to 5 topics all are shown; with more, only the first five are
                        // kept. In both cases an entry with id "-1" labelled for more topics is
                        // appended. For example, 8 topics give 6 entries, and 0 topics leave the
                        // grid empty with no extra entry.
                        if(size in 1..5){
                            listTopic.addAll(it)
                            listTopic.add(ModelResponse.HotTopicInfo("-1","更多热门话题"))
                        }else if(size > 5){
                            for (value in it) {
                                if (listTopic.size < 5) {
                                    listTopic.add(value)
                                }
                            }
                            listTopic.add(ModelResponse.HotTopicInfo("-1","更多热门话题"))
                        }
                        mTopicAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        if(!mViewModel.dynamicThumbsLiveData.hasObservers()){
            mViewModel.dynamicThumbsLiveData.observe(this){ result ->
                isCanThumbs = true
                result.getOrNull()?.let{ requestData ->
                    if(requestData.isFailure){
                        showWarnToast(requestData.msg)
                        return@observe
                    }
                    val data = requestData.data ?: return@observe
                    val dynamicId = data.dynamicId
                    if(StringHelper.isNotEmpty(dynamicId)){
                        // Only the post named in the reply is updated, using the server's like
                        // state and count rather than a local toggle.
                        val entity = listDynamicEntity.find { value -> value.itemType == -1 && value.info.id == dynamicId }
                        if(entity != null){
                            entity.info.thumsState = data.thumbs
                            entity.info.thumbsNum = data.thumbsNum.toString()
                            mDynamicInfoAdapter.notifyDataSetChanged()
                        }
                    }
                }?: showWarnToast(R.string.net_error)
            }
        }
        if(!mViewModel.dynamicDelLiveData.hasObservers()){
            mViewModel.dynamicDelLiveData.observe(this){ result ->
                result.getOrNull()?.let{ requestData ->
                    if(requestData.isFailure){
                        showWarnToast(requestData.msg)
                        // The pending delete id is cleared on every outcome, so a later reply
                        // cannot remove a post by mistake.
                        mViewModel.mDeleteDynamicId = ""
                        return@observe
                    }
                    // On success the post whose id matches the pending delete id is removed
                    // through the adapter, which also refreshes the rows.
                    val dynamicId = listDynamicEntity.find { value -> value.itemType == -1 && value.info.id == mViewModel.mDeleteDynamicId }
                    if(dynamicId != null){
                        mDynamicInfoAdapter.remove(dynamicId)
                    }
                    mViewModel.mDeleteDynamicId = ""
                }?: run {
                    showWarnToast(R.string.net_error)
                    mViewModel.mDeleteDynamicId = ""
                }
            }
        }

        initAccostButtonLiveData()
        initDynamicDetailsLiveData()
        initFollowInterLiveData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDynamicListLiveData(){
        if(!mViewModel.dynamicListLiveData.hasObservers()){
            mViewModel.dynamicListLiveData.observe(this) { result ->
                result.getOrNull()?.let{ requestData ->
                    if(requestData.isFailure){
                        mSmartBinding.smartRefreshLayout.finishRefresh()
                        mSmartBinding.smartRefreshLayout.finishLoadMore()
                        // An empty feed shows the full error page; a feed that already has posts
                        // keeps them and only shows a toast.
                        if(listDynamicEntity.size == 0){
                            LoadServiceHelper.showError(loadService, requestData.msg)
                        }else{
                            showWarnToast(requestData.msg)
                        }
                        return@observe
                    }
                    val data = requestData.data ?: return@observe
                    loadAdAndData(data.list)
                    // Cleared only here, after the posts were merged, so the sex-change event
                    // treats any failed request as still loading.
                    isLoadDynamic = false
                }?:run{
                    mSmartBinding.smartRefreshLayout.finishRefresh()
                    mSmartBinding.smartRefreshLayout.finishLoadMore()
                    if(listDynamicEntity.size == 0){
                        LoadServiceHelper.showNetError(loadService)
                    }else{
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }
    }

    private fun loadAdAndData(lists:ArrayList<ModelResponse.DynamicInfo>){
        // Page 1 starts from an empty list. Any incoming post that is already listed replaces that
        // entry's info and is dropped from the incoming list, so an overlapping page updates rows
        // in place. With existing [a, b] and incoming [b, c], b is refreshed and only c is added.
        if(page == 1){
            listDynamicEntity.clear()
        }
        listDynamicEntity.forEach {
            if(lists.size > 0){
                val info = lists.find { value -> it.itemType == -1 && it.info.id == value.id }
                if(info != null){
                    it.info = info
                    lists.remove(info)
                }
            }
        }
        // The end of the feed is marked only when both the current list and the new page are
        // empty.
        if(listDynamicEntity.size == 0 && lists.size == 0){
            mSmartBinding.smartRefreshLayout.setNoMoreData(true)
        }
        // Both branches end the indicators and insert the posts; the flag only decides whether
        // loadAd also records loadAdTime.
        if(AppHelper.isLoadAndShowAd()) {
            loadAd(lists)
        }else{
            loadService.showSuccess()
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            insertAdToList(lists)
        }
    }

    private fun initFollowInterLiveData(){
        if(!mViewModel.followInterLiveData.hasObservers()){
            mViewModel.followInterLiveData.observe(this){ result ->
                result.getOrNull()?.let{ requestData ->
                    if(requestData.isFailure){
                        showWarnToast(requestData.msg)
                        return@observe
                    }
                    val data = requestData.data ?: return@observe
                    // Tells other screens that the follow list changed, then sets the new state on
                    // every post by the followed user, because one author can have several posts
                    // in the feed.
                    EventBusHelper.postOk("REFRESH_MINE_FOLLOW")
                    val followState = data.followState
                    if(StringHelper.isNotEmpty(mViewModel.followUid)){
                        listDynamicEntity.forEach { value ->
                            if(value.itemType == -1 && value.info.userId == mViewModel.followUid){
                                value.info.followState = followState
                            }
                        }
                        mDynamicInfoAdapter.setOnItemNotifyAll()
                    }
                }?: showWarnToast(R.string.net_error)
            }
        }
    }

    /**
     * Replies to REFRESH_CURRENT_DYNAMIC. The observer copies the fresh text, media, author,
     * counts and states into the matching post so it changes without a reload.
     */
    private fun initDynamicDetailsLiveData(){
        if(!mViewModel.dynamicDetailsLiveData.hasObservers()){
            mViewModel.dynamicDetailsLiveData.observe(this){ result ->
                result.getOrNull()?.let{ requestData ->
                    if(requestData.isFailure){
                        return@observe
                    }
                    requestData.data?.let {
                        val dynamicId = it.dynamicId
                        val entity = listDynamicEntity.find { value -> value.itemType == -1 && value.info.id == dynamicId }
                        if(entity != null){
                            entity.info.content = it.content.toString()
                            entity.info.file = it.file.toString()
                            entity.info.userName = it.userName
                            entity.info.userHead = it.userHead
                            entity.info.address = it.address
                            entity.info.topicName = it.topicName
                            entity.info.thumbsNum = it.thumbsNum
                            entity.info.thumsState = it.thumsState
                            entity.info.accostState = it.accostState
                            entity.info.commentNum = it.commentNums
                            mDynamicInfoAdapter.setOnItemNotifyAll()
                        }
                    }
                }
            }
        }
    }

    /**
     * After a successful greeting, every post by accostUserId is marked "1". sendAccount runs once
     * for each matching post, not once per user.
     */
    private fun initAccostButtonLiveData(){
        if(!mViewModel.accostButtonLiveData.hasObservers()){
            mViewModel.accostButtonLiveData.observe(this){ result ->
                result.getOrNull()?.let{ requestData ->
                    if(requestData.isFailure){
                        showWarnToast(requestData.msg)
                        return@observe
                    }
                    listDynamicEntity.forEach {
                        if(it.itemType == -1 && it.info.userId == mViewModel.accostUserId){
                            it.info.accostState = "1"
                            mViewModel.sendAccount(it.info.userId)
                        }
                    }
                    mDynamicInfoAdapter.setOnItemNotifyAll()
                }?: showWarnToast(R.string.net_error)
            }
        }
    }

    /**
     * Handles the app-wide events that reload the feed, change its filter or change a single post.
     */
    override fun eventMessageOk(message: EventMessage) {
        when(message.type){
            "REFRESH_DYNAMIC_LIST" -> {
                page = 1
                mViewModel.times.set("0")
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                loadData()
            }
            "REFRESH_PIAZZA_SEX" -> {
                // Only "男" or "女" set a sex filter; any other value clears it. This path does not
                // write the choice to the cache.
                when(val sex = message.stringMsg){
                    "男","女" -> {
                        mViewModel.sex.set(sex)
                    }
                    else -> {
                        mViewModel.sex.set("")
                    }
                }
                page = 1
                mViewModel.times.set("0")
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                // If a list request is still pending, the reload waits 3 seconds in the lifecycle
                // scope so that its reply and the new one do not both write the list at the same
                // page.
                if(!isLoadDynamic){
                    loadDataOnce()
                }else{
                    lifecycleScope.launch {
                        delay(3000)
                        loadDataOnce()
                    }
                }
            }
            "REFRESH_CURRENT_DYNAMIC" -> {
                val dynamicId = message.stringMsg
                if(StringHelper.isNotEmpty(dynamicId)){
                    mViewModel.dynamicDetails(dynamicId)
                }
            }
            "REMOVE_CURRENT_DYNAMIC" -> {
                val dynamicId = message.stringMsg
                if(StringHelper.isNotEmpty(dynamicId)){
                    // The post is removed locally right away, and then the feed is reloaded from
                    // the first page.
                    listDynamicEntity.removeIf { value -> value.itemType == -1 && value.info.id == dynamicId }
                    page = 1
                    mViewModel.times.set("0")
                    mSmartBinding.smartRefreshLayout.resetNoMoreData()
                    loadData()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs before initView, so type and topic are set before the header and the filters
            // are decided. Missing keys fall back to "0" and "".
            type = it.getString("ARG_PARAM", "0")
            topic = it.getString("ARG_PARAM_TOPIC", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone; the fragment and its lists outlive the
        // view.
        _binding = null
    }

}
