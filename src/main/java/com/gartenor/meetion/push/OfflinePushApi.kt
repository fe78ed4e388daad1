package com.gartenor.meetion.push

import android.app.Application
import com.selsavel.tools.utils.LoggerHelper
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil

/**
 * 离线推送注册：按手机厂商选推送通道。没有接入厂商推送 SDK，所以只记下选中的通道，不向 IM 上报 token。
 */
class OfflinePushApi {
    fun registerPush(application: Application) {
        val channel = when {
            BrandUtil.isBrandXiaoMi() -> "xiaomi"
            BrandUtil.isBrandHonor() -> "honor"
            BrandUtil.isBrandHuawei() -> "huawei"
            BrandUtil.isBrandOppo() -> "oppo"
            BrandUtil.isBrandVivo() -> "vivo"
            else -> "none"
        }
        LoggerHelper.getLogger("push").d("${application.packageName}: offline push channel $channel, no vendor SDK")
    }
}
