/*
 * Groups the shapes of request parameters: the outer data class holds nullable optional fields
 * that a caller fills selectively, and each nested class fixes the exact fields for one kind of
 * call. All properties are declared var, so a holder can be built once and changed before use. For
 * the data classes, equals, hashCode, toString and copy follow the constructor properties. Holders
 * declared with plain class compare by identity, so two with equal values are not equal and have
 * no copy. Paging holders pair a page index with a page size that mostly defaults to 20 when
 * omitted.
 */
package com.gartenor.meetion.data.bean

/**
 * Holder for request parameter data classes; the nested classes
 * are not inner, so each can be built without an instance of it.
 * Holder for optional request parameters. timeMills defaults to the time the instance is created,
 * not when it is sent, so a reused instance keeps its original timestamp. Every other field is
 * null unless set.
 */
data class ModelParams(
    var timeMills: Long? = System.currentTimeMillis(),
    var portrait: String? = null,
    var userId: String? = null,
    var limit: Int? = null,
    var name: String? = null,
    var areaCode: String? = null,
    var phone: String? = null,
    var recommendCode: String? = null,
    var ipAddress: String? = null,
    var code: String? = null,
    var status: String? = null,
    var age: String? = null,
    var sex: String? = null,
    var type: String? = null,
    var bigImg: String? = null,
) {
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
     * Takes id as an Int, while most holders here carry ids as Strings, so a caller holding a
     * String id must convert it first.
     */
    data class UpdateDynamicTime(
        var id :Int,
        var time:String
    )
    /**
     * money is a Double, so fractional amounts are kept in binary floating point; 0.1, for
     * example, is stored as the nearest double, not exactly.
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
    /**
     * type is an Int here, whereas GiveGifts carries its type as a String, so the two holders are
     * not interchangeable even though both name a target and a gift.
     */
    data class SendGift (
        var targetUid: String,
        var giftId: String,
        var type: Int
    )

    // Nested holders for request parameters.
    data class Withdrawal(
        var transAmount: String,
        var name: String,
        var identity: String,
    )

    /**
     * The amount is a String, like transAmount in Withdrawal, so this holder applies no numeric
     * range or rounding.
     */
    data class WechatWithdrawal(
        var openId: String,
        var money: String,
    )

    /**
     * All six fields are required non-null Strings, so even a partial group update needs a value
     * for every field.
     */
    data class UpdateGroupInfo(
        var userId: String,
        var groupId: String,
        var groupName: String,
        var groupFile: String,
        var groupIntroduce: String,
        var groupApproval: String,
    )

    /**
     * Single-field data class: two instances with the same type compare equal and share a
     * hashCode.
     */
    data class Agreement(
        var type: String,
    )

    /**
     * A plain class, not a data class, so two GiftList objects with identical fields are distinct
     * keys in a set or map; pageSize falls back to 20 when omitted.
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


    /**
     * Plain class with no generated toString, so printing it shows the class name and a hash
     * rather than the phone value.
     */
    class PhoneParam(
        var phone: String,
    )

    /**
     * Carries only the target id; OneTouchParam and VisitorParam add userId alongside it.
     */
    class TargetIdParam(
        var targetUserId: String,
    )

    /**
     * Same two fields as VisitorParam and ChatChargeList, but a distinct type, so a function typed
     * for one does not accept the others.
     */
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

    // Nested request-parameter holder classes for chat, account, feedback, red paper, online status and SMS data.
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
     * Same user and target pair as OneTouchParam; equality is by reference, not by the ids.
     */
    class ChatPrice(
        //当前用户id
        var userId: String,
        //聊天用户id
        var targetUserId: String
    )

    /**
     * Plain class without copy(), so a changed id means assigning the var or building a new
     * instance.
     */
    class UidParam(
        var userId: String
    )

    /**
     * The field is named targetUid rather than targetUserId as elsewhere, so any name-based
     * mapping sees a different key.
     */
    class TargetUidParam(
        //目标用户id
        var targetUid: String
    )

    /**
     * giftId is an Int here but a String in GiveGifts and SendGift, and ad is a Double. None has a
     * default, so all four must be passed.
     */
    class AddSayHelloNumber(
        //目标用户id
        var targetUid: String,
        var type: Int,
        //礼物id
        var giftId: Int,
        var ad: Double
    )

    /**
     * sex is a free String; this class enforces no set of allowed values.
     */
    class OneTouchChatInit(
        //用户id
        var userId: String,
        //用户性别
        var sex: String
    )

    /**
     * types is one String, so several values can only be passed packed into it.
     */
    class Balls(
        var userId: String,
        var types: String
    )

    /**
     * pageNum has no default and must be passed; pageSize defaults to 20.
     */
    class UidPageParam(
        var userId: String,
        var pageNum: Int,
        //每页大小
        var pageSize: Int = 20
    )

    /**
     * Carries no user id, only the search text and paging; pageSize defaults to 20.
     */
    class EmoticonPackInit(
        var searchName: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    /**
     * files is one String, so several screenshots must be combined into it; nothing here splits or
     * checks it.
     */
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
     * times is free text, and no format is checked here; pageSize defaults to 20.
     */
    class RedPaperList(
        var userId: String,
        var times: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    /**
     * thumbs is a String state, not a count or Boolean, so whatever value the caller passes is
     * kept unchanged.
     */
    class RedPaperThumbs(
        var userId: String,
        var thumbs: String,
        var redPaperId: String
    )

    /**
     * onlineStatus is not limited to any set here; UpdateUserStatus carries the status without
     * onlineId.
     */
    class UpdateUserOnLine(
        var userId: String,
        var onlineStatus: String,
        var onlineId: String
    )

    /**
     * Both fields are non-null, so a Kotlin caller cannot pass null without a compile error.
     */
    class UpdateUserMood(
        var userId: String,
        var moodId: String
    )

    /**
     * Only an id with no user attached, unlike MeetDetail and PushLoveDetail.
     */
    class EmoticonPackDetail(
        var id: String
    )

    /**
     * Has no userId field, unlike PushLove; content and file are both required.
     */
    class LovePush(
        var content: String,
        var file: String
    )

    /**
     * The property is spelled thumes, unlike thumbs in RedPaperThumbs and DynamicThumbs, so code
     * that reads it by name must use thumes.
     */
    class LovePushThumb(
        var userId: String,
        var id: String,
        var thumes: String
    )

    /**
     * diamond is text, so this holder does no arithmetic or range check on it.
     */
    class SendSmsInfo(
        var userId: String,
        var diamond: String,
        var content: String,
        var phone: String,
        var file: String,
        var times: String
    )

    //已发送
    class SentPending(
        var userId: String, //用户id
        var type: String, //类型
        var pageNum: Int, //页数码
        var pageSize: Int = 20//每页显示条数
    )

    //短信详情
    class SmsDetail(
        var userId: String, //用户id
        var id: String, //消息id
    )

    //剧本搜索
    class ScriptSearch(
        var userId: String, //用户id
        var searchName: String, //搜索对应类型的值
        var typeSearchName: String, //类型搜索值
        var daysId: String, //工作天数id
        var startId: String, //开拍时间对应的id
        var pageNum: Int, //页数码
        var pageSize: Int = 20//每页显示条数
    )

    //发布紧急征演
    class PushLove(
        var id: String, //id
        var userId: String, //用户id
        var title: String, //标题
        var minAgeId: String, //最小年龄id
        var maxAgeId: String, //最大年龄id
        var minHeightId: String, //最小身高id
        var maxHeightId: String, //最大身高id
        var provinceCode: String, //地址（省份）
        var cityCode: String, //地址（城市）
        var educationId: String, //学历要求id
        var introduction: String, //简介
        var file: String, //  上传图片字符串表示
        var diamond: String, //钻石数量
        var pushTime: String, //推送时间
        var state: String, //状态
    )

    //修改紧急征演
    class UpdatePushLove(
        var id: String, //id
        var userId: String, //用户id
        var title: String, //标题
        var minAgeId: String, //最小年龄id
        var maxAgeId: String, //最大年龄id
        var minHeightId: String, //最小身高id
        var maxHeightId: String, //最大身高id
        var provinceCode: String, //地址（省份）
        var cityCode: String, //地址（城市）
        var educationId: String, //学历要求id
        var introduction: String, //简介
        var file: String, //  上传图片字符串表示
        var diamond: String, //钻石数量
    )

    //重新发布
    class Republish(
        var id: String, //id
        var userId: String, //用户id
        var title: String, //标题
        var minAgeId: String, //最小年龄id
        var maxAgeId: String, //最大年龄id
        var minHeightId: String, //最小身高id
        var maxHeightId: String, //最大身高id
        var provinceCode: String, //地址（省份）
        var cityCode: String, //地址（城市）
        var educationId: String, //学历要求id
        var introduction: String, //简介
        var file: String, //  上传图片字符串表示
        var diamond: String, //钻石数量
        var pushTime: String, //推送时间
    )

    //紧急征演详情
    class PushLoveDetail(
        var userId: String, //用户id
        var id: String, //紧急征演信息id
    )

    //紧急征演列表
    class PushLoveList(
        var userId: String, //用户id
        var sex: String, //性别
        var minAge: String, //最小年龄
        var maxAge: String, //最大年龄
        var pageNum: Int, //页数码
        var pageSize: Int = 20//每页显示条数
    )

    // Nested parameter holder classes; each holder keeps its request fields as mutable properties.
    class Accost(
        var userId: String,
        var targetUserId: String,
        var accostNum: String,
        var sqAccSett: String
    )

    /**
     * times filters alongside type; pageSize defaults to 20 when omitted.
     */
    class SystemNotice(
        var userId: String,
        var type: String,
        var times: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    /**
     * Plain class: two MeetDetail objects with the same ids are not equal().
     */
    class MeetDetail(
        var userId: String,
        var id: String
    )

    /**
     * type is a String with no enum behind it, so any value is accepted at construction.
     */
    class VoiceVideo(
        var userId: String,
        var targetUserId: String,
        var type: String
    )

    /**
     * Unlike Withdrawal and WechatWithdrawal, it carries no amount, only user, business and
     * openId.
     */
    class Withdraw(
        var userId: String,
        var businessId: String,
        var openId: String
    )

    /**
     * Needs both commentId and dynamicId, so the comment's parent dynamic must be known when
     * building it.
     */
    class CommentThumbs(
        var userId: String,
        var thumbs: String,
        var commentId: String,
        var dynamicId: String
    )

    /**
     * Identifies the comment together with the acting user.
     */
    class DelComment(
        var userId: String,
        var commentId: String
    )

    /**
     * Same fields and types as VoiceVideo and AccostButton, but a separate type.
     */
    class ChatUpReply(
        var userId: String,
        var targetUserId: String,
        var type: String
    )

    /**
     * A single search string with no paging fields, unlike GroupList or FansAndFollow.
     */
    class SelectUser(
        var userId: String,
        var searchName: String
    )

    /**
     * Every property defaults to an empty string, so MakingBlindBox() builds with no arguments and
     * fields can be assigned afterwards; copy(content = x) changes one field and keeps the rest.
     */
    data class MakingBlindBox(
        var userId: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
        var type: String = ""
    )

    /**
     * type comes before userId, so positional calls must follow that order; BlindBoxList(type,
     * userId, 1) gets pageSize 20.
     */
    data class BlindBoxList(
        var type: String,
        var userId: String,
        var pageNum: Int,
        var pageSize: Int = 20,
    )

    /**
     * Single-property data class; equal ids give equal instances.
     */
    data class BlindBoxDetails(var id: String)

    /**
     * Defaults to empty strings like MakingBlindBox, but has an id and no userId or type.
     */
    data class UpdateBlindBox(
        var id: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
    )

    /**
     * Only userId is required; the four group fields have defaults, so CreateGroup(uid) compiles.
     */
    data class CreateGroup(
        var userId: String,
        var groupName: String = "",
        var groupFile: String = "",
        var groupIntroduce: String = "",
        var groupApprovar: String = ""
    )

    /**
     * searchName has a default but sits before pageNum, which has none, so a positional call must
     * supply searchName; naming the argument skips it, as in GroupList(uid, pageNum = 1).
     */
    data class GroupList(
        var userId: String,
        var searchName: String = "",
        var pageNum: Int,
        var pageSize: Int = 20
    )

    /**
     * Like GroupList without the search text; pageSize defaults to 20.
     */
    data class MineGroupList(
        var userId: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    /**
     * authFile is one required String, and this holder does not inspect it.
     */
    data class Authenticity(
        var userId: String,
        var authFile: String
    )


    /**
     * A data class, so unlike the plain ChatUpReply with the same fields, it has value equality
     * and copy.
     */
    data class AccostButton(
        var userId: String,
        var targetUserId: String,
        var type: String
    )

    /**
     * lat and lng are Doubles with no range check here; address travels as text beside them.
     */
    data class AddMeet(
        var userId: String,
        var title: String,
        var content: String,
        var colour: String,
        var times: String,
        var lat: Double,
        var lng: Double,
        var address: String
    )

    /**
     * Same as AddMeet but with id inserted second, so positional arguments shift by one compared
     * with AddMeet.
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

    /**
     * type is a String; both MeetThumbs and ForMeet key on meetId.
     */
    data class MeetThumbs(
        var userId: String,
        var meetId: String,
        var type: String
    )

    /**
     * Just the user and meet pair, with no type.
     */
    data class ForMeet(
        var userId: String,
        var meetId: String
    )

    /**
     * Phone with its code and no userId, unlike UpdatePhone.
     */
    data class CheckCodeParam(
        var phone: String,
        var code: String
    )

    /**
     * Identifies the group together with the acting user.
     */
    data class DelGroup(
        var userId: String,
        var groupId: String
    )

    /**
     * Unlike most list holders, pageSize has no default, so every call site must pass it.
     */
    data class NewUserSelect(
        var times: String,
        var sex: String,
        var pageNum: Int,
        var pageSize: Int
    )

    /**
     * Holds only the code string.
     */
    data class WechatLoginParam(
        var code: String
    )

    /**
     * operator is a modifier keyword in Kotlin but is allowed as a property name here; all three
     * strings are required.
     */
    data class OneClickLogin(
        var token: String,
        var opToken: String,
        var operator: String
    )

    /**
     * 更新用户状态
     */
    data class UpdateUserStatus(
        var userId: String,
        var onlineStatus: String
    )

    /**
     * Six required strings, without the address and invitationCode that UpdateUserInfo1 and
     * UpdateUserInfo add.
     */
    data class UpdateRegisterInfo(
        var userId: String,
        var userSex: String,
        var userHead: String,
        var userBirth: String,
        var userProvinceCode: String,
        var userCityCode: String
    )

    /**
     * Adds address between userBirth and userProvinceCode, so positional calls written for
     * UpdateRegisterInfo do not fit.
     */
    data class UpdateUserInfo1(
        var userId: String,
        var userSex: String,
        var userHead: String,
        var userBirth: String,
        var address: String,
        var userProvinceCode: String,
        var userCityCode: String
    )

    /**
     * UpdateUserInfo1 with invitationCode added as the last parameter.
     */
    data class UpdateUserInfo(
        var userId: String,
        var userSex: String,
        var userHead: String,
        var userBirth: String,
        var address: String,
        var userProvinceCode: String,
        var userCityCode: String,
        var invitationCode: String
    )

    /**用户更新用户信息*/
    data class UpdateUserSexAndHeadInfo(
        var userId: String,
        var userSex: String,
        var userHead: String
    )

    /**
     * Name and signature are sent together for one user.
     */
    data class UpdateUserInfo2(
        var userId: String,
        var userName: String,
        var userSign: String
    )

    /**
     * userTagId is a single String, so several tags must be combined by the caller.
     */
    data class UpdateUserInfo3(
        var userId: String,
        var userTagId: String
    )

    /**
     * Head image only; UpdateUserSexAndHeadInfo also carries sex.
     */
    data class UpdateUserInfo4(
        var userId: String,
        var userHead: String
    )

    /**
     * userBirth is text, and no date parsing happens here.
     */
    data class UpdateUserInfo5(
        var userId: String,
        var userBirth: String
    )

    /**
     * One user and one emotion value.
     */
    data class UpdateUserEmotion(
        var userId: String,
        var userEmotional: String
    )

    /**
     * One user and one annual value.
     */
    data class UpdateUserAnnual(
        var userId: String,
        var userAnnual: String
    )

    /**
     * userAlbum is a single String for the whole album.
     */
    data class UpdateUserAlbum(
        var userId: String,
        var userAlbum: String
    )

    /**
     * Job id kept as a String.
     */
    data class UpdateUserJob(
        var userId: String,
        var userJobId: String
    )

    /**
     * The code must be supplied along with the new phone.
     */
    data class UpdatePhone(
        var userId: String,
        var userPhone: String,
        var code: String
    )

    // Nested data holder classes for user update requests, paging, greeting messages and points.
    data class UpdateUserAllData(var userId: String, var allData: String)

    /**
     * Invitation code for one user.
     */
    data class UpdateUserInviteCode(var userId: String, var invitationCode: String)

    /**
     * Binds openId and sets userSex in one holder.
     */
    data class UpdateUserWeChat(var userId: String, var openId: String, var userSex: String)

    /**
     * Province and city codes travel together.
     */
    data class UpdateUserAddress(
        var userId: String,
        var userProvinceCode: String,
        var userCityCode: String
    )

    /**
     * Height and weight are strings, with no units or ranges applied here.
     */
    data class UpdateUserHeightAndWeight(
        var userId: String,
        var userHeight: String,
        var userWeight: String
    )

    /**
     * Neither field has a default, unlike the 20 default in most holders.
     */
    data class PageParam(var pageNum: Int, var pageSize: Int)

    /**
     * setState is a String flag.
     */
    data class SwitchAccost(
        var userId: String,
        var setState: String
    )

    /**
     * pageSize has no default here.
     */
    data class AccostList(
        var userId: String,
        var pageNum: Int,
        var pageSize: Int
    )

    /**
     * id comes first, followed by the user and the accText and accFile pair.
     */
    data class AddAccost(
        var id: String,
        var userId: String,
        var accText: String,
        var accFile: String
    )

    /**
     * point is an Int, so values above 2147483647 cannot be held.
     */
    data class Point(
        var point: Int
    )

    /**
     * 账号设置
     */
    data class SqlAccSet(
        var userId: String, //用户id
        var sqState: String, //社区私密模式状态
        var perState: String //推荐被搜索权限状态
    )

    /**
     * 聊天计费设置
     */
    data class ChatChargeSet1(
        var userId: String,
        var messId: String, //文字聊天素币设置
    )

    /**
     * Pairs voiceState with voiceId.
     */
    data class ChatChargeSet2(
        var userId: String,
        var voiceState: String, //语音聊天状态
        var voiceId: String, //语音聊天素币设置
    )

    /**
     * Combines ChatChargeSet1 and ChatChargeSet2 and adds the video pair, six strings in all.
     */
    data class ChatChargeSet3(
        var userId: String,
        var messId: String, //文字聊天素币设置
        var voiceState: String, //语音聊天状态
        var voiceId: String, //语音聊天素币设置
        var videoState: String, //视频聊天状态
        var videoId: String, //视频聊天素币设置
    )


    /**
     * 动态列表
     */
    data class DynamicList(
        var userId: String, //用户id
        var sex: String, //性别
        var topicId: String, //话题id
        var times: String, //自定义时间
        var type: String, //标签类型
        var ipAddress: String, //动态位置
        var pageNum: Int, //页码
        var pageSize: Int = 20, //每页读取数量（默认20）
    )

    /**
     * 动态点赞
     */
    data class DynamicThumbs(
        var userId: String, //用户id
        var thumbs: String, //点赞状态
        var dynamicId: String, //动态id
    )

    /**
     * Pairs the viewer with the dynamic id.
     */
    data class DynamicDetail(
        var userId: String,
        var dynamicId: String
    )

    /**
     * pageSize has no default, unlike SecondComments.
     */
    data class FirstComments(
        var userId: String,
        var dynamicId: String,
        var pageNum: Int,
        var pageSize: Int
    )

    /**
     * pageSize defaults to 3, not 20, so SecondComments(uid, cid, 1) carries a size of 3.
     */
    data class SecondComments(
        var userId: String,
        var commentId: String,
        var pageNum: Int,
        var pageSize: Int = 3
    )

    /**
     * All six are non-null strings, lastId included.
     */
    data class AddComments(
        var userId: String,
        var dynamicId: String,
        var content: String,
        var file: String,
        var ipAddress: String,
        var lastId: String
    )

    /**
     * Same layout as MoreTopic; pageSize defaults to 20.
     */
    data class FansAndFollow(
        var userId: String,
        var searchName: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    /**
     * followState is a String.
     */
    data class FollowInter(
        var userId: String,
        var targetUserId: String,
        var followState: String
    )

    /**
     * times plus paging; pageSize defaults to 20.
     */
    data class Visitor(
        var userId: String,
        var times: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    /**
     * Links userId with openId.
     */
    data class UserAuth(
        //用户的 userId
        var userId: String,

        var openId: String
    )

    /**
     * draft is a String, not a Boolean; all eight fields are required.
     */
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
     * AddDynamic with dynamicId added and no draft field.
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

    /**
     * Identifies the dynamic together with the acting user.
     */
    data class DynamicDel(

        var userId: String,

        var dynamicId: String
    )

    /**
     * redDiamonds and redNums are Strings, so amounts are not parsed or checked here; all eight
     * fields are required.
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

    /**
     * 红包领取
     */
    data class RedPaperReceive(
            var userId: String,
            var redPaperId: String,
            var content: String,
            var ipAddress: String,
            var type: String,
            var times: String
    )

    /**
     * 红包详情
     */
    data class RedPaperDetails(
            var userId: String,
            var redPaperId: String,
            var pageNum: Int,
            var pageSize: Int = 20
    )

    /**
     * 话题
     */
    data class HotTopic(
            var searchName: String
    )

    /**
     * 更多话题
     */
    data class MoreTopic(
            var userId: String,
            var searchName: String,
            var pageNum: Int,
            var pageSize: Int = 20
    )

    /**
     * 查询动态
     */
    data class MyDynamic(
            var userId: String,
            var targetUserId: String,
            var pageNum: Int,
            var pageSize: Int = 20
    )

    /**
     * 查询礼物列表 gift
     */
    data class SelectGiftList(
            var userId: String
    )

    /**
     * 礼物赠送
     */
    data class GiveGifts(
            var userId: String,
            var giftId: String,
            var targetUserId: String,
            var type: String
    )

    /**
     * No userId; TimesPageParams(t, 1) carries pageNum 1 and pageSize 20.
     */
    data class TimesPageParams(var times:String,var pageNum:Int,var pageSize:Int = 20 )
    /**
     * throwMaxAge comes before throwMinAge, the reverse of the min-then-max order in PushLove, so
     * positional calls must follow this order.
     */
    data class ThrowItOut(var userId:String,var throwContent:String,var throwFile:String,var throwMaxAge:String,var throwMinAge:String)
    /**
     * No properties and a plain class, so each EmptyParam() is a distinct object and no two are
     * equal().
     */
    class EmptyParam
}
