package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only the outer holder implements Serializable. Nested classes are static in Kotlin and do not
 * implement it themselves, so they cannot be passed as Serializable values as they stand.
 */
class ModelResponse : Serializable {
    //VIP中心初始化数据
    data class VipInit(
        var userId: String, var userName: String, var userHead: String,
        var vipTimes: String, var listCenter: ArrayList<ListCenter>,
        var listJurisdiction: ArrayList<ListJurisdiction>
    )

    /**
     * Discount, month and prices are kept as strings, not numbers. Status is the only field with a
     * default, so code can build an entry without it.
     */
    data class ListCenter(
        var id: String, var discount: String, var month: String,
        var price: String, var originalPrice: String,
        var status: Int = 0
    )

    data class ListJurisdiction(
        var id: String, var file: String,var name:String,var title:String
    )

    //点赞关注关系
    data class FollowInter(var followState: String)

    //互相关注列表
    data class FansAndFollowList(
        var total: Int,
        var pageNum: Int,
        var pages: Int,
        var list: ArrayList<FansAndFollowInfo>
    )

    //互相关注详情
    data class FansAndFollowInfo(
        var userId: String,
        var userName: String,
        var userHead: String,
        var userSex: String,
        var userBirth: String,
        var userAuth: String,
        var followState: String
    )
}
