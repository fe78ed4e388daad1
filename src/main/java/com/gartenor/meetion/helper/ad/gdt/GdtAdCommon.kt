/*
 * Holds the Tencent ad app id and the ad position ids used by the gdt helpers, grouped by ad kind.
 * GdtBannerHelper turns some of these ids into log labels.
 */
package com.gartenor.meetion.helper.ad.gdt

/**
 * 描述：优量汇广告相关
 */
object GdtAdCommon {

    // 应用id
    const val APPID = "YOUR_GDT_APP_ID"

    // 开屏广告位
    const val SPLASH_OPEN_AD_PRICE_1 = "5095296608205396"
    const val SPLASH_OPEN_AD_PRICE_2 = "5055099638004494"

    // 激励视频广告位
    const val VIDEO_AD_PRICE_1 = "1035595702553506"
    const val VIDEO_AD_PRICE_2 = "7055095732951835"

    // 全屏广告位
    const val FULL_VIDEO_AD_PRICE = "6075562767126768"

    // 默认广告位
    const val BANNER_AD = "1045166320672163"

    // 聊天页广告
    const val CHAT_BANNER = "6065094689492240"

    /**
     * GdtBannerHelper has no label for this id, so it is logged as 默认.
     */
    const val DETAIL_BANNER = "2055796834600660"

    const val FATE_BANNER = "5065293629898219"

}
