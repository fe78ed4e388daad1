package com.gartenor.meetion.data.bean

// Nested holders for request parameters.
class ModelParams {
    /**
     * All fields are Strings, so transAmount is carried as text and no numeric range or format is
     * enforced by this holder.
     */
    data class Withdrawal(
        var transAmount: String,
        var name: String,
        var identity: String,
    )

    /**
     * Amount travels as the string money, not a number.
     */
    data class WechatWithdrawal(
        var openId: String,
        var money: String,
    )

    data class UpdateGroupInfo(
        var userId: String,
        var groupId: String,
        var groupName: String,
        var groupFile: String,
        var groupIntroduce: String,
        var groupApproval: String,
    )

    data class Agreement(
        var type: String,
    )

    /**
     * Only class here with a default: pageSize falls back to 20 when callers omit it, so paging
     * code only has to pass pageNum.
     */
    class GiftList(
        var userId: String,
        var type: String,
        var pageNum: Int,
        var pageSize: Int = 20,
    )

    // 创建native支付
    class CreateNative(
        var userId: String,
        var businessId: String,
        var type: String,
    )

    // 查询订单支付状态
    data class QueryPayStatus(
        var outTradeNo: String,
    )

    // 新手用户选择时间
    data class NewUserSelectTime(
        var startTime: String,
        var endTime: String,
    )


    class PhoneParam(
        var phone: String,
    )

    /**
     * Carries only the target; unlike OneTouchParam, no userId is sent with it.
     */
    class TargetIdParam(
        var targetUserId: String,
    )

    class OneTouchParam(
        var userId: String,
        var targetUserId: String,
    )

    // 访客模式
    class VisitorParam(
        var userId: String,
        var targetUserId: String,
    )
    // 访客模式
    class VisitorParams(
        var userId: String,
        var targetUserId: String,
        var chatType: String,
    )

}
