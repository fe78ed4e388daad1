package com.gartenor.meetion.data.bean

/**
 * Holder for request parameter data classes; the outer class has no state, and the nested classes
 * are not inner, so each can be built without an instance of it.
 */
class ModelParams {
    //举报
    data class ReportParams(
        var userId:String,//证据采集用户id
        var targetUserId:String,//目标用户id
        var type:String,//证据来源
        var businessId:String,
        var oneReportId:String,//一级举报原因
        var twoReportId:String,//二级举报原因
        var explain:String,//说明
        var file:String,//截图凭证
    )

    //根据提现分类获取提现记录
    data class WithdrawType (
        var type : Int,
        var page: Int,
        var pageSize: Int = 20
    )
    //审核提现请求
    data class AuditWithdraw (
        var orderNum:String,
        var targetUid:String,
        var status:Int
    )
    //积分明细
    data class PointHistory (
        var userId:String,
        var type:String,
        var page:Int,
        var pageSize:Int = 20
    )
    /**
     * time is a plain String; no format is enforced here.
     */
    data class UpdateDynamicTime(
        var id :Int,
        var time:String
    )
    /**
     * money is a Double, so amounts carry binary floating-point rounding.
     */
    data class DoVideoTask(
        var type:Int,
        var money:Double
    )
    //支付宝信息
    data class SaveAlipay(
        var name:String,
        var phone:String
    )
    data class SendGift (
        var targetUid: String,
        var giftId: String,
        var type: Int
    )
}
