/*
 * Logs a user into the Tencent IM TUI kit and, on success, configures the chat UI before notifying
 * the caller. onLogin(uid, sign, listener) wraps the lower-level onLogin in a TUICallback whose
 * success path runs initTUIChatConfig, then the listener, then push registration. The config step
 * sets recording limits and read and typing flags, takes the avatar from appViewModel, and adds
 * two 25-face sticker groups built from asset files. Logout forwards to TUILogin.
 */
package com.gartenor.meetion.helper.chat

import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.helper.chat.listener.LoginListener
import com.gartenor.meetion.push.OfflinePushApi
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig
import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFace
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceGroup
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs

object TUILoginHelper {
    fun onLogin(uid: String, sign: String, listener: LoginListener) {
        onLogin(uid, sign, object : TUICallback() {
            override fun onSuccess() {
                // The chat configuration is applied before the listener runs, so code reacting to
                // login success already sees these settings.
                initTUIChatConfig()
                listener.onLoginSuccess()
                // 完成推送注册
                OfflinePushApi().registerPush(MyApplication.instance)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                listener.onLoginError()
            }
        })
    }

    /**
     * 初始化TUIChat配置
     */
    private fun initTUIChatConfig() {
        val generalConfig = TUIChatConfigs.getConfigs().generalConfig
        generalConfig.audioRecordMaxTime = 60
        generalConfig.videoRecordMaxTime = 30
        generalConfig.isShowRead = false
        generalConfig.isEnableMessageTyping = true

        // The avatar URL is set only when user info is loaded and its userHead is non-empty;
        // otherwise generalConfig keeps whatever value it already held.
        val userInfo = appViewModel.userInfo.value
        userInfo?.let {
            if (StringHelper.isNotEmpty(it.userHead)) {
                generalConfig.userFaceUrl = it.userHead
            }
        }
        initAddBoyFace()
        initAddGirlFace()
        TUIChatMessageTypes.register()
    }

    private fun initAddDefaultFace() {

    }


    private fun initAddBoyFace() {
        // 添加一个自定义表情组
        val faceGroup = FaceGroup()
        faceGroup.pageColumnCount = 4
        faceGroup.pageRowCount = 7
        faceGroup.faceGroupIconUrl = "file:///android_asset/emoji_boy/tjnan00@2x.png"
        faceGroup.groupName = "男生"

        (0..24).forEach {
            val cFace = CustomFace()
            // Indexes 0 through 24 give 25 faces, each padded to two digits, so 7 becomes "07" and
            // 12 stays "12". The file name, face key and map key all share that suffix, for
            // example tjnan07.
            val path: String = (if (it < 10) "0$it" else it.toString())
            cFace.assetPath = "emoji_boy/tjnan${path}@2x.png"
            cFace.faceKey = "tjnan${path}"
            cFace.width = 240
            cFace.height = 240
            faceGroup.addFace("tjnan${path}", cFace)
        }
        // Registers the finished group under id 3, while the girl group below uses id 4.
        FaceManager.addFaceGroup(3, faceGroup)
    }

    /**
     * Mirrors initAddBoyFace but uses the emoji_girl assets and the tjnv prefix.
     */
    private fun initAddGirlFace() {
        // 添加一个自定义表情组
        val faceGroup = FaceGroup()
        faceGroup.pageColumnCount = 4
        faceGroup.pageRowCount = 7
        faceGroup.faceGroupIconUrl = "file:///android_asset/emoji_girl/tjnv00@2x.png"
        faceGroup.groupName = "女生"

        (0..24).forEach {
            val cFace = CustomFace()
            val path: String = (if (it < 10) "0$it" else it.toString())
            cFace.assetPath = "emoji_girl/tjnv${path}@2x.png"
            cFace.faceKey = "tjnv${path}"
            cFace.width = 240
            cFace.height = 240
            faceGroup.addFace("tjnv${path}", cFace)
        }
        FaceManager.addFaceGroup(4, faceGroup)
    }

    /**
     * 登录到腾讯云 IM
     */
    fun onLogin(uid: String, sign: String, callback: TUICallback) {
        // An empty uid or sign returns silently without calling the callback, so a LoginListener
        // passed to the other overload gets neither success nor error.
        if (StringHelper.isEmpty(uid) || StringHelper.isEmpty(sign)) {
            return
        }

        val mUserId = uid
        val mUserSig = sign

        // The app id comes from MyApplication.instance.tuiAppId, and uid and sign are passed as
        // the IM user id and signature.
        val config = TUILoginConfig()
        // 日志
        config.logLevel = 3
        // 登录
        TUILogin.login(MyApplication.instance, MyApplication.instance.tuiAppId, mUserId, mUserSig, config, callback)
    }

    fun logout() {
        // Logs out and ignores both success and error.
        logout(object : TUICallback() {
            override fun onError(errorCode: Int, errorMessage: String?) {
            }

            override fun onSuccess() {

            }

        })
    }

    fun logout(callback: TUICallback) {
        TUILogin.logout(callback)
    }
}
