package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

// Nested response data holders: diamond details, cash details, Alipay accounts and pay orders.
class ModelResponse : Serializable {

    /**
     * One page of cash details; total, pages and pageNum describe the paging, and list holds only
     * this page's entries.
     */
    data class CashDetail(
        var total: Int,
        var pages: Int,
        var pageNum: Int,
        var list: ArrayList<CashDetailInfo>
    )

    data class CashDetailInfo(
        var id: String,
        var userName: String,
        var price: String,
        var times: String,
        var gift: String
    )

    data class DiamondDetailInfo(
        var id: String,
        var userId: String,
        var times: String,
        var title: String,
        var nums: String
    )

    /**
     * Holds the Alipay account bound to a user.
     */
    data class AliAccount(
        var userId: String,
        var name: String,
        var zfbName: String
    )

    /**
     * Price and eventType are kept as strings, so callers must parse price before doing
     * arithmetic.
     */
    data class PayOrder(
        var tradeNo: String,
        var price: String,
        var eventType: String
    )
}
