package com.gartenor.meetion.data.bean

/**
 * Holds request bodies as nested data classes; the outer class has no members and is never needed
 * as an instance.
 */
class ModelParams {

    /**
     * Every field is non-null, so a partial update still has to supply all values.
     */
    data class UpdateMeet(
        var userId: String,
        var id: String,
        var title: String,
        var content: String,
        var colour: String,
        var times: String,
        var lat: Double,
        var lng: Double,
        var address: String
    )

    data class MeetThumbs(
        var userId: String,
        var meetId: String,
        var type: String
    )

    data class ForMeet(
        var userId: String,
        var meetId: String
    )

    data class CheckCodeParam(
        var phone: String,
        var code: String
    )

    data class DelGroup(
        var userId: String,
        var groupId: String
    )

    /**
     * The caller supplies paging; nothing here checks that pageNum or pageSize are positive.
     */
    data class NewUserSelect(
        var times: String,
        var sex: String,
        var pageNum: Int,
        var pageSize: Int
    )

    data class WechatLoginParam(
        var code: String
    )

    data class OneClickLogin(
        var token: String,
        var opToken: String,
        var operator: String
    )
}
