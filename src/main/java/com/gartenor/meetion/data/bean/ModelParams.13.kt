package com.gartenor.meetion.data.bean

/**
 * Only groups the request parameter classes below; it holds no state of its own.
 */
class ModelParams {

    data class UserAuth(
        //用户的 userId
        var userId: String,

        var openId: String
    )

    data class AddDynamic(
        var userId: String,

        var content: String,

        var file: String,

        var state: String,

        var topicId: String,

        var address: String,

        var ipAddress: String,

        var draft: String
    )

    /**
     * Same fields as AddDynamic plus dynamicId, but without draft.
     */
    data class DynamicUpdate(
        var userId: String,

        var dynamicId: String,

        var content: String,

        var file: String,

        var state: String,

        var topicId: String,

        var address: String,

        var ipAddress: String
    )

    data class DynamicDel(

        var userId: String,

        var dynamicId: String
    )

    /**
     * Every field, including the diamond count redDiamonds and redNums, is a String, so callers
     * must convert numbers to text themselves; nothing here checks that they hold digits.
     */
    data class AddRedPaper(

        var userId: String,

        var targetUserId: String,

        var targetGroupId: String,

        var redType: String,

        var redProblem: String,
        // 用户发送的钻石数
        var redDiamonds: String,

        var redNums: String,

        var type: String
    )
}
