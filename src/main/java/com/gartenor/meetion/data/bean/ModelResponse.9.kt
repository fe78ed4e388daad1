package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Groups response shapes as nested data classes; the outer class itself holds no state and is
 * Serializable only as a container.
 */
class ModelResponse:Serializable {

    /**
     * Property names must match the response keys exactly, so underscored and capitalised names
     * are kept.
     */
    data class NewUser(var total: Int, var pages: Int, var list: ArrayList<NewUserInfo>)

    data class MemberList(
        var Member_Account: String
    )

    data class QueryResult(
        var To_Account: String,
        var Status: String
    )

    /**
     * Title, address and status default to empty and 0, so an item can be built from coordinates
     * alone.
     */
    data class PoiSearchItem(
        var lat: Double,
        var lon: Double,
        var title: String = "",
        var address: String = "",
        var status: Int = 0
    )

    /**
     * 添加群成员
     */
    data class InviteToGroupResult(
        var ActionStatus: String,
        var ErrorInfo: String,
        var ErrorCode: Int,
        var MemberList: ArrayList<MemberListInfo>
    )

    data class MemberListInfo(
        var Member_Account: String,
        var Result: Int
    )

    /**
     * 发送单聊/群聊消息
     */
    data class SendMessageResult(
        var ActionStatus: String,
        var ErrorInfo: String,
        var ErrorCode: Int,
        var MsgTime: Long,
        var MsgKey: String
    )
}
