/*
 * Shows a pull-to-refresh list of fate-express users and runs the flow for greeting one of them.
 * FateExpressViewModel loads the list. Its three LiveData streams are observed here: the list
 * result, the greeting price state and the greeting result. Each list load is followed by an
 * online-status query that updates the rows in place. Tapping a row stores the target uid. The
 * price state then decides whether to greet directly, play a reward video, or ask the user. A
 * finished video or a diamond choice ends in mViewModel.accost for that stored uid.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.weight.dialog.LoadingDialog
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.ad.show.BannerAdHelper
import com.gartenor.meetion.ad.show.VideoAdHelper
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.ActivityFateExpressBinding
import com.gartenor.meetion.databinding.FateExpressFooterBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.UserSayHelloHelper
import com.gartenor.meetion.helper.chat.UMDataUploadHelper
import com.gartenor.meetion.helper.chat.listener.OnLineListener
import com.gartenor.meetion.helper.chat.net.TUIHttpUtils
import com.gartenor.meetion.ui.adapter.chat.FateExpressAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.FateExpressViewModel
import com.gartenor.meetion.ui.view.friend.SayHelloHintFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FateExpressActivity : BaseActivity() {
    /**
     * Nullable so onDestroy can drop the view tree; mBinding throws if read after that.
     */
    private var _binding: ActivityFateExpressBinding? = null
    private val mBinding get() = _binding!!
    /**
     * The same instance is handed to the adapter, so list updates are made in place and then
     * notified, never by reassigning.
     */
    private val list = ArrayList<ModelResponse.FateExpress>()
    /**
     * Set to null after each dismiss, so every ad or greeting step fetches it again through
     * getInstance before use.
     */
    private var mLoadingDialog: LoadingDialog? = null
    private val mAdapter by lazy { FateExpressAdapter(list) }
    /**
     * Uid of the row last tapped for greeting; empty means no pending target. The price observer
     * ignores responses while it is empty, and a successful accost clears it.
     */
    private var mTargetSayHelloUid = ""
    private var mTargetSex = ""
    private var count = 0
    private var accostNum = ""
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val mViewModel: FateExpressViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(FateExpressViewModel::class.java.canonicalName!!) as ViewModelProvider.Factory
        )[FateExpressViewModel::class.java]
    }
    private lateinit var footerBinding: FateExpressFooterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFateExpressBinding.inflate(layoutInflater)
        // The included refresh layout and recycler view are bound from the activity root rather
        // than inflated separately.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        // Inflated once and reused; it is attached only when the loaded list is non-empty.
        footerBinding = FateExpressFooterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getInstance()
        }
    }

    override fun loadOnceData() {
        initLoad()
    }

    private fun initLoad() {
        mViewModel.fateExpress()
    }

    override fun setupViews() {
        UMDataUploadHelper.uploadFateViewShow(false)
        val smart = mSmartBinding.smartRefreshLayout
        // The retry action of the load-state view reruns the same request as the first load.
        setLoadSir(smart) {
            loadOnceData()
        }
        //添加banner广告
        initShowBannerAd()
        val recy = mSmartBinding.recyclerView
        recy.init(LinearLayoutManager(this), mAdapter)

        // Paging is off: each request returns the whole list, so only pull-to-refresh reloads it.
        smart.setEnableLoadMore(false)
        smart.setEnableAutoLoadMore(false)
        smart.setOnRefreshListener {
            UMDataUploadHelper.uploadFateViewShow(true)
            initLoad()
        }

        // A row tap only records the target and hands off to UserSayHelloHelper; the avatar tap
        // opens the user's home page instead.
        mAdapter.setOnItemClickListener(object : FateExpressAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.FateExpress) {
                mTargetSayHelloUid = item.userId
                mTargetSex = item.userSex
                UserSayHelloHelper.showSayHello(
                    this@FateExpressActivity, mTargetSayHelloUid
                )
            }

            override fun setOnToHomeClick(item: ModelResponse.FateExpress) {
                // Drops rapid repeat taps so the home page is not opened twice.
                if (ClickHelper.isFastClick()) return
                val bundle = Bundle()
                bundle.putString("ARG_PARAM_UID", item.userId)
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }
        })
    }

    /**
     * 添加banner广告
     */
    private fun initShowBannerAd() {
        BannerAdHelper.loadBannerAd1(this, mBinding.adContainer)
    }

    override fun createObserver() {
        initAccostNumLiveData()
        initFateExpressLiveData();
        initAccostLiveData();
    }

    private fun initAccostLiveData() {
        // The hasObservers check keeps repeated createObserver calls from registering a second
        // observer that would handle each result twice.
        if (!mViewModel.accostLiveData.hasObservers()) mViewModel.accostLiveData.observe(this) {
            val response = it.getOrNull()
            if (response == null) {
                showWarnToast(R.string.net_error)
                return@observe
            }
            if (response.isFailure) {
                showWarnToast(response.msg)
                return@observe
            }
            // On success the same uid is passed to sendAccount, then the target is cleared so
            // later price responses are ignored until another row is tapped.
            mViewModel.sendAccount(mTargetSayHelloUid)
            mTargetSayHelloUid = ""
        }
    }

    private fun initFateExpressLiveData() {
        if (!mViewModel.fateExpressLiveData.hasObservers()) mViewModel.fateExpressLiveData.observe(this) {
            // Refresh and load state are finished before the response is checked, so the spinner
            // stops on network errors and failures too.
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            mSmartBinding.smartRefreshLayout.finishRefresh()
            loadService.showSuccess()

            val response = it.getOrNull()
            if (response == null) {
                showWarnToast(R.string.net_error)
                return@observe
            }
            if (response.isFailure) {
                showWarnToast(response.msg)
                return@observe
            }
            val data = response.data ?: return@observe
            val list = data.list
            // The local list shadows the field; the field is cleared and refilled so the adapter
            // keeps the same backing list.
            this.list.clear()
            this.list.addAll(list)

            mAdapter.notifyDataSetChanged()

            // Removing first keeps repeated refreshes from stacking footers; an empty result shows
            // the empty state instead of the footer.
            mAdapter.removeAllFooterView()
            if (this.list.size == 0) {
                LoadServiceHelper.showEmpty(loadService)
            } else {
                mAdapter.addFooterView(footerBinding.root)
            }

            // Runs after every successful load, so online flags are refreshed along with the list.
            initGetOnLine()
        }
    }

    private fun initGetOnLine() {
        val uids = java.util.ArrayList<String>()
        for (express in list) {
            uids.add(express.userId)
        }
        // Skips the network call when the list is empty.
        if (uids.size == 0) return
        TUIHttpUtils.getOnlineUserList(uids, object : OnLineListener {
            override fun onSuccess(result: ArrayList<ModelResponse.QueryResult>) {
                for (queryResult in result) {
                    val uid: String = queryResult.to_Account
                    val mState = queryResult.status
                    // Rows are matched by userId. A result with no matching row is ignored, and if
                    // a userId appears twice only the first row gets the status.
                    val find = list.firstOrNull { chatListBean -> chatListBean.userId == uid }
                    find?.online = mState
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    //打招呼需要金额
    private fun initAccostNumLiveData() {
        if (!mViewModel.accostNumLiveData.hasObservers()) mViewModel.accostNumLiveData.observe(this) {
            val response = it.getOrNull()
            if (response == null) {
                showWarnToast(R.string.net_error)
                return@observe
            }
            if (response.isFailure) {
                showWarnToast(response.msg)
                return@observe
            }
            val data = response.data ?: return@observe
            // Both a typeState and a pending target are required, so a price response arriving
            // after the target was cleared does nothing.
            if (!StringHelper.isNotEmpty(data.typeState) || !StringHelper.isNotEmpty(
                    mTargetSayHelloUid
                )
            ) return@observe
            // "0" greets at once with way "1", "1" goes straight to the reward video for accAd,
            // and "2" picks between video and diamonds. Any value not listed here does nothing.
            when (data.typeState) {
                "0" ->//发送消息
                    mViewModel.accost(mTargetSayHelloUid, accostNum, "1")

                "1" ->//观看激励视频
                    initWatchAd(data.accAd)

                "2" -> {//激励视频或钻石
                    showAdOrPayDiamondDialog(data.accAd)
                }

                "3" -> {
                    showPayDiamondDialog()
                }
            }
        }
    }


    private fun showPayDiamondDialog() {

    }


    private fun showAdOrPayDiamondDialog(adNumberCode: String) {
        // When the cached say-hello flag is false the choice is automatic, by the cached ad
        // preference. Otherwise the hint dialog lets the user choose. In either branch an empty ad
        // code falls back to "5".
        if (!CacheHelper.getIsShowSayHello()) {
            if (CacheHelper.isSayHelloByAd()) {
                if (StringHelper.isNotEmpty(adNumberCode)) {
                    initWatchAd(adNumberCode)
                } else {
                    initWatchAd("5")
                }
            } else {
                val accostInfo = appViewModel.userAccostInfo.value
                val way = accostInfo?.list?.firstOrNull {
                    it.name.contains("钻石")
                }
                // Takes the id of the first accost way whose name contains the diamond text, or
                // "2" if there is no info or no such way.
                val id = way?.id ?: "2"
                mViewModel.accost(mTargetSayHelloUid, accostNum, id)
            }
        } else {
            if (StringHelper.isNotEmpty(adNumberCode)) initShowSayHelloDialog(
                adNumberCode
            ) else initShowSayHelloDialog("5")
        }
    }

    private fun initWatchAd(adNumberCode: String) {
        // A previous step may have nulled the dialog, so it is recreated before use and only shown
        // if not already loading.
        if (mLoadingDialog == null) mLoadingDialog = LoadingDialog.getInstance()
        if (!mLoadingDialog!!.isLoading) {
            mLoadingDialog?.showDialog(this, "加载中")
        }
        // "1", "3" and "5" play video index 0, while "2" and "4" play index 1. "0" takes the
        // diamond path. Any other code falls through to index 0, so "7" plays video 0.
        when (adNumberCode) {
            "1" -> {//看视频
                initShowVideoAd(0)
                return
            }

            "2" -> {//看激励插屏视频
                initShowVideoAd(1)
                return
            }

            "3" -> {//看视频
                initShowVideoAd(0)
                return
            }

            "4" -> {//激励插屏视频
                initShowVideoAd(1)
                return
            }

            "5" -> {
                initShowVideoAd(0)
                return
            }

            "0" -> {//钻石打招呼
                // No ad is played on this path, so the loading dialog is closed before the diamond
                // check.
                mLoadingDialog?.dismissDialog()
                mLoadingDialog = null
                initPayDiamond(adNumberCode)
                return
            }
        }
        initShowVideoAd(0)
    }

    private fun initShowVideoAd(index: Int) {
        // An error and a close both end in showAdResult; a close with isSuccess false counts as
        // not watched.
        VideoAdHelper.showVideoAd(this, index, object : VideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                showAdResult(false)
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double, adIndex: Int) {
                showAdResult(isSuccess)
            }
        })
    }

    private fun initPayDiamond(adNumberCode: String) {
        val infoDetail = appViewModel.userInfoDetail.value
        //剩余钻石大于等于20就直接打招呼
        if (infoDetail != null && StringHelper.isIntNumber(infoDetail.diamondsNum) && infoDetail.diamondsNum.toInt() >= 20) {
            mViewModel.accost(mTargetSayHelloUid, accostNum, "1")
        } else {
            initShowSayHelloDialog(adNumberCode)
        }
    }

    private fun initSendSayHelloMsg() {
        if (mLoadingDialog != null) {
            mLoadingDialog?.dismissDialog()
            mLoadingDialog = null
        }
        // Greets only if a target is still pending; otherwise it just closes the dialog.
        if (StringHelper.isNotEmpty(mTargetSayHelloUid)) {
            mViewModel.accost(mTargetSayHelloUid, accostNum, "1")
        }
    }

    private fun initShowSayHelloDialog(adNumberCode: String) {
        val sayHelloHintFragment: SayHelloHintFragment = SayHelloHintFragment.newInstance()
        // showNow adds the fragment synchronously; the listener is attached right after.
        sayHelloHintFragment.showNow(supportFragmentManager, "SayHelloHintFragment")
        sayHelloHintFragment.setOnItemClickListener(object :
            SayHelloHintFragment.OnItemClickListener {
            override fun setOnItemClick(type: Int) {
                // Type 1 plays the ad for the given code. Any other type pays with the diamond way
                // id, or "2" if none is found.
                if (type == 1) {
                    initWatchAd(adNumberCode)
                } else {
                    val accostInfo = appViewModel.userAccostInfo.value
                    val way = accostInfo?.list?.firstOrNull {
                        it.name.contains("钻石")
                    }
                    if (way != null) {
                        mViewModel.accost(mTargetSayHelloUid, accostNum, way.id)
                    } else {
                        mViewModel.accost(
                            mTargetSayHelloUid, accostNum, "2"
                        )
                    }
                }
            }
        })
    }

    /**
     * 观看广告结果
     *
     * @param isFinish 广告是否看完
     */
    private fun showAdResult(isFinish: Boolean) {
        if (mLoadingDialog != null) {
            mLoadingDialog?.dismissDialog()
            mLoadingDialog = null
        }
        if (isFinish) {
            initSendSayHelloMsg()
        } else {
            // The warning appears after one second. The coroutine is tied to the activity
            // lifecycle, so it is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1000)
                runOnUiThread { showWarnToast("广告未看完，奖励失败") }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view binding so it is not held past the activity's views.
        _binding = null
    }

}
