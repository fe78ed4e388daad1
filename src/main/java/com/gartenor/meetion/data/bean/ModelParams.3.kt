package com.gartenor.meetion.data.bean

// Nested request-parameter holder classes for chat, account, feedback, red paper, online status and SMS data.
class ModelParams {
    // 保存一对一聊天
    class ChatSave(
        var userId: String,
        var targetUserId: String,
        var messPrice: String,
        var voicePrice: String,
        var videoPrice: String,
        var voiceState: String,
        var videoState: String,
        var oneAll: String,
        var chatOneState: String,
        var chatType: String,
        var percentage: String
    )

    // 绑定支付宝账号
    class AliAccount(
        var userId: String,
        var name: String,
        var zfbName: String
    )

    // 支付宝提现
    class AliWithdraw(
        var amount: String,
        var name: String,
        var zfbName: String
    )
    // 查询用户与收费用户聊天记录

    class ChatChargeList(var userId: String, var targetUserId: String)

    /**
     * Holds only the two user ids, for requests about the price of chatting between the current
     * user and the chat partner.
     */
    class ChatPrice(
        //当前用户id
        var userId: String,
        //聊天用户id
        var targetUserId: String
    )

    class UidParam(
        var userId: String
    )

    class TargetUidParam(
        //目标用户id
        var targetUid: String
    )

    /**
     * Unlike the String-typed ids elsewhere, type and giftId are Int and ad is a Double, so these
     * are serialized as numbers.
     */
    class AddSayHelloNumber(
        //目标用户id
        var targetUid: String,
        var type: Int,
        //礼物id
        var giftId: Int,
        var ad: Double
    )

    class OneTouchChatInit(
        //用户id
        var userId: String,
        //用户性别
        var sex: String
    )

    class Balls(
        var userId: String,
        var types: String
    )

    /**
     * pageSize defaults to 20, so a caller that passes only userId and pageNum always asks for
     * pages of 20 rows.
     */
    class UidPageParam(
        var userId: String,
        var pageNum: Int,
        //每页大小
        var pageSize: Int = 20
    )

    /**
     * Same paging default as UidPageParam: when pageSize is omitted, 20 rows are requested for the
     * given searchName.
     */
    class EmoticonPackInit(
        var searchName: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    class Feedback(
        //用户id
        var userId: String,
        //提交反馈类型
        var type: String,
        //提交反馈内容
        var content: String,
        //上传截图
        var files: String
    )

    /**
     * times is sent as a String rather than a number, and pageSize again falls back to 20.
     */
    class RedPaperList(
        var userId: String,
        var times: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    class RedPaperThumbs(
        var userId: String,
        var thumbs: String,
        var redPaperId: String
    )

    class UpdateUserOnLine(
        var userId: String,
        var onlineStatus: String,
        var onlineId: String
    )

    class UpdateUserMood(
        var userId: String,
        var moodId: String
    )

    class EmoticonPackDetail(
        var id: String
    )

    class LovePush(
        var content: String,
        var file: String
    )

    class LovePushThumb(
        var userId: String,
        var id: String,
        var thumes: String
    )

    /**
     * All fields, including diamond and times, are Strings and are sent as text.
     */
    class SendSmsInfo(
        var userId: String,
        var diamond: String,
        var content: String,
        var phone: String,
        var file: String,
        var times: String
    )

}
