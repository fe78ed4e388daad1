/*
 * Shows a paged list of MarryInfo items, filtered by sex and age, and runs the greeting ("accost")
 * flow started from an item's chat button. List requests go through MarryViewModel using its page
 * counter pagePushList. The pushLoveListLiveData observer clears or appends the shared list and
 * finishes the refresh and load states. A chat click stores the target uid, and the accostNum
 * result then chooses between accosting at once, paying with diamonds or watching an ad first. The
 * ad paths chain the Csj and Gdt helpers, use four flags to limit fallbacks, and end in
 * initSendSayHelloMsg; its accost result sends the default greeting and clears the target.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMarryHomeBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.ad.csj.CsjInsertFullAdHelper
import com.gartenor.meetion.helper.ad.csj.CsjRewardVideoAdHelper
import com.gartenor.meetion.helper.ad.gdt.GdtFullAdHelper
import com.gartenor.meetion.helper.ad.gdt.GdtRewardVideoAdHelper
import com.gartenor.meetion.ui.adapter.friend.MarryAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.MarryViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.gartenor.meetion.ui.view.friend.SayHelloHintFragment
import com.gartenor.meetion.ui.view.friend.SayHelloPayDiamondHintFragment
import com.gartenor.meetion.ui.view.piazza.DynamicSelectSexFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import kotlin.random.Random

class MarryHomeFragment:BaseFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; mBinding dereferences it
     * with !!, so touching mBinding outside that window throws.
     */
    private var _binding: FragmentMarryHomeBinding? = null
    //映射布局文件
    private val mBinding get() = _binding!!

    /**
     * Binds the shared refresh/recycler include from the same root view, so it must be assigned in
     * onCreateView before initView uses it.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Backing list shared by reference with the adapter; each change to it here is followed by
     * notifyDataSetChanged so the adapter redraws.
     */
    private val list = ArrayList<ModelResponse.MarryInfo>()
    private val mAdapter by lazy { MarryAdapter(list,"1") }
    /**
     * Target of the greeting flow: set on a chat click, read by every accost step, and reset to
     * empty after a successful accost, which turns any later initSendSayHelloMsg into a no-op.
     */
    private var mTargetSayHelloUid = ""
    private var mTargetSex = ""
    /**
     * Passed unchanged as the second argument of every accost call in this class.
     */
    private var accostNum=""
    // 是否展示过穿山甲激励视频
    private var isShowCsjRewardAd: Boolean = false

    // 是否展示过广点通激励视频
    private var isShowGdtRewardAd:Boolean = false

    // 是否展示广点通插屏广告
    private var isShowGdtFullAd: Boolean = false

    // 是否展示穿山甲插屏广告
    private var isShowCsjFullAd: Boolean = false

    /**
     * Looks the factory up by the view model's canonical class name; being lazy, the provider is
     * only built on first use, once the fragment is attached.
     */
    private val mViewModel: MarryViewModel by lazy {
        val key = MarryViewModel::class.java.canonicalName!!
        val factory = InjectorProvider.getFactory(key) as ViewModelProvider.Factory
        ViewModelProvider(this, factory)[MarryViewModel::class.java]
    }


    /**
     * Sex filter sent with each list request; empty means no filter, and it is derived from the
     * cached choice, where "全部" maps to empty.
     */
    var sex = ""
    // 最小年龄
    private var minAge: String = "1"
    // 最大年龄
    private var maxAge: String = "1"
    // 最小年龄标签
    private var minAgeContent:String="不限"
    // 最大年龄标签
    private var maxAgeContent:String="不限"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMarryHomeBinding.inflate(inflater, container, false)
        mSmartBinding= IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Shows the loading page and requests the current page; it is also the retry action of the
     * load page and the reload after a filter change.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initData()
    }

    /**
     * Requests the page held in mViewModel.pagePushList with the current sex and age range; the
     * result arrives through pushLoveListLiveData.
     */
    private fun initData(){
        mViewModel.pushLoveList(sex,minAge,maxAge)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A cached "全部" becomes an empty string and any other value, e.g. "男", is sent as is; the
        // icon follows: blue for 男, pink for 女, neutral otherwise.
        sex = if (CacheHelper.marryWatchSex == "全部"){
            ""
        }else{
            CacheHelper.marryWatchSex
        }
        if (CacheHelper.marryWatchSex == "男"){
            mBinding.mineSelect.setImageResource(R.mipmap.icon_plaza_sex_blue)
        }else if (CacheHelper.marryWatchSex == "女"){
            mBinding.mineSelect.setImageResource(R.mipmap.icon_plaza_sex_pink)
        }else{
            mBinding.mineSelect.setImageResource(R.mipmap.icon_dynamic_select_sex)
        }

        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity),mAdapter)
        // Pull-to-refresh resets to page 1 and clears the no-more-data flag, so the observer
        // clears and refills the list.
        mSmartBinding.smartRefreshLayout.setOnRefreshListener{
            mViewModel.pagePushList = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            initData()
        }

        // Load-more advances the page first; the observer then appends because the page is no
        // longer 1.
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.pagePushList++
            initData()
        }

        mBinding.issueBtn.setOnClickListener {
            startContainerActivity(IssueMarryFragment::class.java.canonicalName)
        }

        // The load page's retry callback reruns the first load.
        setLoadSir(mSmartBinding.smartRefreshLayout){
            loadDataOnce()
        }

        mBinding.mineMarry.setOnClickListener {
            startContainerActivity(MineMarryFragment::class.java.name)
        }

        // The sex picker writes the choice to CacheHelper so the next initView starts from it,
        // then applies the same sex and icon mapping as above.
        mBinding.mineSelect.setOnClickListener {
            val dialog = DynamicSelectSexFragment()
            dialog.showNow(mActivity.supportFragmentManager,"DynamicSelectSexFragment")
            dialog.setOnItemClickListener(object : DynamicSelectSexFragment.OnItemClickListener {
                override fun setOnItemClick(type: String) {
                    CacheHelper.marryWatchSex = type
                    sex = if (CacheHelper.marryWatchSex == "全部"){
                        ""
                    }else{
                        CacheHelper.marryWatchSex
                    }
                    if (CacheHelper.marryWatchSex == "男"){
                        mBinding.mineSelect.setImageResource(R.mipmap.icon_plaza_sex_blue)
                    }else if (CacheHelper.marryWatchSex == "女"){
                        mBinding.mineSelect.setImageResource(R.mipmap.icon_plaza_sex_pink)
                    }else{
                        mBinding.mineSelect.setImageResource(R.mipmap.icon_dynamic_select_sex)
                    }
                    // A new filter starts again from page 1 and clears the no-more-data flag, so
                    // the list is replaced rather than appended to.
                    mViewModel.pagePushList = 1
                    mSmartBinding.smartRefreshLayout.resetNoMoreData()
                    loadDataOnce()
                }
            })
        }

        mAdapter.setOnItemClickListener(object :MarryAdapter.OnItemClickListener{
            override fun setOnToHomeClick(item: ModelResponse.MarryInfo) {
                if (ClickHelper.isFastClick()) return
                val bundle = Bundle()
                bundle.putString("ARG_PARAM_UID", item.userId)
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }

            // Only records the target and asks for the accost state; the rest of the greeting flow
            // continues in the accostNumLiveData observer.
            override fun setOnItemChatClick(item: ModelResponse.MarryInfo) {
                mTargetSayHelloUid = item.userId
                mTargetSex = item.userSex
                mViewModel.accostNum()
            }

            override fun setOnItemDetailClick(item: ModelResponse.MarryInfo) {
                val bundle = Bundle()
                bundle.putString("marryId", item.id)
                startContainerActivity(MarryDetailFragment::class.java.name, bundle)
            }

            // Ignores out-of-range indexes. A URL ending in .mp4 opens the video player with just
            // that URL; anything else opens the image viewer with the whole list and the tapped
            // index.
            override fun setOnImageShowClick(list: ArrayList<String>, index: Int) {
                if (list.size > index) {
                    if (list[index].endsWith(".mp4")) {
                        val videoFragment = VideoPlayerFragment.newInstance()
                        val videoBundle = Bundle()
                        videoBundle.putString("videoUrl", list[index])
                        videoFragment.arguments = videoBundle
                        videoFragment.showNow(
                            mActivity.supportFragmentManager,
                            "VideoPlayerFragment"
                        )
                    } else {
                        val imageDetailFragment = ImageDetailFragment.newInstance()
                        val imageDetailBundle = Bundle()
                        imageDetailBundle.putStringArrayList("imageUrl", list)
                        imageDetailBundle.putInt("currentIndex", index)
                        imageDetailFragment.arguments = imageDetailBundle
                        imageDetailFragment.showNow(
                            mActivity.supportFragmentManager,
                            "ImageDetailFragment"
                        )
                    }
                }
            }

        })

    }

    /**
     * Each init method registers only when its LiveData has no observers, so calling
     * createObserver again does not duplicate callbacks.
     */
    override fun createObserver() {
        initPushLoveListLiveData()
        initAccostNumLiveData()
        initAccostLiveData()
    }

    private fun initAccostLiveData(){
        if (!mViewModel.accostLiveData.hasObservers()){
            // A null result counts as a network error. On success the default greeting goes to the
            // target, the target is cleared, and all four ad flags are reset for the next
            // greeting.
            mViewModel.accostLiveData.observe(this){ result->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure()) {
                    showWarnToast(response.msg)
                } else {
                    mViewModel.sendDefaultMarryContent(mTargetSayHelloUid)
                    mTargetSayHelloUid = ""
                    isShowCsjRewardAd = false
                    isShowGdtRewardAd = false
                    isShowGdtFullAd = false
                    isShowCsjFullAd = false
                }
            }
        }
    }

    private fun initPushLoveListLiveData(){
        if (!mViewModel.pushLoveListLiveData.hasObservers()){
            // The loading and refresh states are finished before the result is checked, so they
            // stop even on errors.
            mViewModel.pushLoveListLiveData.observe(this){result->
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure()) {
                    showWarnToast(response.msg)
                } else {
                    val data = response.data
                    if (data != null) {
                        val listTemp = data.list
                        // Page 1 replaces the list and later pages append. A page with fewer than
                        // 20 items, e.g. 7, marks no more data, while exactly 20 keeps load-more
                        // enabled. If the list ends up empty, the empty page is shown.
                        if (mViewModel.pagePushList == 1){
                            list.clear()
                        }
                        if (listTemp != null && listTemp.isNotEmpty()) {
                            if (listTemp.size < 20){
                                mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                            }
                            list.addAll(listTemp)
                        }
                        mAdapter.notifyDataSetChanged()
                        if (list.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    }
                }
            }
        }
    }

    /**
     * UPDATE_MARRY reloads from page 1, so the observer replaces the list. DELETE_MARRY removes
     * the first item whose id equals the message's string and redraws.
     */
    override fun eventMessageOk(message: EventMessage) {
        when(message.type){
            "UPDATE_MARRY" -> {
                mViewModel.pagePushList = 1
                initData()
            }
            "DELETE_MARRY" -> {
                list.find { it.id == message.stringMsg }?.let {
                    list.remove(it)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }




    /**
     * 监听打招呼之前用户的状态
     */
    private fun initAccostNumLiveData(){
        if (!mViewModel.accostNumLiveData.hasObservers()){
            mViewModel.accostNumLiveData.observe(this){ result->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                } else if (response.isFailure()) {
                    showWarnToast(response.msg)
                } else {
                    val data = response.data
                    if (data != null) {
                        // Continues only with a non-empty state and target. "0" accosts right away
                        // with way "1", "1" watches an ad chosen by accAd (default "5"), "2" goes
                        // through showAdOrPayDiamondDialog and "3" through showPayDiamondDialog;
                        // other states do nothing.
                        if (StringHelper.isNotEmpty(data.typeState)&&StringHelper.isNotEmpty(mTargetSayHelloUid)){
                            when(data.typeState){
                                "0"->{
                                    mViewModel.accost(mTargetSayHelloUid,accostNum,"1")
                                }
                                "1"->{
                                    if (StringHelper.isNotEmpty(data.accAd)) {
                                        initWatchAd(data.accAd)
                                    }else{
                                        initWatchAd("5")
                                    }
                                }
                                "2"->{
                                    showAdOrPayDiamondDialog(data.accAd)
                                }
                                "3"->{
                                    showPayDiamondDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When the hint is not to be shown, the cached preference decides: either an ad with accAd or
     * "5", or a direct accost with the id of the userAccostInfo entry whose name contains 钻石,
     * falling back to "2". When the hint is to be shown, SayHelloHintFragment lets the user
     * choose.
     */
    private fun showAdOrPayDiamondDialog(accAd:String){
        if (!CacheHelper.getIsShowSayHello()) {
            if (CacheHelper.isSayHelloByAd()) {
                if (StringHelper.isNotEmpty(accAd)){
                    initWatchAd(accAd)
                }else{
                    initWatchAd("5")
                }
            } else {
                val data = getAppViewModel().userAccostInfo.value
                val way = data?.list?.find {
                    it.name.contains("钻石")
                }
                var id="2"
                if (way!=null){
                    id = way.id
                }
                mViewModel.accost(mTargetSayHelloUid, accostNum, id)
            }
        } else {
            if (StringHelper.isNotEmpty(accAd)){
                initShowSayHelloDialog(accAd)
            }else{
                initShowSayHelloDialog("5")
            }
        }
    }

    /**
     * With the cached flag set, a dialog lets the user pick ad type "5" or the 钻石 way; otherwise
     * the 钻石 way is used directly. In both cases the id falls back to "2" when userAccostInfo has
     * no such entry.
     */
    private fun showPayDiamondDialog(){
        if (CacheHelper.getIsShowSayHelloDiamondByAd()) {
            val fragment = SayHelloPayDiamondHintFragment.newInstance("")
            fragment.showNow(
                mActivity.supportFragmentManager,
                "SayHelloPayDiamondHintFragment"
            )
            fragment.setOnItemClickListener(object : SayHelloPayDiamondHintFragment.OnItemClickListener {
                override fun setOnItemAdClick() = initWatchAd("5")

                override fun setOnItemGiftClick() {
                    val data = getAppViewModel().userAccostInfo.value
                    val way = data?.list?.find {
                        it.name.contains("钻石")
                    }
                    if (way!=null){
                        mViewModel.accost(mTargetSayHelloUid, accostNum,way.id)
                    }else{
                        mViewModel.accost(mTargetSayHelloUid, accostNum,"2")
                    }
                }
            })
        } else {
            val data = getAppViewModel().userAccostInfo.value
            val way = data?.list?.find {
                it.name.contains("钻石")
            }
            if (way!=null){
                mViewModel.accost(mTargetSayHelloUid, accostNum,way.id)
            }else{
                mViewModel.accost(mTargetSayHelloUid, accostNum,"2")
            }
        }
    }

    /**
     * Resets the four fallback flags so each new greeting gets a fresh chain, then dispatches. "0"
     * checks diamonds, "1" shows the Csj reward video, "2" the Csj full ad, "3" the Gdt reward
     * video, "4" the Gdt full ad, and "5" picks one of the two reward videos. Anything else shows
     * the Gdt reward video.
     */
    private fun initWatchAd(accAd:String){
        isShowCsjRewardAd = false
        isShowGdtRewardAd = false
        isShowGdtFullAd = false
        isShowCsjFullAd = false
        when(accAd){
            "0"->{
                initPayDiamond(accAd)
            }
            "1"->{
                initAdRewardVideo()
            }
            "2"->{
                initAdInsertFull()
            }
            "3"->{
                sayHelloByAd()
            }
            "4"->{
                initShowTxFullAd()
            }
            "5"->{
                // Even or odd over 100000 values gives each reward video about half the time.
                if (Random.nextInt(0,100000) %2==0){
                    initAdRewardVideo()
                }else{
                    sayHelloByAd()
                }
            }
            else->{
                sayHelloByAd()
            }
        }
    }

    /**
     * Csj reward video; closing it sends the greeting whatever isSuccess is. An error falls back
     * to the Gdt reward video unless isShowGdtRewardAd is already set. If each error arrives after
     * the call that started it returns, a chain begun here that keeps failing tries Csj, Gdt, Csj
     * and then sends anyway.
     */
    private fun initAdRewardVideo() {
        CsjRewardVideoAdHelper.loadRewardAd(mActivity,object : CsjRewardVideoAdHelper.OnRewardVideoAdListener{
            override fun setOnAdError() {
                if (isShowGdtRewardAd){
                    initSendSayHelloMsg()
                }else{
                    sayHelloByAd()
                }
                isShowGdtRewardAd=true
            }

            override fun setOnAdClose(isSuccess: Boolean) {
                isShowGdtRewardAd=true
                initSendSayHelloMsg()
            }
        })
    }

    /**
     * Needs a parseable diamondsNum of at least 20. "35" accosts with way "1"; "12", a non-number
     * or missing user info shows the hint dialog instead.
     */
    private fun initPayDiamond(accAd: String) {
        val data = getAppViewModel().userInfoDetail.value
        if (data!=null){
            if (StringHelper.isIntNumber(data.diamondsNum) && data.diamondsNum.toInt()  >= 20){
                mViewModel.accost(mTargetSayHelloUid, accostNum,"1")
            }else{
                initShowSayHelloDialog(accAd)
            }
        }else{
            initShowSayHelloDialog(accAd)
        }
    }

    /**
     * Every ad path ends here; the empty check stops a second accost once the success observer has
     * cleared the target.
     */
    private fun initSendSayHelloMsg() {
        if (StringHelper.isNotEmpty(mTargetSayHelloUid)) {
            mViewModel.accost(mTargetSayHelloUid, accostNum,"1")
        }
    }

    /**
     * Gdt reward video, the mirror of initAdRewardVideo. An error moves to the Csj reward video
     * unless isShowCsjRewardAd is set, so repeated failures go Gdt, Csj, Gdt and then send.
     */
    private fun sayHelloByAd() {
        GdtRewardVideoAdHelper.loadAd(mActivity,object : GdtRewardVideoAdHelper.OnGdtRewardVideoAdListener{
            override fun setOnAdError() {
                LoggerHelper.getLogger("ad").d("setOnAdError")
                if (isShowCsjRewardAd){
                    initSendSayHelloMsg()
                }else{
                    initAdRewardVideo()
                }
                isShowCsjRewardAd=true
            }

            override fun setOnAdClose(isSuccess: Boolean) {
                LoggerHelper.getLogger("ad").d("setOnAdClose:$isSuccess")
                isShowCsjRewardAd=true
                initSendSayHelloMsg()
            }
        })
    }

    /**
     * Gdt full-screen ad, paired with initAdInsertFull through isShowCsjFullAd. A successful show
     * also sets that flag, so a later error sends the greeting at once instead of trying the other
     * ad.
     */
    private fun initShowTxFullAd() {
        GdtFullAdHelper.loadAd(mActivity,object : GdtFullAdHelper.OnGdtRewardVideoAdListener{
            override fun setOnAdError() {
                if (isShowCsjFullAd){
                    initSendSayHelloMsg()
                }else{
                    initAdInsertFull()
                }
                isShowCsjFullAd=true
            }

            override fun setOnAdSuccess() {
                isShowCsjFullAd=true
            }

            override fun setOnAdClose(isSuccess: Boolean) {
                isShowCsjFullAd = true
                initSendSayHelloMsg()
            }

        })
    }

    /**
     * Csj full-screen ad. An error moves to the Gdt full ad unless isShowGdtFullAd is set, and
     * closing sends the greeting.
     */
    private fun initAdInsertFull() {
        CsjInsertFullAdHelper.loadRewardAd(mActivity,object : CsjInsertFullAdHelper.OnRewardVideoAdListener{
            override fun setOnAdError() {
                if (isShowGdtFullAd){
                    initSendSayHelloMsg()
                }else{
                    initShowTxFullAd()
                }
                isShowGdtFullAd=true
            }

            override fun setOnAdClose(isSuccess: Boolean) {
                initSendSayHelloMsg()
                isShowGdtFullAd=true
            }
        })
    }



    /**
     * Hint dialog: type 1 goes to the ad dispatch with the given accAd, and any other type accosts
     * with the 钻石 way id or "2".
     */
    private fun initShowSayHelloDialog(accAd:String) {
        val fragment = SayHelloHintFragment.newInstance()
        fragment.showNow(
            mActivity.supportFragmentManager,
            "SayHelloHintFragment"
        )
        fragment.setOnItemClickListener(object : SayHelloHintFragment.OnItemClickListener {
            override fun setOnItemClick(type: Int) {
                if (type == 1) {
                    initWatchAd(accAd)
                } else {
                    val data = getAppViewModel().userAccostInfo.value
                    val way = data?.list?.find {
                        it.name.contains("钻石")
                    }
                    if (way!=null){
                        mViewModel.accost(mTargetSayHelloUid, accostNum,way.id)
                    }else{
                        mViewModel.accost(mTargetSayHelloUid, accostNum,"2")
                    }
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the reference to the destroyed views; mBinding must not be used after this
        // point.
        _binding = null
    }
}
