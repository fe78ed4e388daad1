/*
 * Holds app-wide constants (network timeout, container keys, cache name and 32 MB size, birthday
 * bounds in epoch milliseconds, server and asset addresses) plus small helpers. The image helpers
 * return their input as text, unchanged. The map helper puts the same coordinates in as both the
 * map center and the marker. All three phone checks follow one pattern: read the current phone
 * from appViewModel, reject null or empty, then match a fixed list. Their results therefore depend
 * on that value being set before they run.
 */
package com.gartenor.meetion.common

import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.appViewModel

/**
 * App 设置
 */
object AppConfig {
    /**
     * 设置超时时间
     */
    const val NETWORK_CONNECT_TIME_OUT = 60

    /**
     * 布局容器，Fragment 页面
     */
    const val CONTAINER_FRAGMENT = "fragment"

    /**
     * 布局容器，Bundle 页面
     */
    const val CONTAINER_BUNDLE = "bundle"

    /**
     * 标志内容 Fragment
     */
    const val CONTAINER_FRAGMENT_TAG = "content_fragment_tag"

    /**
     * 缓存目录名
     */
    const val APP_CACHE_NAME = "meetion_cache"

    /**
     * 缓存大小 32MB
     */
    const val APP_CACHE_MAX_SIZE = 1024 * 1024 * 32L

    /**
     * 出生日期默认显示时间（2000-01-01）
     */
    const val CURRENT_BIRTHDAY_DEFAULT_TIME = 946656000000L

    /**
     * 出生日期 min 时间（1920-01-01）
     */
    const val CURRENT_BIRTHDAY_DEFAULT_MIN_TIME = -1577952000000L
    /**
     * Full links, not paths joined to BASE_URL.
     */
    const val boyDefaultAvatar = "https://cdn.app-assets.example/meetion/common/icon_boy.png"
    const val girlDefaultAvatar = "https://cdn.app-assets.example/meetion/common/icon_girl.png"

    /**
     * 分享App地址
     */
    const val SHARE_APP_URL = "https://api.app-one.example:8089/profile/upload/2023/h5/20230403.html"

    /**
     * 获取腾讯地图静态图
     */
    fun getTencentMapUrl(
        lat:String,
        lon:String,
    ):String = "https://apis.map.qq.com/ws/staticmap/v2/?center=${lat},${lon}&zoom=17&size=600*300&maptype=roadmap&markers=size:large|color:0xFFCCFF|label:k|${lat},${lon}&key=YOUR_TENCENT_MAP_KEY"

    /**
     * SHARE_APP_URL begins with this same host and port, so moving the server means editing both
     * constants.
     */
    const val BASE_URL = "https://api.app-one.example:8089"

    const val BASE_URL_BETA_NEW = "https://api.app-two.example:7060"

    const val BASE_URL_NEW = "https://api.app-two.example:7060"

    /**
     * 缩略图
     */
    fun getThumbnailImage(url: String?): String {
        // Kotlin's toString on a null String? gives the text "null", not an empty string, so a
        // missing url still comes back non-null.
        return url.toString()
    }

    /**
     * 图片地址，size 目前未使用
     */
    fun getImage(
        url: String?,
        size:Int,
    ): String {
        // size is ignored, so the result equals getThumbnailImage(url) for the same input.
        return url.toString()
    }

    /**
     * 头像
     */
    fun getAvatarUrl(url: String?): String {
        // No default avatar is substituted here, so a null url also yields the text "null".
        return url.toString()
    }


    /**
     * 是否展示提现Button
     */
    fun isShowWithdrawBtn(): Boolean {
        // Reads the phone once, so a change to appViewModel.phone during the call does not affect
        // the result.
        val phone = appViewModel.phone.value
        // A phone that is unset, or that StringHelper reports as empty, never qualifies.
        if (phone == null) return false
        if(StringHelper.isEmpty(phone)) return false
        // Only exact matches count. This list differs from minePhoneIsManagerAccount: 10000000005
        // passes there but not here, and 12320230000 passes only here.
        if (phone == "10000000001"
            || phone == "10000000002"
            || phone == "10000000003"
            || phone == "10000000004"
            || phone == "12320230000"  // 管理员
        ){
            return true
        }
        else{
            return false
        }
    }

    /**
     * 是否管理员账号
     */
    fun minePhoneIsManagerAccount(): Boolean {
        val phone = appViewModel.phone.value
        if (phone == null) return false
        if(StringHelper.isEmpty(phone)) return false
        // The startsWith checks accept whole ranges. 12120230202 matches the first prefix, as does
        // any number beginning with those seven digits.
        if (phone == "10000000001"
            || phone == "10000000002"
            || phone == "10000000003"
            || phone == "10000000005"
            || phone == "10000000004"
            || phone == "10000000006"
            || phone.startsWith("1212023")   // 12120230202 ～ 12120231000
            || phone.startsWith("1222023")
            ){
            return true
        }
        else{
            return false
        }
    }

    /**
     * 是我吗？
     */
    fun isMine(): Boolean {
        val phone = appViewModel.phone.value
        if (phone == null) return false
        if(StringHelper.isEmpty(phone)) return false
        // Every number below is either in the manager list or begins with 1212023, so when isMine
        // returns true, minePhoneIsManagerAccount also returns true for the same phone.
        if (phone == "10000000003"
            || phone == "10000000005"
            || phone == "12120230202"
            || phone == "12120230994"
            || phone == "12120230276"  // 可实名认证
            || phone == "12120230203"  // 可背景认证
            || phone == "12120230273"  // 可背景认证
            || phone == "12120230998"  // 可背景认证
            || phone == "12120230229"
            || phone == "12120232001"
            || phone == "12120230996"
            || phone == "12120230234"
            || phone == "12120230247"  // 可背景认证
            || phone == "12120230223"  // 可背景认证
            || phone == "12120231000"  // 可背景认证
            || phone == "12120230999"
            || phone == "12120230225"
            || phone == "12120230078"
            || phone == "12120230997"
            || phone == "12120230226" // 可实名认证。
            || phone == "12120230101"
            || phone == "12120230275"
            || phone == "12120230075"
            || phone == "12120230235"
            || phone == "12120230227"
            || phone == "12120230265"
            || phone == "12120230077"
            ){
            // Any other phone gets false. For example, 12120230300 passes the manager prefix check
            // but is not listed here.
            return true
        }
        else{
            return false
        }
    }
}
