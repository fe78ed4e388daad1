/*
 * Receives the results that the WeChat SDK delivers to this activity and turns them into toasts
 * and event-bus posts. onCreate, onNewIntent and onActivityResult each pass an intent to the
 * shared IWXAPI, whose handleIntent calls back onReq or onResp on this activity. onResp logs the
 * response and routes on its type: type 1 goes to dealLogin, and types 2 and 4 go to dealShare.
 * dealLogin posts the authorization code on the event bus when login succeeds. Both handlers
 * finish the activity once they have acted on the result.
 */
package com.gartenor.meetion.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.toast.ToastHelper
import com.gartenor.meetion.base.BaseActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调界面
 */
class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    /**
     * Lazily created on first use, which is the handleIntent call in onCreate; the later callbacks
     * reuse the same instance.
     */
    private val mWxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "") }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerHelper.getLogger("wechat").d("登陆回调:onCreate")
        // handleIntent reads the launching intent and calls back onReq or onResp on this activity,
        // which acts as the handler.
        mWxApi.handleIntent(intent, this)
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LoggerHelper.getLogger("wechat").d("登陆回调:onActivityResult")
        mWxApi.handleIntent(data, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see this delivery rather than
        // the one that first launched the activity.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
        LoggerHelper.getLogger("wechat").d("登陆回调:onNewIntent")
    }

    override fun onReq(p0: BaseReq?) {}

    /**
     * A null response returns straight after the first log line, so nothing is posted and finish
     * is not called.
     */
    override fun onResp(baseResp: BaseResp?) {
        LoggerHelper.getLogger("wechat").d("登陆回调:onResp")
        if (baseResp == null) {
            return
        }
        LoggerHelper.getLogger("wechat").json(JsonHelper.toJson(baseResp))
        LoggerHelper.getLogger("wechat").d("登陆回调:onResp:${baseResp.type}")
        // Any type other than 1, 2 or 4 is logged and then ignored, and the activity is not
        // finished on that path.
        when (baseResp.type) {
            1 -> {
                dealLogin(baseResp)
            }
            2 -> {
                dealShare(baseResp)
            }
            4 -> {
                dealShare(baseResp)
            }
        }
    }

    /** 登陆回调 */
    private fun dealLogin(baseResp: BaseResp) {
        LoggerHelper.getLogger("wechat").d("登陆回调:dealLogin")
        // An error code outside these three branches shows no toast, but the finish call below
        // still runs.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastHelper.showWarnToast("授权失败，请重试")
                LoggerHelper.getLogger("wechat").d("登陆失败回调")
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LoggerHelper.getLogger("wechat").d("登陆取消回调")
                ToastHelper.showWarnToast("授权取消，请重试")
            }

            BaseResp.ErrCode.ERR_OK -> {
                // The cast assumes that a type-1 response is a SendAuth.Resp, and only the ERR_OK
                // branch reads it.
                val resp = baseResp as SendAuth.Resp
                val code: String = resp.code
                LoggerHelper.getLogger("wechat").d("登陆成功回调")
                // Subscribers receive the code as the string payload of an OK event keyed
                // "WECHAT_LOGIN_CODE".
                EventBusHelper.postStringOk("WECHAT_LOGIN_CODE", code)
            }
        }
        finish()
    }

    /** 分享回调 */
    private fun dealShare(baseResp: BaseResp) {
        LoggerHelper.getLogger("wechat").d("dealShare:" + baseResp.transaction)
        // A share response with an empty transaction returns here, before any toast is shown or
        // finish is called.
        if (TextUtils.isEmpty(baseResp.transaction)) {
            return
        }
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                LoggerHelper.getLogger("wechat").d("分享失败")
                ToastHelper.showWarnToast("分享失败")
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LoggerHelper.getLogger("wechat").d("分享取消")
                ToastHelper.showWarnToast("分享取消")
            }

            BaseResp.ErrCode.ERR_OK -> {
                LoggerHelper.getLogger("wechat").d("分享成功")
                ToastHelper.showSuccessToast("分享成功")
            }
        }
        finish()
    }
}
