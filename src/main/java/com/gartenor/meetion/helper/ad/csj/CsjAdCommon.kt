/*
 * Holds the app id and fixed ad slot ids, including the fallbacks the ad helpers use when the
 * server supplies no id.
 */
package com.gartenor.meetion.helper.ad.csj

object CsjAdCommon {
    const val APPID = "5380126" //开发者申请的appid
    const val SPLASH_AD = "102372287"
    const val VIDEO_ID = "102346382"
    const val FULL_VIDEO_ID = "102346142"
    const val SPLASH_DEFAULT_AD = "888340953"
    const val FATE_BANNER = "888340953" //缘分横幅id
    const val DETAIL_BANNER = "102372838" //详情页横幅id
    const val CHAT_BANNER = "102373727" //聊天页横幅id
}
