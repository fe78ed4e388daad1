package com.gartenor.meetion.data.bean

import java.io.Serializable

// Nested data holders for ad configuration and withdrawal information.
class ModelResponse : Serializable {

    /**
     * Splash and video ads may be absent, while every banner slot must be present.
     */
    data class AdDataInfo(
        var id: String,
        var name: String,
        var splash: SplashAd?,
        var chatBanner: BannerAd,
        var fateBanner: BannerAd,
        var detailBanner: BannerAd,
        var videoAd: VideoAd?
    )

    /**
     * Point totals and withdrawal bounds are plain Ints with no unit conversion here; any check of
     * a withdrawal against min and max happens outside this holder.
     */
    data class WithdrawInfos(
        var point: Int,
        var todayPoint: Int,
        var min: Int,
        var max: Int,
        var alipayAccount: String,
        var alipayName: String,
        var withdrawHint: String
    )

    data class WithdrawOrder(
        var total: Int,
        var page: Int,
        var list: ArrayList<WithdrawRecord>
    )
}
