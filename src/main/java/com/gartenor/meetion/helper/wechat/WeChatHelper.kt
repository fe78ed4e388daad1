/*
 * Wraps the WeChat Open SDK and WeChat's OAuth web API for payment, login and sharing. Every
 * outgoing SDK request gets a fresh IWXAPI from getWxApi and leaves through sendReq. Results of
 * pay, login and share come back through the SDK, not through these methods. After login yields an
 * authorization code, getOpenId trades it for an access token and chains into getWechatInfo, which
 * posts the user profile as a Bundle on the event bus under the caller's eventType; getOpenIdOnly
 * stops after the token call and posts only the openid. All sharing methods build a WXMediaMessage
 * and send it through onWechatShare with either the chat or the timeline scene.
 */
package com.gartenor.meetion.helper.wechat

import android.graphics.Bitmap
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.entity.WeChatInfo
import com.gartenor.meetion.data.entity.WechatUserInfo
import com.gartenor.meetion.helper.AppHelper
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * Holds no fields, so every call is independent of earlier ones and shares no state with them.
 */
object WeChatHelper {

    /**
     * A new IWXAPI is created and registered with the app id resource on every call instead of
     * being kept, so each request registers the app again before sending.
     */
    private fun getWxApi(): IWXAPI {
        val appId = AppHelper.getString(R.string.tx_wechat_appId)
        val wxApi = WXAPIFactory.createWXAPI(MyApplication.instance, null)
        wxApi.registerApp(appId)
        return wxApi
    }

    /**
     * 用于微信支付
     *
     * @param extData  携带的数据
     */
    fun onWechatPay(wechatPayInfo: ModelResponse.OrderPayInfo, extData: String) {
        val api = getWxApi()
        val request = PayReq()
        request.appId = wechatPayInfo.appid
        request.partnerId = wechatPayInfo.partnerid
        request.prepayId = wechatPayInfo.prepayid
        request.packageValue = wechatPayInfo.packages
        request.nonceStr = wechatPayInfo.noncestr
        request.timeStamp = wechatPayInfo.timestamp
        // Lowercasing uses Locale.ROOT so the result does not depend on the device locale, where
        // rules such as the Turkish dotless i would change some letters.
        request.sign = wechatPayInfo.sign.toLowerCase(Locale.ROOT)
        request.extData = extData
        api.sendReq(request)
    }

    fun login() {
        //发送授权登陆信息给微信终端
        val req = SendAuth.Req()
        // The snsapi_userinfo scope asks for access to the user's profile, which getWechatInfo
        // later reads with the token that the returned code is exchanged for.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_febore"
        getWxApi().sendReq(req)
    }

    //获取openID
    fun getOpenId(code: String, eventType: String) {
        val appId = AppHelper.getString(R.string.tx_wechat_appId)
        val appSecret = AppHelper.getString(R.string.tx_wechat_appSecret)

        val params = HttpParams()
        params.put("appid", appId)
        params.put("secret", appSecret)
        params.put("code", code)
        params.put("grant_type", "authorization_code")

        // This call is asynchronous and only onSuccess is overridden here; a response with no body
        // or no openid posts nothing for eventType, so listeners just receive no event.
        HttpUtils.get(
            "https://api.weixin.qq.com/sns/oauth2/access_token",
            params,
            object : HttpCallBack<WeChatInfo>() {
                override fun onSuccess(response: Response<WeChatInfo>?) {
                    response?.let {
                        val info: WeChatInfo? = response.body()

                        info?.let {
                            if (info.openid != null) {
                                // The access token from this response is used at once to fetch the
                                // profile and is not stored anywhere.
                                getWechatInfo(info.access_token, info.openid, eventType)
                            }
                        }

                    }
                }
            })
    }

    //获取openID
    fun getOpenIdOnly(code: String, eventType: String) {
        val appId = AppHelper.getString(R.string.tx_wechat_appId)
        val appSecret = AppHelper.getString(R.string.tx_wechat_appSecret)

        val params = HttpParams()
        params.put("appid", appId)
        params.put("secret", appSecret)
        params.put("code", code)
        params.put("grant_type", "authorization_code")

        HttpUtils.get(
            "https://api.weixin.qq.com/sns/oauth2/access_token",
            params,
            object : HttpCallBack<WeChatInfo>() {
                override fun onSuccess(response: Response<WeChatInfo>?) {
                    response?.let {
                        val info: WeChatInfo? = response.body()

                        info?.let {
                            if (info.openid != null && info.openid != null) {
                                // Only the openid string is posted under eventType; the access
                                // token in the same response is dropped.
                                EventBusHelper.postStringOk(eventType, info.openid!!)
                            }
                        }

                    }
                }
            })
    }

