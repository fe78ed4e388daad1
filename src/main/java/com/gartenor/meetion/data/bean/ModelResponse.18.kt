package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Groups response models as nested types. The outer class is Serializable, but nested classes are
 * not covered by that; only UploadImage declares Serializable itself.
 */
class ModelResponse : Serializable {

    /**
     * Prices, discount and diamond count arrive as strings, so any arithmetic needs parsing first.
     */
    data class DiamondItem(
        var id: String,
        var discount: String,
        var price: String,
        var title: String,
        var originalPrice: String,
        var diamonds: String,//钻石数量
        var createTime: String,
        var status: Int = 0
    )

    data class WithdrawInfo(
        var sumPrice: String,//总计提现金额
        var dayPrice: String,//今天
        var cumPrice: String,//累积提现
        var list: ArrayList<WithdrawItem>
    )

    data class WithdrawItem(
        var id: String,//明细ID
        var price: String,//明细钱
        var state: String,//状态
        var status: Int = 0
    )
/**
 * Every field but list is nullable with a default, while list has no default and must always be
 * supplied.
 */
data class RankingInfo(
    var userId: String? = "",//用户id
    var userName: String? = "",//用户名
    var userHead: String? = "",//用户头像
    var assetsNums: Int? = 0,//名次
    var sumDiamond: String? = "",//钻石数量
    var list: RankingListInfo
)
// 上传图片
data class UploadImage(
    var progress: Float = 0f,
    var path: String = "",
    var url: String = ""
) : Serializable
// 开启关闭接受打招呼的开关
data class SwitchAccost(
    var setState: String? = ""
)
}
