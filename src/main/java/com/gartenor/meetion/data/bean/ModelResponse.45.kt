package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The nested types are data classes, so equals and hashCode compare every constructor field.
 */
class ModelResponse : Serializable {

    /**
     * count and backCount are separate fields; count is the gift quantity taken from the bill,
     * while backCount is set only at construction because it is a val.
     */
    data class OrderGift(
        var gift: Gift, var rate: Float,
        var count: Int
        // 账单中取礼物数量
        ,
        val backCount: Int
    )

    data class OrderPayInfo(
        var id: String, var appid: String, var partnerid: String,
        var prepayid: String, var noncestr: String, var timestamp: String,
        var packages: String, var sign: String, var outTradeNo: String
    )

    data class TruthInfo(var id: String, var name: String)

    data class AdventureList(var id: String, var texts: String, var type: String)

    data class AdventureInfo(var point1: Int, var point2: Int, var content: String)

    // 支付状态
    data class QueryPayStatus(
        var trade_state: String, var trade_state_desc: String,
        var cash_fee: String, var out_trade_no: String
    )

    // 钻石明细
    data class DiamondDetails(
        var total: Int,
        var pages: Int,
        var pageNum: Int,
        var list: ArrayList<DiamondDetailInfo>
    )

    /**
     * changePoint is an Int amount for one diamond change entry.
     */
    data class DiamondDetailInfo(
        var code: String, var name: String, var changePoint: Int,
        var createTime: String
    )

}