    //获取微信用户信息
    private fun getWechatInfo(accessToken: String, openId: String, eventType: String) {

        val params = HttpParams()
        params.put("access_token", accessToken)
        params.put("openid", openId)

        HttpUtils.get(
            "https://api.weixin.qq.com/sns/userinfo",
            params,
            object : HttpCallBack<WechatUserInfo>() {
                override fun onSuccess(response: Response<WechatUserInfo>?) {
                    response?.let {
                        val info: WechatUserInfo? = response.body()

                        // The whole profile is logged as JSON before the null checks below, so a
                        // null body is logged as well.
                        Logger.json(JsonHelper.beanToJson(info))

                        info?.let {
                            if (info.openid != null) {
                                val bundle = Bundle()
                                // Receivers must read the profile as a Serializable under this
                                // same key.
                                bundle.putSerializable("wechatUserInfo", info)
                                EventBusHelper.postBundleOk(eventType, bundle)
                            }
                        }

                    }
                }
            })
    }
    ////////////////以下微信分享 //////////////////////

    //分享文字
    fun onShareTextToChat(text: String) {
        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        onWechatShare(msg, "text", SendMessageToWX.Req.WXSceneSession)
    }

    //分享图片
    fun onShareImageToChat(bmp: Bitmap) {
        // Any exception is printed and swallowed, so the caller gets no signal that nothing was
        // shared.
        try {
            val imgObj = WXImageObject(bmp)

            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            // The thumbnail has to be scaled before the recycle below, because a recycled bitmap
            // can no longer be read; the caller's bitmap must not be used after this method.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)

            //释放原图空间
            bmp.recycle()
            // bmpToByteArray recycles the 150x150 thumbnail once it is PNG-encoded.
            msg.thumbData = bmpToByteArray(thumbBmp, true)

            onWechatShare(msg, "image", SendMessageToWX.Req.WXSceneSession)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    //分享文字
    fun onShareTextToTimeline(text: String) {
        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        onWechatShare(msg, "text", SendMessageToWX.Req.WXSceneTimeline)
    }

    //分享图片
    fun onShareImageToTimeline(bmp: Bitmap) {
        try {
            val imgObj = WXImageObject(bmp)

            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            // The same order applies as in onShareImageToChat: scale first, then recycle the
            // source bitmap.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)

            //释放原图空间
            bmp.recycle()
            msg.thumbData = bmpToByteArray(thumbBmp, true)

            onWechatShare(msg, "image", SendMessageToWX.Req.WXSceneTimeline)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    //分享url
    fun shareUrlToChat(url: String, bitmap: Bitmap) {
        shareUrl(url, bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    //分享url
    fun shareUrlToTimeline(url: String, bitmap: Bitmap) {
        shareUrl(url, bitmap, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * The given bitmap becomes the PNG thumbnail and is recycled, so callers must not reuse it;
     * the title and description are fixed strings.
     */
    private fun shareUrl(url: String, bitmap: Bitmap, scene: Int) {
        val mediaPlayer = WXWebpageObject()
        mediaPlayer.webpageUrl = url
        val msg = WXMediaMessage(mediaPlayer)
        msg.title = "恋爱橘，等你来入橘"
        msg.description = "不仅可以聊天交友 恋爱约会 还能有收益，赶快下载体验吧~"
        msg.thumbData = bmpToByteArray(bitmap, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg

        // onWechatShare builds the request that is actually sent, with transaction prefix url and
        // the given scene.
        onWechatShare(msg, "url", scene)
    }

    /**
     * 微信分享
     */
    private fun onWechatShare(msg: WXMediaMessage, type: String, scene: Int) {
        // The scene decides where the message goes: WXSceneSession is a chat and WXSceneTimeline
        // is the timeline.
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction(type)
        req.message = msg
        req.scene = scene
        getWxApi().sendReq(req)
    }

    /**
     * The type is glued to the current millis, so type url at 1234 ms gives url1234 and a null
     * type gives just 1234; two calls within the same millisecond with the same type produce the
     * same id.
     */
    private fun buildTransaction(type: String?): String {
        return type?.let { type + System.currentTimeMillis() }
            ?: System.currentTimeMillis().toString()
    }

    /**
     * The bitmap is encoded as lossless PNG, where the quality value 100 has no effect. Any
     * exception yields an empty array, and if compress throws, the bitmap is not recycled.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        try {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)

            // Recycling right after compress works because from here on only the encoded bytes in
            // output are used.
            if (needRecycle) {
                bmp.recycle()
            }

            val result = output.toByteArray()
            // A failure to close is only printed, so the bytes already taken from the stream are
            // still returned.
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return ByteArray(0)
        }

    }
}
