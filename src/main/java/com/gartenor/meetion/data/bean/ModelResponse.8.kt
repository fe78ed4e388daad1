package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Container for response and request shapes; Serializable applies to the outer class only, and
 * nested classes do not inherit it.
 */
class ModelResponse : Serializable {
   
    /**
     * Every field has a default, so an instance can be built with no arguments.
     */
    data class SayHelloInfo(
        var isMustGift: Boolean = false,
        var gift: Boolean = false,
        var watchAd: Boolean = false,
        var content: String = ""
    )
   
    data class HttpAccost(
        var data: AccostNums,
        var code: Int,
        var msg: String
    )
   
    data class HttpAccosInfo(
        var code: Int,
        var msg: String
    )

    data class TodayAccostInfo(
        var userId: String,
        var userName: String,
        var userHead: String,
        var userSex: String,
        var status: Int = 1
    )

    data class Agreement(
        var name: String,
        var content: String,
        var type: String
    )
    
    data class ReportReason(
        var name: String,
        var id: String,
        var oneId: String,
        var status: Int = 0
    )

    /**
     * Property names keep their capitalised form, so serialisers that map by name match fields
     * spelled exactly this way.
     */
    data class OnlineUserResult(
        var ActionStatus: String,
        var ErrorInfo: String,
        var ErrorCode: Int,
        var QueryResult: ArrayList<QueryResult>
    )

    data class InviteToGroup(
        var GroupId: String,
        var MemberList: ArrayList<MemberList>
    )

}
