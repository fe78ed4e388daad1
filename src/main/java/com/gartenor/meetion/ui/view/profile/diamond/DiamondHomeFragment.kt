/*
 * Shows a diamond recharge screen made of a three-column grid of recharge options, a scrolling
 * ticker of recent recharges, a notice with a clickable agreement link and a pay button that
 * starts a WeChat payment. DiamondViewModel results arrive through LiveData observed in
 * createObserver and are copied into the shared list and listContent fields, which the adapter and
 * the ticker read. The pay button takes the item whose status is 1, stores its price in payPrice
 * and requests a native order, and the order observer passes that order to WeChatHelper with a
 * JSON PayOrder. The payment result comes back as an event message that triggers queryPayStatus,
 * and on SUCCESS the options and the user profile are reloaded, with the profile observer chaining
 * into myInit and caching both results.
 */
package com.gartenor.meetion.ui.view.profile.diamond

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentDiamondHomeBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.wechat.WeChatHelper
import com.gartenor.meetion.ui.adapter.profile.DiamondAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.DiamondViewModel
import com.gartenor.meetion.ui.view.common.AgreementFragment

class DiamondHomeFragment: BaseFragment() {
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView, so
     * mBinding throws if it is read outside that window.
     */
    private var _binding: FragmentDiamondHomeBinding? = null
    private val mBinding: FragmentDiamondHomeBinding
        get() = _binding!!

    /**
     * Handed to DiamondAdapter by reference, so the observer mutates it in place and then notifies
     * the adapter; reassigning it would detach the adapter from the data.
     */
    private val list = ArrayList<ModelResponse.DiamondRechargeItem>()
    private val mAdapter: DiamondAdapter by lazy {
        DiamondAdapter(list)
    }

    /**
     * Ticker lines built from the prompt data; its size decides whether onResume and onPause start
     * or stop the auto scroll.
     */
    private val listContent = ArrayList<String>()

