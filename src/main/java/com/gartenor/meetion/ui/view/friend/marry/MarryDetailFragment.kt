/*
 * Shows one marry post, chosen by the "marryId" argument, as a header view above a list of its
 * images, and lets the viewer chat with its author, or edit, delete or report it. A request
 * through MarryViewModel goes out on first load, on pull-to-refresh and on an UPDATE_MARRY event.
 * Its observer stores marryInfo and calls initShowData, which fills the header, rebuilds the image
 * list and takes the chat target uid and sex from the post. The accost observers pick a route from
 * the server's typeState: accost at once, watch a video ad first, or pay with diamonds. Each route
 * ends in mViewModel.accost, and a successful accost clears the target uid.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.ad.show.VideoAdHelper
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMarryDetailBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.databinding.MarryDetailHeadBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.UserSayHelloHelper
import com.gartenor.meetion.ui.adapter.friend.MarryDetailImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.MarryViewModel
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.gartenor.meetion.ui.view.friend.SayHelloHintFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment

class MarryDetailFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading mBinding outside that window
     * throws.
     */
    private var _binding: FragmentMarryDetailBinding? = null
    private val mBinding: FragmentMarryDetailBinding
        get() = _binding!!
    /**
     * Both lateinit bindings are assigned in onCreateView, so they must not be touched before it
     * runs.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private lateinit var mHeadBinding: MarryDetailHeadBinding
    /**
     * Null until the first successful detail load, and after that only replaced with non-null
     * data. Menu clicks do nothing while it is null.
     */
    var marryInfo: ModelResponse.MarryInfo? = null
    var marryId: String = ""
    /**
     * The adapter is built over this list. initShowData changes the list and then calls
     * notifyDataSetChanged itself.
     */
    private val list = ArrayList<String>()
    private val mAdapter: MarryDetailImageAdapter by lazy { MarryDetailImageAdapter(list) }
    /**
     * Taken from marryInfo.userId on each load and cleared after a successful accost. Every accost
     * path checks or sends it.
     */
    private var mTargetSayHelloUid = ""
    private var mTargetSex = ""
    private var accostNum = ""
    /**
     * Scoped to this fragment through the factory that InjectorProvider returns for the view
     * model's canonical name. It is created on first use.
     */
    private val mViewModel: MarryViewModel by lazy {
        val factory = InjectorProvider.getFactory(
            MarryViewModel::class.java.canonicalName!!
        )
        ViewModelProvider(this, factory)[MarryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments marryId stays empty, and initData then sends no request.
        arguments?.let {
            marryId = it.getString("marryId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarryDetailBinding.inflate(inflater, container, false)
        // The refresh layout and recycler are found inside the fragment's own root layout, not in
        // a separate inflation.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        // Inflated on its own so that initView can attach it as the adapter's header row.
        mHeadBinding = MarryDetailHeadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Shows the loading state. The detail observer then switches it to success or error.
        LoadServiceHelper.showLoading(getLoadService())
        initData()
    }

    private fun initData() {
        if (StringHelper.isNotEmpty(marryId)) mViewModel.pushLoveDetail(marryId)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Removing the header before adding it means a repeated initView call leaves one header,
        // not two.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(mHeadBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(getMActivity()), mAdapter)
        // The page is a single page: load-more is turned off and only pull-to-refresh reloads it.
        mSmartBinding.smartRefreshLayout.setNoMoreData(true)
        mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
        mSmartBinding.smartRefreshLayout.setEnableAutoLoadMore(false)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        // The retry action on the error page goes through loadDataOnce, so the loading state shows
        // again before the request.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        // 添加点击事件
        mBinding.marryChat.setOnClickListener {
            // Both values are set only by initShowData, so taps before the detail has loaded do
            // nothing.
            if (StringHelper.isNotEmpty(mTargetSayHelloUid) && StringHelper.isNotEmpty(mTargetSex)) {
                UserSayHelloHelper.showSayHello(getMActivity(), mTargetSayHelloUid) //嗨消息
            }
        }

        mBinding.marryMenu.setOnClickListener {
            marryInfo?.let {
                val dialog: BottomMarryDialog =
                    BottomMarryDialog.newInstance(it.userId == getAppViewModel().userId.value)
                dialog.showNow(getMActivity().supportFragmentManager, "BottomMarryDialog")
                dialog.setOnItemClickListener(object : BottomMarryDialog.OnItemClickListener {
                    override fun setOnEditClick() {
                        Bundle().apply {
                            putString("marryId", marryId)
                            putString("marryType", "edit")
                            startContainerActivity(
                                IssueMarryFragment::class.java.canonicalName,
                                this
                            )
                        }
                    }

                    override fun setOnDeleteClick() {
                        // marryInfo was non-null when the menu opened and is never set back to
                        // null, so the !! holds.
                        mViewModel.delPushLove(marryInfo!!.id)
                    }

                    override fun setOnReportClick() {
                        val bundle = Bundle()
                        bundle.putString("type", "10")
                        bundle.putString("businessId", marryInfo!!.id)
                        bundle.putString("targetUserId", marryInfo!!.userId)
                        startContainerActivity(ReportFragment::class.java.canonicalName, bundle)
                    }
                })
            }

        }
    }

    override fun createObserver() {
        initPushLoveDetailLiveData()
        initDelPushLoveLiveData()
        initAccostNumLiveData()
        initAccostLiveData()
    }

    private fun initAccostLiveData() {
        // The observers use the fragment itself as lifecycle owner. The guard stops a second
        // registration on the same view model when createObserver runs again.
        if (mViewModel.accostLiveData.hasObservers()) return
        // A null from getOrNull, from a failed Result or a null body, counts as a network error.
        // isFailure covers an error reported by the server.
        mViewModel.accostLiveData.observe(this) { result ->
            val it = result.getOrNull()
            if (it == null) {
                showWarnToast(R.string.net_error)
                return@observe
            }
            if (it.isFailure()) {
                showWarnToast(it.msg)
                return@observe
            }
            // After a successful accost, a default message goes to the same user. The uid is then
            // cleared, so a later accost-number result is ignored until the next detail load.
            mViewModel.sendDefaultMarryContent(mTargetSayHelloUid)
            mTargetSayHelloUid = ""
        }
    }

    private fun initDelPushLoveLiveData() {
        if (mViewModel.delPushLoveLiveData.hasObservers()) return
        mViewModel.delPushLoveLiveData.observe(this) { result ->
            val it = result.getOrNull()
            if (it == null) {
                showWarnToast(R.string.net_error)
                return@observe
            }
            if (it.isFailure()) {
                showWarnToast(it.msg)
                return@observe
            }
            showSuccessToast("删除成功")
            // Other screens receive the deleted id through the event bus before the host activity
            // closes.
            EventBusHelper.postStringOk("DELETE_MARRY", marryId)
            getMActivity().finish()
        }
    }

    private fun initPushLoveDetailLiveData() {
        if (mViewModel.pushLoveDetailLiveData.hasObservers()) return
        mViewModel.pushLoveDetailLiveData.observe(this) { result ->
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            getLoadService().showSuccess()
            val it = result.getOrNull()
            if (it == null) {
                showWarnToast(R.string.net_error)
                LoadServiceHelper.showError(getLoadService(), AppHelper.getString(R.string.net_error))
                return@observe
            }
            if (it.isFailure()) {
                LoadServiceHelper.showError(getLoadService(), it.msg)
                return@observe
            }
            // A success with null data leaves the screen as it was.
            val data = it.data ?: return@observe
            this.marryInfo = data
            initShowData()
        }
    }

    private fun initShowData() {
        val marryInfo = this.marryInfo ?: return
        this.mTargetSayHelloUid = marryInfo.userId
        this.mTargetSex = marryInfo.userSex
        // The image list is cleared and the adapter notified on every load, so an empty or null
        // file after a reload removes the old rows from the screen.
        list.clear()
        mAdapter.notifyDataSetChanged()
        marryInfo.file?.let {
            if (StringHelper.isNotEmpty(it)) {
                val split = it.split(",")
                split?.let {
                    for (str in split) {
                        if (StringHelper.isNotEmpty(str) && str.startsWith("http")) {
                            list.add(str)
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        GlideHelper.loadCircleAvatar(
            mHeadBinding.itemAvatar,
            AppConfig.getAvatarUrl(marryInfo.userHead)
        )
        // The field is read at click time, so after a reload the avatar opens the newest author's
        // home page.
        mHeadBinding.itemAvatar.setOnClickListener {
            Bundle().apply {
                putString("ARG_PARAM_UID", this@MarryDetailFragment.marryInfo!!.userId)
                startContainerActivity(UserHomeFragment::class.java.name, this)
            }
        }
        val userInfo: ModelResponse.UserInfo? = getAppViewModel().userInfo.value
        // The chat button shows only when a user is logged in, the post is someone else's, and
        // that author's userSex differs from the user's.
        if (userInfo != null) {
            if (marryInfo.userId == userInfo.userId) {
                // 自己
                mBinding.marryChat.setGone()
            } else {
                if (marryInfo.userSex == userInfo.userSex) {
                    // 同性
                    mBinding.marryChat.setGone()
                } else {
                    // 异性
                    mBinding.marryChat.setVisible()
                }
            }
        } else {
            // 没有登录
            mBinding.marryChat.setGone()
        }
        mHeadBinding.itemNickname.text = marryInfo.userName
        // Both badges get the age. Only "男" shows the boy badge; any other value, empty included,
        // shows the girl badge.
        mHeadBinding.itemBoy.text = marryInfo.userAge
        mHeadBinding.itemGirl.text = marryInfo.userAge
        if (marryInfo.userSex == "男") {
            mHeadBinding.itemBoy.setVisible()
            mHeadBinding.itemGirl.setGone()
        } else {
            mHeadBinding.itemBoy.setGone()
            mHeadBinding.itemGirl.setVisible()
        }
        // Full-width colons in the time become ASCII colons, for example "12：30" becomes "12:30".
        mHeadBinding.itemTime.text = marryInfo.createTime.replace("：", ":")
        mHeadBinding.itemTitle.text = marryInfo.title
        mHeadBinding.itemContent.text = marryInfo.introduction
        mHeadBinding.itemAge.text = marryInfo.ageName
        // Location falls back in order. For city "全部" and a province "X", the header shows X. If
        // the city is empty or "全部" and the province is empty or "不限", the view is cleared and
        // hidden.
        if (StringHelper.isNotEmpty(marryInfo.cityName) && marryInfo.cityName != "全部") {
            mHeadBinding.itemAddress.text = marryInfo.cityName
            mHeadBinding.itemAddress.setVisible()
        } else {
            if (StringHelper.isNotEmpty(marryInfo.provinceName) && marryInfo.provinceName != "不限") {
                mHeadBinding.itemAddress.text = marryInfo.provinceName
                mHeadBinding.itemAddress.setVisible()
            } else {
                mHeadBinding.itemAddress.text = ""
                mHeadBinding.itemAddress.setGone()
            }
        }
        // Height and education follow one rule: hidden with empty text when empty or "不限", shown
        // otherwise.
        if (StringHelper.isNotEmpty(marryInfo.heightName) && marryInfo.heightName != "不限") {
            mHeadBinding.itemHeight.text = marryInfo.heightName
            mHeadBinding.itemHeight.setVisible()
        } else {
            mHeadBinding.itemHeight.text = ""
            mHeadBinding.itemHeight.setGone()
        }
        if (StringHelper.isNotEmpty(marryInfo.educationsName) && marryInfo.educationsName != "不限") {
            mHeadBinding.itemEdu.text = marryInfo.educationsName
            mHeadBinding.itemEdu.setVisible()
        } else {
            mHeadBinding.itemEdu.text = ""
            mHeadBinding.itemEdu.setGone()
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Reloads after an edit without showing the loading state first. The refresh observer then
        // redraws the header.
        if (message.type == "UPDATE_MARRY") {
            initData()
        }
    }


    //----------------------------------------------------------------
    // 聊天类
    private fun initAccostNumLiveData() {
        if (mViewModel.accostNumLiveData.hasObservers()) return
        mViewModel.accostNumLiveData.observe(this) { result ->
            val it = result.getOrNull()
            if (it == null) {
                showWarnToast(R.string.net_error)
                return@observe
            }
            if (it.isFailure()) {
                showWarnToast(it.msg)
                return@observe
            }
            val data = it.data ?: return@observe
            // Nothing happens if typeState or the target uid is empty, or if typeState is not one
            // of "0" to "3".
            if (StringHelper.isNotEmpty(data.typeState) && StringHelper.isNotEmpty(mTargetSayHelloUid)) {
                when (data.typeState) {
                    "0" -> {
                        // 直接打招呼
                        mViewModel.accost(mTargetSayHelloUid, accostNum, "1")
                    }
                    "1" -> {
                        // 观看广告
                        if (StringHelper.isNotEmpty(data.accAd)) initWatchAd(data.accAd!!) else initWatchAd("5")
                    }
                    "2" -> {
                        // 广告或钻石付费
                        showAdOrPayDiamondDialog(data.accAd ?: "")
                    }
                    "3" -> {
                        showPayDiamondDialog()
                    }
                }
            }
        }
    }

    private fun showPayDiamondDialog() {  }

    private fun showAdOrPayDiamondDialog(accAd: String) {
        // When the cached flag is off, the cached preference chooses ad or diamonds without
        // asking. When it is on, the hint dialog asks the user.
        if (!CacheHelper.getIsShowSayHello()) {
            // 使用广告还是钻石
            if (CacheHelper.isSayHelloByAd()) {
                if (StringHelper.isNotEmpty(accAd)) { initWatchAd(accAd) } else { initWatchAd("5") }
            } else {
                val list: ModelResponse.AccostList? = getAppViewModel().userAccostInfo.value
                // Takes the first accost option whose name contains "钻石" and passes its id. When
                // no option matches, or its id is null, "2" is passed instead.
                val collect = list?.list?.find { item -> item.name.contains("钻石") }
                if (collect == null) { mViewModel.accost(mTargetSayHelloUid, accostNum, "2") } else { mViewModel.accost(mTargetSayHelloUid, accostNum, collect.id ?: "2") }
            }
        } else {
            // 显示提示框选择看广告或钻石付费
            if (StringHelper.isNotEmpty(accAd)) { initShowSayHelloDialog(accAd) } else { initShowSayHelloDialog("5") }
        }
    }

    private fun initWatchAd(accAd: String) {
        // Maps accAd to an ad slot. "1", "2" and "3" give 0, 1 and 2; "4", "5" and any other value
        // give 0. "0" takes the diamond route.
        when (accAd) {
            "0" -> { initPayDiamond(accAd) }
            "1" -> { initShowVideoAd(0) }
            "2" -> { initShowVideoAd(1) }
            "3" -> { initShowVideoAd(2) }
            "4" -> initShowVideoAd(0)
            "5" -> initShowVideoAd(0)
            else -> initShowVideoAd(0)
        }
    }

    private fun initShowVideoAd(type: Int) {
        VideoAdHelper.showVideoAd(getMActivity(), type, object : VideoAdHelper.OnVideoAdListener {
            // An ad error still sends the accost. An ad closed before it finishes only shows a
            // toast.
            override fun setOnAdError() { initSendSayHelloMsg() }
            override fun setOnAdClose(isSuccess: Boolean, price: Double, adType: Int) {
                if (isSuccess) {
                    initSendSayHelloMsg()
                } else {
                    showWarnToast("广告未看完，奖励失败")
                }
            }
        })
    }

    private fun initPayDiamond(accAd: String) {
        val infoDetail = getAppViewModel().userInfoDetail.value
        // diamondsNum must be an integer string of at least 20. "25" sends the accost at once,
        // while "12", "abc" or missing details open the choice dialog.
        if (infoDetail != null && StringHelper.isIntNumber(infoDetail.diamondsNum) && infoDetail.diamondsNum.toInt() >= 20) { // 足够 发放聊天消息
            mViewModel.accost(mTargetSayHelloUid, accostNum, "1")
        } else {
            initShowSayHelloDialog(accAd)
        }
    }

    private fun initSendSayHelloMsg() {
        // The uid check matters because a successful accost clears it, and an ad callback can
        // arrive after that.
        if (StringHelper.isNotEmpty(mTargetSayHelloUid)) mViewModel.accost(mTargetSayHelloUid, accostNum, "1")
    }

    private fun initShowSayHelloDialog(accAd: String) {
        val dialog = SayHelloHintFragment.newInstance()
        dialog.showNow(getMActivity().supportFragmentManager, "SayHelloHintFragment")
        dialog.setOnItemClickListener(object : SayHelloHintFragment.OnItemClickListener {
            override fun setOnItemClick(type: Int) {
                // Type 1 leads to the ad route. Any other type picks the diamond option the same
                // way as showAdOrPayDiamondDialog.
                if (type == 1) {
                    initWatchAd(accAd)
                } else {
                    val list: ModelResponse.AccostList? = getAppViewModel().userAccostInfo.value
                    val collect = list?.list?.find { item -> item.name.contains("钻石") }
                    if (collect == null) { mViewModel.accost(mTargetSayHelloUid, accostNum, "2") } else { mViewModel.accost(mTargetSayHelloUid, accostNum, collect.id) }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held. The lateinit bindings
        // keep their last values.
        _binding = null
    }
}
