package com.gartenor.meetion.data.bean

// Nested parameter holder classes; each holder keeps its request fields as mutable properties.
class ModelParams {
    /**
     * accostNum is a String, not a number, so no numeric range is checked here.
     */
    class Accost(
        var userId: String,
        var targetUserId: String,
        var accostNum: String,
        var sqAccSett: String
    )

    /**
     * pageSize falls back to 20 when the caller gives only pageNum, matching BlindBoxList.
     */
    class SystemNotice(
        var userId: String,
        var type: String,
        var times: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    class MeetDetail(
        var userId: String,
        var id: String
    )

    class VoiceVideo(
        var userId: String,
        var targetUserId: String,
        var type: String
    )

    class Withdraw(
        var userId: String,
        var businessId: String,
        var openId: String
    )

    class CommentThumbs(
        var userId: String,
        var thumbs: String,
        var commentId: String,
        var dynamicId: String
    )

    class DelComment(
        var userId: String,
        var commentId: String
    )

    class ChatUpReply(
        var userId: String,
        var targetUserId: String,
        var type: String
    )

    class SelectUser(
        var userId: String,
        var searchName: String
    )

    /**
     * Every field defaults to an empty string, so an instance can be built with no arguments and
     * filled in later. data class gives value equality and copy(), unlike the plain holders above.
     */
    data class MakingBlindBox(
        var userId: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
        var type: String = ""
    )

    data class BlindBoxList(
        var type: String,
        var userId: String,
        var pageNum: Int,
        var pageSize: Int = 20,
    )

    data class BlindBoxDetails(var id: String)

    /**
     * Unlike MakingBlindBox, this has no userId or type; the record is chosen only by id, and
     * every field defaults to an empty string.
     */
    data class UpdateBlindBox(
        var id: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
    )
}