    /**
     * Created lazily on first access and scoped to this fragment through the factory from
     * InjectorProvider.
     */
    private val mViewModel: DiamondViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getDiamondFactory()
        )[DiamondViewModel::class.java]
    }

    /**
     * Price of the item chosen at the moment of the pay click, kept until the createNative result
     * arrives so it can be written into the PayOrder JSON.
     */
    private var payPrice = "0"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentDiamondHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Also called again after a successful payment query, which refreshes both the options and the
     * diamond total.
     */
    override fun loadDataOnce() {
        mViewModel.diamondRecharge()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The ticker request is sent on every initView, while the recharge list is requested in
        // loadDataOnce.
        mViewModel.prompt()

        initShowAgreement()
        mBinding.recyclerView.init(GridLayoutManager(mActivity, 3), mAdapter)

        // The pull indicator is closed at once, and the loadService overlay shows progress instead
        // until the recharge observer calls showSuccess.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mBinding.smartRefreshLayout.finishRefresh()
            LoadServiceHelper.showLoading(loadService)
            mViewModel.diamondRecharge()
        }
        // Retry callback of the load-state wrapper around the refresh layout; it only re-requests
        // the recharge list.
        setLoadSir(mBinding.smartRefreshLayout){
            mViewModel.diamondRecharge()
        }

        mBinding.payBtn.setOnClickListener {
            // The selection is read from status == 1, and if no item has that status the click
            // does nothing.
            val item = list.firstOrNull { it.status == 1 }
            item?.let {
                payPrice = it.price
                mViewModel.createNative(it.id, "1")
            }
        }

        mBinding.titleMenu.setOnClickListener {
            // The dialog reports a type: 1 opens DiamondDetailFragment, and any other value opens
            // AgreementFragment with type "zsxz".
            DiamondBottomDialog.newInstance().let {
                it.show(mActivity.supportFragmentManager, "DiamondBottomDialog")
                it.setOnItemClickListener(object : DiamondBottomDialog.OnItemClickListener{
                    override fun onClickType(type: Int) {
                        if (type == 1){
                            startContainerActivity(DiamondDetailFragment::class.java.canonicalName)
                        }else{
                            val bundle = Bundle()
                            bundle.putString("type", "zsxz")
                            startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
                        }
                    }
                })
            }
        }
    }

    /**
     * Turns the bracketed agreement title inside the notice into a clickable span that opens
     * AgreementFragment with type "yhczxy". The span runs from indexOf of the title to indexOf
     * plus its length, so only the title is tinted and clickable, and LinkMovementMethod is what
     * lets the span receive taps.
     */
    private fun initShowAgreement(){
        val str =  "如您需要使用此服务，务必请仔细阅读《用户充值协议》，该服务仅向已满18周岁且具有完全民事行为能力的成年人提供"
        if (str.contains("《用户充值协议》")) {
            mBinding.payAgreement.movementMethod = LinkMovementMethod.getInstance()
            mBinding.payAgreement.setHintTextColor(Color.parseColor("#00000000"))
            val spannableString = SpannableString(str )
            spannableString.setSpan(object  : ClickableSpan() {
                // Draws the link in the theme red with no underline instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                    ds.isUnderlineText = false // 去掉下划线
                }
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("type", "yhczxy")
                    startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)

                }
            }, str.indexOf("《用户充值协议》"), str.indexOf("《用户充值协议》") + "《用户充值协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置富文本到 TextView
            mBinding.payAgreement.text = spannableString
        }
    }

    override fun onResume() {
        super.onResume()
        // Scrolling is resumed only when the ticker has lines to show.
        if(listContent.size > 0){
            mBinding.autoScrollTextview.startAutoScroll()
        }
    }
    override fun onPause() {
        super.onPause()
        if(listContent.size > 0) {
            mBinding.autoScrollTextview.stopAutoScroll()
        }
    }

    override fun createObserver() {
        // The hasObservers guards stop repeated createObserver calls from attaching duplicate
        // observers, which would run each handler more than once per emission.
        if(!mViewModel.diamondRechargeLiveData.hasObservers()){
            mViewModel.diamondRechargeLiveData.observe(this) {
                // Both refresh indicators and the loading overlay are cleared before the result is
                // checked, so the failure paths also leave the screen usable.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()

                // A null inner value is reported as a network error, and a response with isFailure
                // shows the server message instead.
                val result = it.getOrNull()
                if (result == null){
                    showWarnToast(R.string.net_error)
                }else{
                    if (result.isFailure()){
                        showWarnToast(result.msg)
                    }else{
                        result.data?.let { it ->
                            mBinding.diamondNum.text = it.sumDiamond
                            // Every status is reset to 0 and then the first item is set to 1, so
                            // the pay button defaults to the first option; for example, three
                            // items end up with statuses 1, 0, 0.
                            if(it.list.size > 0){
                                it.list.forEach {
                                    it.status = 0
                                }
                                it.list[0].status = 1
                            }

                            list.clear()
                            list.addAll(it.list)

                            // When more than six items arrive and the first one's other field is
                            // "1", the last item is dropped; for example, seven items become six,
                            // which fills two rows of the three-column grid.
                            if (list.size > 6 && list[0].other == "1"){
                                list.removeAt(list.size - 1)
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // An empty prompt list hides the ticker group, and a non-empty list shows it.
        if(!mViewModel.promptLiveData.hasObservers()){
            mViewModel.promptLiveData.observe(this){

                val result = it.getOrNull()
                if (null != result) {
                    if (!result.isFailure()) {
                        result.data?.let {
                            if(it.size == 0){
                                mBinding.autoScrollTextviewGroup.setGone()
                            } else {
                                mBinding.autoScrollTextviewGroup.setVisible()
                            }
                            listContent.clear()
                            it.forEach {
                                // Only names with at least two characters produce a line, and only
                                // their first two characters are kept before the fixed masked
                                // text; for example, "abcdef" with 60 diamonds becomes "ab****",
                                // then the fixed message, then 60.
                                if(StringHelper.isNotEmpty(it.userName) && it.userName.length >= 2) {
                                    val content = it.userName.substring(0, 2) +
                                            "****刚刚充值了" + it.diamonds + "钻石"
                                    listContent.add(content)

                                }
                            }
                            // Existing child views are removed before the new list is set, then
                            // the ticker uses size 13f, the value 5 and a red colour, with each
                            // line held for 5000 ms and a 300 ms animation.
                            mBinding.autoScrollTextview.removeAllViews()
                            mBinding.autoScrollTextview.setTextList(listContent)
                            mBinding.autoScrollTextview.setText(13f, 5, Color.parseColor("#FF4141"))
                            mBinding.autoScrollTextview.setTextStillTime(5000)
                            mBinding.autoScrollTextview.setAnimTime(300)
                            mBinding.autoScrollTextview.startAutoScroll()
                        }
                    }
                }
            }
        }

        if(!mViewModel.createNativeLiveData.hasObservers()){
            mViewModel.createNativeLiveData.observe(this){
                val result = it.getOrNull()
                if (null == result){
                    showWarnToast(R.string.net_error)
                }else{
                    if (result.isFailure()){
                        showWarnToast(result.msg)
                    }else{
                        result.data?.let {
                            // The PayOrder combines the returned trade number, the payPrice from
                            // the last pay click and the type "PAY_FOR_DIAMOND", which is the type
                            // eventMessageOk and eventMessageError match when they parse it back
                            // from stringMsg.
                            val payOrder = ModelResponse.PayOrder(it.outTradeNo, payPrice, "PAY_FOR_DIAMOND")
                            WeChatHelper.onWechatPay(it, JsonHelper.beanToJson(payOrder))
                        }
                    }
                }
            }
        }

        if(!mViewModel.myPersonalLiveData.hasObservers()){
            mViewModel.myPersonalLiveData.observe(this){
                // myInit is requested every time this observer fires, before the profile result is
                // checked, so the detail refresh also runs when the profile call fails.
                mViewModel.myInit()//获取账号详情

                val result = it.getOrNull()
                if (null != result && !result.isFailure()) {
                    result.data?.let {
                        // The token is copied from the app-wide user info, or set to empty when
                        // there is none. The profile is cached only when both userId and
                        // txCloudUserSig are non-empty, but the refresh event is posted either
                        // way.
                        it.userToken = appViewModel.userInfo.value?.userToken ?: ""
                        if(StringHelper.isNotEmpty(it.userId) && StringHelper.isNotEmpty(it.txCloudUserSig)) {
                            CacheHelper.setUser(it)
                        }
                        EventBusHelper.postOk("REFRESH_USERINFO")
                    }
                }
            }
        }
        if(!mViewModel.myInitLiveData.hasObservers()){
            mViewModel.myInitLiveData.observe(this){
                val result = it.getOrNull()
                if (null != result && !result.isFailure()) {
                    result.data?.let {
                        CacheHelper.setUserDetail(it)
                        EventBusHelper.postOk("REFRESH_USERINFO")
                    }
                }
            }
        }
        // Handles the trade query result: SUCCESS reloads the recharge list and then the profile,
        // REFUND does nothing, and NOTPAY, CLOSED and PAYERROR show a toast. Any other state falls
        // through with no action.
        if(!mViewModel.queryPayStatusLiveData.hasObservers()){
            mViewModel.queryPayStatusLiveData.observe(this){
                val result = it.getOrNull()
                if(null == result){
                    showWarnToast(R.string.net_error)
                }else{
                    if(result.isFailure()){
                        showWarnToast(result.msg)
                    }else{
                        result.data?.let {
                            when(it.trade_state){
                                "SUCCESS" ->{
                                    loadDataOnce()
                                    mViewModel.myPersonal()
                                }
                                "REFUND" ->{

                                }
                                "NOTPAY" -> showWarnToast("支付失败，订单未支付")
                                "CLOSED" -> showWarnToast("支付失败，订单已关闭")
                                "PAYERROR" -> showWarnToast("支付失败，${it.out_trade_no}")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Success and error events for "PAY_FOR_DIAMOND" both trigger the same status query, so the
     * server's trade_state decides what the user sees. An empty message, a null parse result or an
     * empty trade number is ignored.
     */
    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "PAY_FOR_DIAMOND"){
            val orderStr = message.stringMsg
            if (StringHelper.isNotEmpty(orderStr)) {
                val payOrder =
                    JsonHelper.fromJson(orderStr, ModelResponse.PayOrder::class.java)
                payOrder?.let {
                    if (StringHelper.isNotEmpty(it.tradeNo)) {
                        mViewModel.queryPayStatus(it.tradeNo)
                    }
                }
            }
        }
    }

    /**
     * Mirrors eventMessageOk step for step.
     */
    override fun eventMessageError(message: EventMessage) {
        if (message.type == "PAY_FOR_DIAMOND"){
            val orderStr = message.stringMsg
            if (StringHelper.isNotEmpty(orderStr)) {
                val payOrder =
                    JsonHelper.fromJson(orderStr, ModelResponse.PayOrder::class.java)
                payOrder?.let {
                    if (StringHelper.isNotEmpty(it.tradeNo)) {
                        mViewModel.queryPayStatus(it.tradeNo)
                    }
                }

            }
        }
    }

    /**
     * Releases the binding, because the fragment can outlive its view and would otherwise keep the
     * old view hierarchy alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
