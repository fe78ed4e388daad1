/*
 * Receives WeChat payment results and reports them on the event bus. onCreate creates the API
 * once, using the app id from resources, and onNewIntent reuses it. Both pass their intent to
 * handleIntent, which calls back onReq (only logged) or onResp. onResp parses extData into a
 * PayOrder and posts a success or an error event keyed by that order's eventType, with the raw
 * extData as the payload. Each branch inside onResp that handles the data ends by calling finish.
 */
package com.gartenor.meetion.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ModelResponse
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调
 */
class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    /**
     * Nullable, so that onCreate creates it only once; onNewIntent dereferences it with !! and
     * relies on onCreate having run first.
     */
    private var api: IWXAPI? = null

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (api == null) {
            api = WXAPIFactory.createWXAPI(
                this,
                resources.getString(R.string.tx_wechat_appId)
            )
        }
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        Logger.d(JsonHelper.beanToJson(baseReq))
    }

    override fun onResp(baseResp: BaseResp?) {
        // extData holds the order JSON that is parsed below. An empty value finishes the activity
        // straight away without posting anything.
        val extData = (baseResp as PayResp).extData
        Logger.json(JsonHelper.beanToJson(baseResp))
        if (TextUtils.isEmpty(extData)) {
            finish()
            return
        }
        try {
            // A parse exception jumps to the catch block, which finishes the activity without
            // posting.
            val getOrder =
                JsonHelper.fromJson(extData, ModelResponse.PayOrder::class.java)
            if (getOrder == null) {
                finish()
                return
            }
            var msg = ""
            // A response of any other type leaves msg empty, so nothing is posted; the empty msg
            // is still logged and the activity still finishes.
            if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    msg = "支付回调:支付成功"
                    EventBusHelper.postStringOk(getOrder.eventType, extData)
                } else {
                    msg = "支付回调:支付失败"
                    // A failure posts two events: a plain error event carrying extData, and an
                    // error event keyed by the order's eventType.
                    EventBusHelper.postError(extData)
                    EventBusHelper.postStringError(getOrder.eventType, extData)
                }
            }
            Logger.d(msg)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}
