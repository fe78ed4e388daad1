/*
 * Declares the response models that carry server and IM data through the app, all nested inside
 * ModelResponse so callers name them as ModelResponse.X. Page wrappers hold counters such as
 * total, pages or pageNum next to a list of an item class declared nearby, and several items nest
 * further holders down to leaf rows. Gson matches JSON keys to property names, so renaming a
 * property changes the key it reads unless @SerializedName pins the key, as in QueryResult. Where
 * every constructor parameter has a default, Kotlin also emits a no-argument constructor that Gson
 * calls, so absent keys keep those defaults; elsewhere Gson builds the object without running a
 * constructor, and absent keys leave null, 0 or false. Most types are data classes with generated
 * equals, hashCode and copy, but CommentThumbs and Gift are plain classes.
 */
package com.gartenor.meetion.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import java.io.Serializable
import java.util.ArrayList

@Keep
class ModelResponse : Serializable {
    /**
     * 简历
     */
    data class LoveBookFace(
        var file: String,
        var status: String = "0"
    )

    /**
     * 积分明细
     */
    data class PointHistory(
        var page: Int,
        var pageSize: Int,
        var total: Int,
        var list: ArrayList<PointInfo>
    )
    /**
     * One entry of PointHistory.list; point, type and status are Ints, so a key missing from the
     * JSON leaves 0 rather than null.
     */
    data class PointInfo(
        var id: Int,
        var uid: Int,
        var point: Int,
        var type: Int,
        var status: Int,
        var content: String,
        var orderNumber: String,
        var createTime: String
    )

    /**
     * Page wrapper for TaskUserInfos; its counters run total, pageSize, page, a different order
     * from ManagerTask, which matters for positional construction and component destructuring but
     * not for reading JSON by name.
     */
    data class TaskUser(
        var total: Int,
        var pageSize: Int,
        var page: Int,
        var list: ArrayList<TaskUserInfos>
    )

    /**
     * Keeps running totals beside today's values, point with todayPoint and task with todayTask,
     * all as Ints, while ids and contact fields stay Strings.
     */
    data class TaskUserInfos(
        var uid: String,
        var userCid: String,
        var nickname: String,
        var avatar: String,
        var phone: String,
        var wx: String,
        var point: Int,
        var todayPoint: Int,

        /**
         * 任务数
         */
        var task: Int,
        var todayTask: Int
    )

    /**
     * Unlike TaskUser, list is nullable here, so readers must handle a null list as well as an
     * empty one.
     */
    data class ManagerTask(
        var total: Int,
        var page: Int,
        var pageSize: Int,
        var list: ArrayList<ManagerTaskInfo>?
    )

    /**
     * money is a Double, so summing amounts such as 0.1 and 0.2 does not give exactly 0.3; round
     * or format before showing totals.
     */
    data class ManagerTaskInfo(
        var id: Int,
        var userId: String,
        var userName: String,
        var userCid: String,
        var taskId: Int,
        var status: Int,
        var type: Int,
        var point: Int,
        var money: Double,
        var content: String,
        var versionName: String,
        var channel: String,
        var sign: String,
        var createTime: String
    )

    // 升级接口
    data class UpgradeInfo(
        var id: String = "",
        var title: String = "",
        var forced: String = "",
        var btn: String = "",
        var content: String = "",
        var defaultUrl: String = "",
        var hw: String = "",
        var oppo: String = "",
        var vivo: String = "",
        var xiaomi: String = "",
        var version: String = "",
        var code: String = "",
        var createTime: String = ""
    )

    // Nested data holders for ad configuration and withdrawal information.
    data class AdDataInfo(
        var id: String,
        var name: String,
        var splash: SplashAd?,
        var chatBanner: BannerAd,
        var fateBanner: BannerAd,
        var detailBanner: BannerAd,
        var videoAd: VideoAd?
    )

    /**
     * Keeps balances and the min and max limits as Ints; the similarly named WithdrawInfo further
     * down carries money totals as Strings instead.
     */
    data class WithdrawInfos(
        var point: Int,
        var todayPoint: Int,
        var min: Int,
        var max: Int,
        var alipayAccount: String,
        var alipayName: String,
        var withdrawHint: String
    )

    /**
     * Has total and page but no pageSize or pages, so whether more records remain can only be
     * judged by comparing total with the number of records already loaded.
     */
    data class WithdrawOrder(
        var total: Int,
        var page: Int,
        var list: ArrayList<WithdrawRecord>
    )

    /**
     * One record carries both the Alipay payee fields and the WeChat payee fields beside an Int
     * type; money is a Double while point is an Int.
     */
    data class WithdrawRecord(
        var id: Int,
        var orderNum: String,
        var userId: String,
        var type: Int,
        var money: Double,
        var point: Int,
        var userName: String,
        var userCid: String,
        var alipayName: String,
        var alipayPhone: String,
        var wechatNickname: String,
        var wechatOpenid: String,
        var startTime: String,
        var endTime: String,
        var status: Int,
        var remark: String
    )

    /**
     * Every parameter has a default, so a no-argument constructor exists and Gson uses it; keys
     * absent from the JSON therefore keep "" and 0 instead of becoming null.
     */
    data class AliPayAccount(
        var id: String = "",
        var userId: String = "",
        var type: Int = 0,
        var alipayName: String = "",
        var alipayPhone: String = "",
        var wechatOpenid: String = "",
        var wechatName: String = "",
        var wechatAvatar: String = "",
        var createTime: String = ""
    ) {

    }

    /**
     * Fully defaulted like AliPayAccount, so a missing key reads as "", 0 or 0.0; money is a
     * Double beside the Int point.
     */
    data class PointVideoTask (
        var id : String = "",
        var userId : String = "",
        var point : Int = 0 ,
        var type : Int = 0 ,
        var money : Double = 0.0,
        var content : String = "",
        var channel : String = "",
        var versionName : String = "",
        var oaid : String = "",
        var uuid : String = "",
        var ip : String = "",
        var createTime : String = "",
    )

    /**
     * Most fields default to "", but groupByList and groupListList have none, so there is no
     * no-argument constructor; Gson then creates the object without running a constructor, and a
     * missing String key ends up null despite the non-null type.
     */
    data class ChannelUserDetail(var groupId:String="",var userId:String="",var userHead:String="",var userName:String="", var age:String="",var sex:String="",

        var sign:String="", var provinceName:String="", var provinceCity:String="",var remarks:String="",var conUserRemark:String="",
        var nameRemarks:String="", var fenzuName:String="", var relationFriends:String="",var codeId:String="",var addType:String="",var addGroupType:String="",
        var vip:String="",var shield:String="",var userRole:String="", var parameterForbiddenTime:String="", var groupByList: FriendGroupByList?,
        var groupListList: ArrayList<GroupListInfo>)

    /**
     * Fully defaulted: a missing time or status reads as 0 and a missing content as "".
     */
    data class SelectSilentTime(
        var content: String = "",
        var time: Int   = 0,
        var status:Int = 0
    )

    /**
     * The payload carried in HttpAccost.data; the two counters are Ints while the three state
     * fields are Strings.
     */
    @Keep
    data class AccostNums(var accostNums:Int,var accNums:Int,
                          var accState:String,var accAd:String,var typeState:String)
    /**
     * Wraps SayHelloInfo in a code, msg and data envelope, the same shape HttpAccost uses for
     * AccostNums; HttpAccosInfo is the form without data.
     */
    @Keep
    data class UserSayHelloInfo(var code:Int,var msg:String,var data:SayHelloInfo)

    /**
     * listTwos has no default, so Gson skips the constructor and the "" and 0 defaults apply only
     * to direct constructor calls; status is an Int.
     */
    @Keep
    data class ReportList( var id:String = "",
                           var name:String = "",
                           var status:Int = 0,
                           var listTwos:ArrayList<ReportReason>)

    /**
     * Referenced from ChannelUserDetail.groupByList; fully defaulted, so Gson builds it through
     * the no-argument constructor and absent keys stay "".
     */
    @Keep
    data class FriendGroupByList(var id:String = "",
                         var name:String = "",
                         var orderGroup:String = "",
                         var userId:String = "")

    /**
     * Element of ChannelUserDetail.groupListList; a different type from GroupInfo further down,
     * even though both describe a group with id, head and introduction fields.
     */
    @Keep
    data class GroupListInfo(
        var id:String = "",
        var groupId:String = "",
        var groupHead:String = "",
        var groupName:String = "",
        var groupIntroduce:String= ""
    )

    /**
     * The three Booleans default to false, and because every parameter has a default, an absent
     * key also reads as false rather than null.
     */
    data class SayHelloInfo(
        var isMustGift: Boolean = false,
        var gift: Boolean = false,
        var watchAd: Boolean = false,
        var content: String = ""
    )
   
    /**
     * data is typed non-null, yet Gson sets it to null when the key is missing or JSON null, so a
     * response can reach callers with data null; reading code, then data, avoids dereferencing a
     * null payload.
     */
    data class HttpAccost(
        var data: AccostNums,
        var code: Int,
        var msg: String
    )
   
    /**
     * Envelope holding only code and msg, read for responses that carry no payload.
     */
    data class HttpAccosInfo(
        var code: Int,
        var msg: String
    )

    /**
     * status defaults to 1 rather than the 0 used elsewhere, but the other fields lack defaults,
     * so with Gson a missing status reads as 0, not 1.
     */
    data class TodayAccostInfo(
        var userId: String,
        var userName: String,
        var userHead: String,
        var userSex: String,
        var status: Int = 1
    )

    /**
     * Holds an agreement's name, content and type, all as non-null Strings with no defaults.
     */
    data class Agreement(
        var name: String,
        var content: String,
        var type: String
    )
    
    /**
     * Element of ReportList.listTwos; status is an Int defaulting to 0, while oneId is a String
     * id.
     */
    data class ReportReason(
        var name: String,
        var id: String,
        var oneId: String,
        var status: Int = 0
    )

    data class OnlineUserResult(
        var ActionStatus: String,
        var ErrorInfo: String,
        var ErrorCode: Int,
        var QueryResult: ArrayList<QueryResult>
    )

    /**
     * Uses the capitalized names GroupId and MemberList so the JSON written from it carries
     * exactly those keys.
     */
    data class InviteToGroup(
        var GroupId: String,
        var MemberList: ArrayList<MemberList>
    )

    /**
     * Page wrapper for NewUserInfo entries with total and pages but no current-page field.
     */
    data class NewUser(var total: Int, var pages: Int, var list: ArrayList<NewUserInfo>)

    /**
     * The class and the property in InviteToGroup share the name MemberList, so edits must not
     * confuse the type with the field; Member_Account keeps its exact key spelling.
     */
    data class MemberList(
        var Member_Account: String
    )

    data class QueryResult(
        @SerializedName("To_Account") var to_Account: String,
        @SerializedName("Status") var status: String
    )

    /**
     * lat and lon have no defaults, so no no-argument constructor exists and the defaults on
     * title, address and status hold only for direct constructor calls.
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

    /**
     * Each invited account gets its own Int Result, so one InviteToGroupResult can report
     * different outcomes for different accounts.
     */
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

   /**
    * accountVo and lists are separately nullable, so a reader must handle a missing single account
    * and a missing list on their own.
    */
   data class AccountList(
       var pages: Int,
       var pageNum: Int,
       var accountVo: AccountInfo?,
       var lists: ArrayList<AccountInfo>?,
   )

   /**
    * A single notice despite the plural name; times is kept as a String.
    */
   data class NoticeList(
       var id: String,
       var content: String,
       var title: String,
       var times: String,
   )

   data class UserMood(
       var id: String,
       var name: String,
       var file: String,
   )

   /**
    * status is an Int while diamond and valueDays arrive as Strings, so arithmetic on them needs
    * parsing first.
    */
   data class OfflineUserStatus(
       var id: String,
       var name: String,
       var diamond: String,
       var valueDays: String,
       var status: Int,
   )

   /**
    * Holds only the response code; no message or payload is read.
    */
   data class UpdateUserOnLine(
       var code: Int,
   )

   /**
    * Every count is a String, and switchStatus and the three isSelectAll flags are Strings
    * defaulting to "0", not Booleans, so checks must compare text values.
    */
   data class NewUserInfo(
       var times: String,
       var nums: String, //新用户人数
       var boyNums: String, //新用户男性人数
       var girlNums: String, //新用户女性人数
       var boys: String,
       var girls: String,
       var switchStatus: String = "0", //开关状态
       var isSelectAll:String = "0",
       var isSelectAllBoy:String = "0",
       var isSelectAllGirl:String = "0"
   )

    /**
     * Paged by pages and pageNum with a nullable list; java.util.ArrayList written out in full is
     * the same type as the imported ArrayList.
     */
    data class NewUserSelectInfo(var pages: Int,
                                 var pageNum: Int,
                                 var list: java.util.ArrayList<NewUserSelect>?)

    /**
     * Fully defaulted, so absent keys stay ""; status and online default to the string "0".
     */
    data class NewUserSelect(var userId: String = "",//用户编号
                             var userName: String = "",  //用户名称
                             var userHead: String = "",  //用户头像
                             var userBirth: String = "",  //用户出生日
                             var userSex: String = "",  //用户性别
                             var createTime: String = "",  //创建时间
                             var status: String = "0", //鉴定状态
                             var online: String = "0",  //是否在线
                             var loginTime: String = "" //上次登录时间
    )

    /**
     * The property spelled snedPeoNums reads a key with that exact spelling; sendTimes, unread,
     * snedPeoNums and passWord may be null, while the remaining fields are non-null.
     */
    data class AccountInfo(var userId: String,
                           var userName: String,
                           var userHead: String,
                           var sendTimes: String?,
                           var unread: String?,
                           var snedPeoNums: String?,
                           var phone: String,
                           var passWord: String?)

    /**
     * loginChatAcc has no default, so no no-argument constructor exists and Gson creates the
     * object without running a constructor. A missing key then leaves openAd false and
     * onlineStatus, endTimes and the mood fields null rather than true, "1", "0" and "0"; the
     * listed defaults hold only for direct constructor calls.
     */
    data class UserInfo(
        var userId: String = "",
        var openAd: Boolean = true,
        var onlineStatus: String = "1",
        var endTimes: String = "0",
        var moodId: String = "0",
        var moodName: String = "0",
        var moodFile: String = "0",
        var userPhone: String = "",
        var userName: String = "",
        var userVip: String = "",
        var userAuth: String = "",
        var userSign: String = "",
        var userHead: String = "",
        var userSex: String = "",
        var userBirth: String = "",
        var userTagId: String = "",
        var userBlockedDays: String = "",
        var address: String = "",
        var userState: String = "",
        var txCloudUserSig: String = "",
        var userCodeId: String = "",
        var userHeight: String = "",
        var allData: String?="",
        var userWeight: String = "",
        var userJob: UserJob?=null,
        var userJobId: String = "",
        var userAnnual: String = "",
        var userProvinceCode: String = "",
        var userAnnualName: String = "",
        var userEmotional: String = "",
        var userEmotionalName: String = "",
        var userAlbum: String = "",
        var userToken: String = "",
        var openId: String = "",
        var invitationCode: String = "",
        var trends: String = "", //最新动态
        var boxs: String = "",
        var reds: String = "",//红包数量
        var meets: String = "",
        var comments: String = "",
        var newUser: Boolean = false,
        var groupcs: String = "",
        var charmValue: String = "",
        var interval: String = "",
        var loginChatAcc: LoginChatAcc
    )

    /**
     * Groups the charge settings for messages, voice and video; the voice and video parts each
     * hold a single ListUserState, unlike the Vo types in ChatChargeList that hold lists.
     */
    data class LoginChatAcc(
                            var chatChargeListVo: ChatChargeListVo,
                            var listUserVoiceVo: ListUserVoice,
                            var listUserVideoVo: ListUserVideo)


    /**
     * listUserVoice is one ListUserState, not a list; ListUserVoiceVo uses the same property name
     * for an ArrayList.
     */
    data class ListUserVoice(
                             var voiceState: String,
                             var listUserVoice: ListUserState)

    /*视频信息*/
    data class ListUserVideo(
        var videoState: String, //视频状态
        var listUserVideo: ListUserState
    )

    /**
     * Fully defaulted, so Gson builds it through the no-argument constructor; diamond and state
     * are Strings.
     */
    @Keep
    data class ChatChargeListVo(
        var id: String = "",
        var name: String = "",
        var diamond: String = "",
        var state: String = ""
    )

    /*用户信息详情*/
    @Keep
    data class UserInfoDetail(
        var userId: String = "", var userVip: String = "",
        var userHead: String = "", var userName: String = "", var userBirth: String = "",
        var userAuth: String = "", var userCodeId: String = "", var friendNum: String = "",
        var followNum: String = "", var fansNum: String = "", var firstMy: String = "",
        var visitorNum: String = "", var visitorRedNum: String = "", var diamondsNum: String = "",
        var wealthNum: String = "", var userJob: String = ""
    )

    /**
     * Declares Serializable, and every field is a String, a UserJob or an ArrayList of
     * TagListItem, all serializable, so Java serialization of the whole object succeeds; adding a
     * field of a non-serializable type would make writing it throw NotSerializableException. The
     * mood and grade defaults apply only to direct constructor calls.
     */
    data class UserInfoHomeData(var userId: String, var userState: String, var userName: String,
                                var userSex: String, var userHead: String,
                                var userVip: String, var userAlbum: String,
                                var userSign: String, var userAuth: String,
                                var userCodeId: String, var moodId: String = "0", var moodName: String = "0", var moodFile: String = "0",
                                var userBirth: String, var userHeight: String,
                                var userWeight: String, var userEmotional: String,
                                var userJob: UserJob?, var userEmotionalName: String, var userTagId: String,
                                var userAnnual: String, var userAnnualName: String, var followState: String?, var accostState: String?,
                                var grade: String = "", var userProvinceCode: String?, var userProvinceName:String?, var userCityCode : String?, var userCityName : String?, var list:ArrayList<TagListItem>?):Serializable

    /**
     * Three levels of job choice, each as an id and name pair; it must stay Serializable for
     * UserInfoHomeData to serialize.
     */
    data class UserJob(
        var chooseJobOneId: String, //一级标签id
        var chooseJobOneName: String,
        var chooseJobTwoId: String, //二级标签id
        var chooseJobTwoName: String,
        var chooseJobThreeId: String, //三级标签id
        var chooseJobThreeName: String
    ) : Serializable

    /**
     * Read by exact property name, so the snake_case request_id must stay as written to match its
     * key.
     */
    data class IpAddress(
        var status: Int,            //响应码错误码
        var message: String,         //响应错误消息
        var request_id: String,      //通信标识
        var result: IpAddressInfo,       //响应结果
    )

    /**
     * ad_info is snake_case to match its key; location and ad_info are typed non-null but are null
     * if the response omits them.
     */
    data class IpAddressInfo(
        var ip: String,              //查询的IP
        var location: IpAddressLocationInfo,            //解析后的坐标
        var ad_info: IpAddressDetailInfo,             //行政区划信息
    )

    /**
     * Both coordinates are Doubles, so under Gson a missing key leaves 0.0, which cannot be told
     * apart from a real zero coordinate.
     */
    data class IpAddressLocationInfo(
        var lat: Double,               //纬度
        var lng: Double,             //经度
    )

    /**
     * adcode is a String, so the code keeps any leading zeros it is sent with.
     */
    data class IpAddressDetailInfo(
        var nation: String,          //国家
        var province: String,        //省份
        var city: String,            //城市
        var district: String,        //区县
        var adcode: String,          //行政区划代码
    )

    // Nested data holders for user update info, provinces and cities, tags, sign-in records and
    // diamond records.
    data class Province(
        var id:String = "",
        var name:String = "",
        var arealevel:String = "",
        var cityVoList:ArrayList<CityVoList>
    )
    /**
     * A single city despite its name; Province.cityVoList holds a list of these.
     */
    data class CityVoList(
        var name:String = "",
        var id:String = ""
    )
    /**
     * Page wrapper with total, pageSize and pageNum; its items are the Serializable TagListItem
     * also held in UserInfoHomeData.list.
     */
    data class TagList(
        var total: Int,
        var list: ArrayList<TagListItem>,
        var pageSize: Int,
        var pageNum: Int,
    )
    /**
     * Serializable so it can sit inside UserInfoHomeData; status defaults to 0 only when the
     * constructor runs.
     */
    data class TagListItem(
        var id: String,
        var tagName: String,
        var name: String,
        var status: Int = 0
    ):Serializable
    /**
     * A user's sign-in records as a non-null list of SignInfoItem.
     */
    data class SignInfo(
        var userId:String,
        var list:ArrayList<SignInfoItem>
    )
    /**
     * times, signs and diamondsNum are all Strings, so counting or summing them needs parsing
     * first.
     */
    data class SignInfoItem(
        var id:String,
        var times:String,
        var signs:String,
        var diamondsNum:String
    )
    /**
     * sumDiamond is a String total beside a list of DiamondItem entries.
     */
    data class DiamondInfo(
        var sumDiamond:String,
        var list:ArrayList<DiamondItem>
    )
    /**
     * allData is non-null here, unlike the nullable UserInfo.allData; albumState and labelState
     * are String flags.
     */
    data class UpdateUserInfo(
        var userId:String,
        var allData:String,
        var albumState:String,
        var labelState:String
    )

    /**
     * Prices and counts are Strings; status is the only Int and defaults to 0 for direct
     * constructor calls.
     */
    data class DiamondItem(
        var id: String,
        var discount: String,
        var price: String,
        var title: String,
        var originalPrice: String,
        var diamonds: String,//钻石数量
        var createTime: String,
        var status: Int = 0
    )

    /**
     * Money totals come as Strings; WithdrawInfos above keeps balances and limits as Ints instead.
     */
    data class WithdrawInfo(
        var sumPrice: String,//总计提现金额
        var dayPrice: String,//今天
        var cumPrice: String,//累积提现
        var list: ArrayList<WithdrawItem>
    )

    /**
     * status defaults to 0 and is kept apart from the String state.
     */
    data class WithdrawItem(
        var id: String,//明细ID
        var price: String,//明细钱
        var state: String,//状态
        var status: Int = 0
    )
/**
 * The header fields are nullable with defaults, but list has none, so Gson bypasses those
 * defaults; list is a non-null RankingListInfo whose own list holds RankingItem rows with the same
 * fields as the header.
 */
data class RankingInfo(
    var userId: String? = "",//用户id
    var userName: String? = "",//用户名
    var userHead: String? = "",//用户头像
    var assetsNums: Int? = 0,//名次
    var sumDiamond: String? = "",//钻石数量
    var list: RankingListInfo
)
// 上传图片
data class UploadImage(
    var progress: Float = 0f,
    var path: String = "",
    var url: String = ""
) : Serializable
// 开启关闭接受打招呼的开关
data class SwitchAccost(
    var setState: String? = ""
)

    data class EmotionalInfo (
        var id : String,
        var name : String
    )

    /**
     * All values are Strings, including the level and count fields, so comparing leftLv with
     * rightLv or topNums with footNums needs parsing.
     */
    data class CharmValueInit(
        var leftLv: String,
        var rightLv: String,
        var topNums: String,
        var footNums: String,
        var interval: String,
        var userName: String
    )


    /**
     * Holds the option lists for message, voice and video charges; chatChargeListUserId is
     * nullable, so the per-user values may be absent.
     */
    data class ChatChargeList(
        var listUserMess: ArrayList<ListUserState>,
        var listUserVoiceVo: ListUserVoiceVo,
        var listUserVideoVo: ListUserVideoVo,
        var chatChargeListUserId: ChatChargeListUserId?
    )

    /**
     * Pairs each of the user's values with the target user's; only userId and targetUserId are
     * var, so changing any price or state after construction needs copy().
     */
    data class ChatPrice(
        var userId: String,
        val diamond: String,
        val userSex:String,
        val voicePrice: String,
        val videoPrice: String,

        var targetUserId: String,
        val targetDiamond: String,
        val targetUserSex:String,
        val targetVoicePrice: String,
        val targetVideoPrice: String,

        val followState: String,
        val targetVoiceState:String,
        val targetVideoState:String
    )

    /**
     * Every value, the durations included, arrives as a String.
     */
    data class ChatChargeListUserId(
        var userId: String,  // 用户id
        val diamonds: String,   // 钻石
        val videoDiamond: String,  // 视频单价
        val voiceDiamond: String,  // 音频单价
        val videoTimes: String,    // 视频通话时长
        val voiceTimes: String     // 音频通话时长
    )

    /**
     * listUserVoice here is an ArrayList of ListUserState, unlike ListUserVoice in LoginChatAcc,
     * which holds one.
     */
    data class ListUserVoiceVo(
        var voiceState: String,
        var listUserVoice: ArrayList<ListUserState>
    )

    /**
     * List form of ListUserVideo, used by ChatChargeList.
     */
    data class ListUserVideoVo(
        var videoState: String,
        var listUserVideo: ArrayList<ListUserState>
    )

    /**
     * Shared row type for the message, voice and video charge options; every field, including
     * grade and percentage, is a String.
     */
    data class ListUserState(
        var id: String,
        var name: String,
        var diamond: String,
        var state: String,
        var grade: String,
        var charmValue: String,
        var percentage: String,
        var optional: String
    )

    /**
     * list may be null while perStateDto is non-null, though its own accText and accostFileVo can
     * each be null.
     */
    data class AccostList(
        var list: ArrayList<AccostWay>?,
        var perState: String,
        var perStateDto: PerStateDto
    )

    /**
     * Two String states for one userId.
     */
    data class SqlAccSet(
        var userId: String,
        var sqState: String,
        var perState: String
    )

    //系统通知
    @Keep
    data class SystemNoticeMess(
        var nums: Int,
        var systemNoticeMessDTO: SystemNoticeMessDTO
    )

    /**
     * Nested in SystemNoticeMess next to the Int count nums; all its fields are Strings.
     */
    @Keep
    data class SystemNoticeMessDTO(
        var id: String,
        var types: String,
        var typeName: String,
        var times: String
    )

    //1V1聊天设置

    @Keep
    data class ChatOneSelect(
        var chatOneState: String,
        var chatOneSelectVo: ChatOneSelectVo
    )

    /**
     * Settings between userId and targetUserId; every switch and price is a String.
     */
    @Keep
    data class ChatOneSelectVo(
        var userId: String,
        var targetUserId: String,
        var mainSwitch: String,
        var oneAll: String,
        var state: String,
        var messPrice: String,
        var voicePrice: String,
        var videoPrice: String,
        var voiceState: String,
        var videoState: String,
        var percentage: String
    )

    /**
     * Holds the chosen option ids for messages, voice and video, with separate state strings only
     * for voice and video.
     */
    @Keep
    data class ChatChargeSet(
        var userId: String,
        var messId: String,
        var videoState: String,
        var videoId: String,
        var voiceState: String,
        var voiceId: String
    )

    /**
     * Fully defaulted, so absent keys read as "".
     */
    data class AccostWay(
        var id: String = "",
        var name: String = "",
        var consume: String = "",
        var state: String = ""
    )

    /**
     * Both fields are nullable with "" defaults; a key sent as JSON null still overrides the
     * default with null.
     */
    data class AccostFileVo(
        var id: String? = "",
        var accFile: String? = ""
    )

    /**
     * Carries pageNum, pageSize, size, startRow, endRow, pages and total as Ints beside a nullable
     * list of AccTextInfo.
     */
    data class AccText(
        var pageNum: Int,
        var pageSize: Int,
        var size: Int,
        var startRow: Int,
        var endRow: Int,
        var pages: Int,
        var total: Int,
        var list: ArrayList<AccTextInfo>?
    )

    /**
     * Both fields are nullable and default to "", so JSON null still yields null.
     */
    data class AccTextInfo(
        var id: String? = "",
        var accText: String? = ""
    )

    /**
     * Both parts are nullable, so readers must check each before use.
     */
    data class PerStateDto(
        var accText: AccText?,
        var accostFileVo: AccostFileVo?
    )

    /**
     * Wraps the list so RankingInfo.list is an object holding the rows rather than the rows
     * themselves.
     */
    data class RankingListInfo(
        var list: ArrayList<RankingItem>
    )

    /**
     * Fully defaulted row; assetsNums is an Int while sumDiamond is a String.
     */
    data class RankingItem(
        var userId: String = "",
        var userName: String = "",
        var userHead: String = "",
        var assetsNums: Int = 0,
        var sumDiamond: String = ""
    )

    /**
     * Holds only a code and a message.
     */
    data class VivoUploadData(
        var code: Int,
        var message: String
    )

    /**
     * 访客资料
     */
    data class VisitorList(
        //用户id
        var userId :String,
        //头像地址
        var userHead :String,
        //相册地址
        var userAlbum :String,
        //用户名称
        var userName :String,
        //性别
        var userSex :String,
        //用户出生年月日
        var userBirth :String,
        //用户唯一user_code
        var userCodeId :String,
        //认证状态
        var userAuth :String,
        //用户一句话
        var userSign :String,
        //是否开通VIP
        var vipState :String,
        /**
         * 访客数据列表
         */
        var list :VisitorListInfo,
    )

    /**
     * list is nullable, so an empty visitor page may arrive as null rather than an empty list.
     */
    data class VisitorListInfo(
        var total :Int,
        var pages :Int,
        var list: ArrayList<VisitorInfo>?,
    )

    /**
     * counts is a String, so ordering visitors by visit count needs parsing first.
     */
    data class VisitorInfo(
        //访客数据id
        var id :String,
        //访客用户id
        var userId :String,
        //用户头像地址
        var userHead :String,
        //用户名称
        var userName :String,
        //性别
        var userSex :String,
        //访问次数
        var counts :String,
        //认证状态
        var userAuth :String,
        //用户生日
        var userBirth :String,
        //访问时间
        var createTime :String,
    )

    /**
     * type, taskType, frequency and state are Strings, so checks against their codes compare text
     * such as "1", not numbers; only suffix may be null.
     */
    data class TaskInfo(var id: String,
                        var type: String,
                        var typeName: String,
                        var oneNum: String,
                        var title: String,
                        var file: String,
                        var taskType: String,// 任务类型。 1-显示 2-跳页
                        var frequency: String,// 任务频率。1-日常任务；2-成就任务
                        var state: String,// 参与任务的状态。0-待审核 1-通过
                        var suffix: String?)// 文件后缀
    /**
     * A plain class, not a data class, so it has no generated equals, hashCode, toString or copy;
     * two instances with the same values are not equal.
     */
    class CommentThumbs(var userId: String,
                        var thumbs: String,// 1-点赞 0-未点
                        var commentId: String,
                        var dynamicId: String)

    /**
     * state is a String, so each state code is matched as text.
     */
    data class ChatUpReply(var state: String)// 0-已经下架 11-去上架 1-审核中/购买中 2-可以购买 3-购买失败,需要重新购买 4-数量没了,请等待货源

    /**
     * accostState is non-null here, unlike the nullable accostState fields of UserInfoHomeData.
     */
    data class SelectUser(var userId: String,
                          var userName: String,
                          var userSex: String,
                          var userHead: String,
                          var userSign: String,
                          var userAuth: String,
                          var userBirth: String,
                          var accostState: String)// 0-我方未主动搭讪 1-已经搭过讪  不为空表示: 当前用户给他搭讪了
    /**
     * loginTime and unRead both arrive as Strings.
     */
    data class FateExpressRed(var userId: String,
                              var userName: String,
                              var userSex: String,
                              var userHead: String,
                              var loginTime: String,// 最后时间
                              var unRead: String)// 未读消息

    /**
     * total is var while pages and list are val; the list reference cannot be replaced, but being
     * an ArrayList its contents can still change.
     */
    data class FateExpressList(var total: Int,
                               val pages: Int,
                               var list: ArrayList<FateExpress>)

    /**
     * 查询会员基本信息 相遇 缘分
     */
    data class FateExpress(
        var userId: String,
        var userName: String,
        var virtually: String,
        var userSex: String,
        var userHead: String,
        var userAge: String,
        var loginTime: String,
        var userAuth: String,
        var moodId: String,
        var moodName: String,
        var moodFile: String,

        var unRead: String,
        var online: String = "0"
    )


    /**
     * Same shape as FateExpressList, with read-only pages and list.
     */
    data class MarryData(
        var total: Int,
        val pages: Int,
        var list: ArrayList<MarryInfo>
    )

    // A marriage listing with its poster's details and the partner requirements as plain string properties.
    data class MarryInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userSex: String,
        var userHead: String,
        var userAge: String,
        var createTime: String,
        var title: String,
        var introduction: String,
        var file: String,
        var maxAgeName: String,
        var minAgeName: String,
        var ageName: String,
        var maxHeightName: String,
        var minHeightName: String,
        var heightName: String,
        var provinceName: String,
        var cityName: String,
        var educationsName: String
    )

    // Settings for the push-love feature: the user's current filters plus the option lists to pick from
    data class UpdatePushLoveInit(
        var userId: String,
        var userHead: String,
        var userName: String,
        var userAge: String,
        var userSex: String,
        var ageListVo: AgeListVo,
        var maxAgeId: String,
        var minAgeId: String,
        var heightListVos: HeightListVos,
        var maxHeightId: String,
        var minHeightId: String,
        var addressVos: ArrayList<AddressVos>,
        var provinceCode: String,
        var cityCode: String,
        var educations: ArrayList<Educations>,
        var educationsId: String,
        var diamond: String,
        var pushTime: String
    )

    /**
     * Holds only a read-only id.
     */
    data class SelectPushLove(
        val id: String
    )

    // Nested data holders for push-love settings, with their age, height, education and address options.
    data class AddressVos(
        var provinceCode: String = "",
        var provinceName: String = "",
        var listCity: ArrayList<ListCity>
    )

    /**
     * Fully defaulted city option inside AddressVos.listCity.
     */
    data class ListCity(
        var cityCode: String = "",
        var cityName: String = ""
    )

    /**
     * Separate option lists for the lower and upper bound; the chosen ids sit in
     * UpdatePushLoveInit.minHeightId and maxHeightId.
     */
    data class HeightListVos(
        var minListHeight: ArrayList<HeightList>,
        var maxListHeight: ArrayList<HeightList>
    )

    /**
     * An id and display name pair, used in both height lists.
     */
    data class HeightList(
        var id: String,
        var name: String
    )

    /**
     * Fully defaulted option; UpdatePushLoveInit.educationsId names the chosen one.
     */
    data class Educations(
        var educationId: String = "", var educationName: String = ""
    )

    /**
     * Same option lists as UpdatePushLoveInit but without any chosen ids or province and city
     * codes.
     */
    data class PushLoveInit(
        var userId: String,
        var userName: String,
        var userSex: String,
        var userHead: String,
        var userAge: String,
        var diamond: String,
        var pushTime: String,
        var ageListVo: AgeListVo,
        var heightListVos: HeightListVos,
        var educations: ArrayList<Educations>,
        var addressVos: ArrayList<AddressVos>
    )

    /**
     * diamonds, times and gTimes are all Strings.
     */
    data class Prompt(
        var userId:String,
        var userName:String,
        var diamonds:String,
        var times:String,
        var gTimes:String
    )


    /**
     * sumDiamond is read-only while list is var.
     */
    data class DiamondRecharge(
        val sumDiamond:String,
        var list:ArrayList<DiamondRechargeItem>
    )

    /**
     * Like DiamondItem with an extra other field; status defaults to 0.
     */
    data class DiamondRechargeItem(
        var id:String,
        var discount:String,
        var price:String,
        var originalPrice:String,
        var diamonds:String,
        var title:String,
        var other:String,
        var createTime:String,
        var status:Int = 0
    )


    /**
     * Two String values only.
     */
    data class ThrowItOutInit(
        var diamonds:String,
        var times:String
    )

    // Holds the response models; VideoAd and SplashAd store the video and splash ad identifiers for each ad platform.
    data class VideoAd(
        var showType: String,
        var gdtVideoId1: String,
        var gdtVideoId2: String,
        var csjVideoId1: String,
        var csjVideoId2: String,
        var gdtFullVideoId1: String,
        var gdtFullVideoId2: String,
        var csjFullVideoId1: String,
        var csjFullVideoId2: String,
        var gdtAppId: String,
        var csjAppId: String,
    )

    /**
     * Same shape as BannerAd: two ids and an app id for each of the gdt and csj prefixes;
     * AdDataInfo.splash may be null, unlike the banner fields.
     */
    data class SplashAd(
        var showType: String,
        var gdtId1: String,
        var gdtId2: String,
        var csjId1: String,
        var csjId2: String,
        var gdtAppId: String,
        var csjAppId: String,
    )

    // Nested data beans for banner ad ids, love book entries, love push thumbs and script search results.
    data class BannerAd(
        var showType: String,
        var gdtId1: String,
        var gdtId2: String,
        var csjId1: String,
        var csjId2: String,
        var gdtAppId: String,
        var csjAppId: String
    )

    /**
     * total and a non-null list, with no page count.
     */
    data class LoveBook(
        var total: Int,
        var list: ArrayList<LoveBookInfo>
    )

    /**
     * thumesState and thumesNum keep the spelling thumes, which is the key Gson reads.
     */
    data class LoveBookInfo(
        var id: String,
        var content: String,
        var file: String,
        var thumesState: String,
        var thumesNums: String
    )

    /**
     * thumes keeps the same spelling as in LoveBookInfo.
     */
    data class LovePushThumb(
        var id: String,
        var userId: String,
        var thumes: String
    )

    /**
     * list is a list of lists, so reading it takes two levels: list[0][1] is the second
     * ScriptSearchList in the first group.
     */
    data class ScriptSearch(
        var total: Int,
        var list: ArrayList<ArrayList<ScriptSearchList>>
    )

    /**
     * nums, daysId and startId are all Strings.
     */
    data class ScriptSearchList(
        var id: String,
        var name: String,
        var userSex: String,
        var nums: String,
        var daysId: String,
        var startId: String
    )

    /**
     * throwMaxAge and throwMinAge are Strings, so comparing ages needs parsing first.
     */
    data class ThrowInfo(
        var id:String,
        var userId:String,
        var userName:String,
        var userHead:String,
        var throwContent:String,
        var throwFile:String,
        var throwMaxAge:String,
        var throwMinAge:String
    )

    //获取话术库初始化数据
    data class ScriptInit(
        var hotSearchDtoList:ArrayList<ScriptSearchInfo>,
        var dailyChatDtoList:DailyChatList

    )

    /**
     * Wraps the list so dailyChatDtoList is an object holding it.
     */
    data class DailyChatList(
        var list:ArrayList<ScriptInfo>
    )

    //话术库搜索列表

    data class ScriptSearchInfo(
        var id:String,
        var searchName:String,
        var nums:String
    )
    /**
     * Recursive: titleList holds more ScriptInfo nodes and may be null, which marks a leaf, so a
     * tree walk must stop at null; for a node whose titleList is [A, B] and A.titleList is null, A
     * is a leaf.
     */
    data class ScriptInfo(
        var id:String,
        var name:String,
        var nums:String,
        var titleList:ArrayList<ScriptInfo>?
    )
    //表情包数据
    data class EmoticonPack(
        var list:ArrayList<EmoticonPackInfo>,
        var size:Int,
        var pages:Int
    )
    //话术库
    data class ScriptLibrary(
        var list:ArrayList<DefaultSmsInfo>,
        var size:Int,
        var pages:Int
    )

  /**
   * Row type of ScriptLibrary.list, holding just an id and its text.
   */
  data class DefaultSmsInfo(
    var id: String, var content: String
  )

  /**
   * 短信列表返回参数
   */
  data class SmsList(
    var list: ArrayList<SmsInfo>, var size: Int, var pages: Int
  )

  /**
   * Row of SmsList; all four fields are Strings.
   */
  data class SmsInfo(
    var id: String, var phone: String, var content: String, var times: String
  )

  /**
   * 单条短信详情
   */
  data class SmsDetail(
    var id: String, var userId: String, var times: String, var phone: String, var diamond: String, var content: String, var file: String, var ipAddress: String
  )

  /**
   * status is a String here, unlike the Int status of many other rows.
   */
  data class EmoticonPackInfo(
    var id: String,
    var name: String,
    var file: String,
    var status: String,
  )

  /**
   * 年龄范围
   */
  data class AgeListVo(
    var minList: ArrayList<AgeList>,
    var maxList: ArrayList<AgeList>,
  )

  /**
   * Option pair used in both AgeListVo.minList and maxList.
   */
  data class AgeList(
    var id: String, var name: String
  )



  /**
   * 给主播点赞
   */
  data class MeetThumbs(
    var userId: String,
    var meetId: String,
    var type: String,
  )

    //图片实体类
    data class ImageInfo constructor(var file: String = "", var imageUrl: String = "", var isDefault: Int = 0)

    /**
     * Same list, size and pages shape as DynamicList.
     */
    data class MeetList constructor(var list: ArrayList<MeetInfo>, var size: Int, var pages: Int)

    /**
     * lat and lng default to 0.0 only in direct constructor calls, since most parameters lack
     * defaults; thumsNum is an Int while thumsState and applyState are Strings.
     */
    data class MeetInfo constructor(var id: String, var userId: String, var userName: String, var userHead: String, var userBirth: String,
                                    var userSex: String, var userAuth: String, var title: String, var content: String, var colour: String,
                                    var times: String, var address: String, var state: String,
                                    var thumsNum: Int, var thumsState: String, var applyState: String,
                                    var lat: Double = 0.0, var lng: Double = 0.0)

    /**
     * A page of DynamicInfo with size and pages.
     */
    data class DynamicList constructor(var list: ArrayList<DynamicInfo>, var size: Int, var pages: Int)


    /**
     * thumbsNum may be null, while thumbs is a non-null String.
     */
    data class DynamicThumbs constructor(var userId: String, var thumbs: String, var thumbsNum: String?, var dynamicId: String)

    /**
     * userSign may be null; online and accostState are Strings.
     */
    data class FindFriends(
        var userId: String,
        var userName: String,
        var userSex: String,
        var virtually: String,
        var userHead: String,
        var userSign: String?,
        var userAuth: String,
        var online: String,
        var userBirth: String,
        var accostState: String
    )

    /**
     * address, topicName, content, userSex, file and followState may be null, while thumbsNum and
     * commentNums are non-null Strings.
     */
    data class DynamicDetail(
        var dynamicId: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var address: String?,
        var topicName: String?,
        var content: String?,
        var userSex: String?,
        var file: String?,
        var topicId: String,
        var state: String,
        var thumbsNum: String,
        var thumsState: String,
        var accostState: String,
        var commentNums: String,
        var followState: String?
    )

    /**
     * total and pageNum but no pages count.
     */
    data class CommentsList(var total: Int, var pageNum: Int, var list: ArrayList<CommentsInfo>)

    //VIP中心初始化数据
    data class VipInit(
        var userId: String, var userName: String, var userHead: String,
        var vipTimes: String, var listCenter: ArrayList<ListCenter>,
        var listJurisdiction: ArrayList<ListJurisdiction>
    )

    /**
     * status defaults to 0 only in direct constructor calls.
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

    /**
     * Top of a three-level tree: each ChooseJob lists ChooseJobTwo entries, which list
     * ChooseJobThree entries; the lists are typed non-null, yet a missing key leaves them null
     * under Gson.
     */
    data class ChooseJob(
        var id: String,
        var jobName: String,
        var status: String,
        var chooseJobTwoResList: ArrayList<ChooseJobTwo>)

    /**
     * Second level of the job tree, holding the third-level list.
     */
    data class ChooseJobTwo(
        var id: String,
        var title: String,
        var jobId: String,
        var chooseJobThreeResList: ArrayList<ChooseJobThree>)

    /**
     * Leaf level of the job tree; jobId and titleId are String ids.
     */
    data class ChooseJobThree(
        var id: String,
        var jobId: String,
        var titleId: String,
        var optionName: String)

    /**
     * Recursive: list and childList both hold CommentsInfo and may be null. level defaults to 1,
     * but because most parameters have no default, Gson builds the object without a constructor
     * and an absent level reads as 0, not 1; thumsNum and counts are Ints.
     */
    data class CommentsInfo(
        var level: Int = 1, // 级别
        var id: String,
        var userId: String,
        var dynamicId: String,
        var content: String, // 内容
        var file: String,
        var ipAddress: String,
        var lastId: String,
        var createTime: String,
        var userName: String,
        var userHead: String,
        var thumsNum: Int,//点赞数量
        var thumsState: String,// 点赞状态
        var counts: Int, //展开  子评论的数量
        var list: ArrayList<CommentsInfo>?, // 子评论
        var childList: ArrayList<CommentsInfo>?,// 子子评论
    )

    // The nested data holders DynamicInfo and RedPaperThumbs carry dynamic-post and red-paper thumbs data.
    data class DynamicInfo(
        var id: String,
        var content: String,
        var file: String,
        var userId: String,
        var state: String,
        var thumbsNum: String,
        var thumsState: String,
        var commentNum: String,
        var topicId: String,
        var topicName: String?,
        var address: String?,
        var ipAddress: String,
        var createTime: String,
        var userName: String,
        var userSex: String,
        var userHead: String,
        var userBirth: String,
        var userAuth: String,
        var accostState: String,
        var followState: String?,
        var virtually: String?
    )

    /**
     * thumbs is a String flag beside the user and red paper ids.
     */
    data class RedPaperThumbs(
        var userId: String,
        var thumbs: String,
        var redPaperId: String
    )

    /**
     * 新增红包参数
     */
    data class AddRedPacket(
        var id: String,
        var userId: String,
        var redType: String,
        var redProblem: String,
        var redDiamonds: String,
        var redNums: String,
        var type: String
    )

    /**
     * 红包问题
     */
    data class RedPaperProblem(var id: String,
                               var name: String,
                               var status: Int = 0
    )

    /**
     * 红包 info
     */
    data class RedPacketInfo(var userId :String,
                             var userName :String,
                             var redPaperId :String,
                             var userHead :String,
                             var redTitle :String,
                             var redType :String,
                             var redProblem :String,
                             var redIndexTitle :String,
                             var redDiamonds :String,
                             var redNums :String,
                             var receive :String,
                             var receiveState :String,
                             var redPaperDetailsVo: RedPaperDetailsVo?,
                             var list: RedPaperDetailsList?)

    /**
     * 红包 details list
     */
    data class RedPaperDetailsList(var total :Int,
                                   var pages :Int,
                                   var list: ArrayList<RedPaperDetailsVo>?)

    /**
     * Fully defaulted; its fields match the first six of BlindBox.
     */
    data class BoxInfo(
        var id : String  = "",
        var userId : String  = "",
        var file : String  = "",
        var content : String  = "",
        var coverFile : String  = "",
        var createTime : String  = ""
    )

    /**
     * Fully defaulted; a row of RedPaperDetailsList and also used alone as
     * RedPacketInfo.redPaperDetailsVo.
     */
    data class RedPaperDetailsVo(
        var id : String  = "",
        var userId : String  = "",
        var userName : String  = "",
        var userHead : String  = "",
        var ipAddress : String  = "",
        var redPaperId : String  = "",
        var createTime : String  = "",
        var content : String  = "",
        var packetType : String  = "",
        var times : String  = "",
        var redDiamonds : String  = "",

        )

    /**
     * Only pages and a nullable list.
     */
    data class BlindBoxList(
        var pages : Int, //总页码
        var list : ArrayList<BlindBox>?
    )

    /**
     * Fully defaulted; status is an Int beside String fields.
     */
    data class BlindBox(
        /*待抽,已抽*/
        var id: String = "",
        var userId: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
        var createTime: String = "",
        var userHead: String = "",
        var userName: String = "",
        var pumpingNums: String = "",
        var status: Int = 0
    )


    /**
     * Fully defaulted, so absent keys stay "".
     */
    data class BlindBoxDetail(
        /*盲盒详细*/
        var id: String = "",
        var userId: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
        var createTime: String = "",
        var head: String = "",
        var state: String = ""
    )

    /**
     * Fully defaulted; countBoxNums is a String.
     */
    data class BlindBoxPum(
        /* 领取盲盒*/
        var userId: String = "",
        var countBoxNums: String = ""
    )

    /**
     * list may be null.
     */
    data class HotTopicList(
        var list: ArrayList<HotTopicInfo>?
    )

    data class HotTopicInfo(
        var id: String,
        var name: String
    )
    /**
     * pages and a non-null list of RedPaperInfo.
     */
    data class RedPaperList(
        var pages: Int,
        var list: ArrayList<RedPaperInfo>
    )

    //查询红包实体类===================
    data class RedPaperInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var userBirth: String,
        var userSex: String,
        var userAuth: String,
        var thumsNum: String,
        var thumsState: String,
        var commentNum: String,
        var redType //红包类型
                : String,
        var redProblem //红包问题
                : String,
        var redDiamonds //红包金额
                : String,
        var receiveState //红包状态
                : String,
        var userRece //领取者用户ID
                : String,
        var accostState: String,
        var redNums: //红包当前领取总数
                String
    )

    //求助列表类=======================
    data class HelpList(
        var total: Int,
        var pages: Int,
        var list: ArrayList<HelpInfo>
    )

    //求助详细信息
    data class HelpInfo(
        var id: String,
        var title: String,
        var status: Int = 0, // 状态
        var helpListVo: HelpListVo
    )

    // 求助列表
    data class HelpListVo(
        var id: String,
        var title: String,
        var content: String
    )

    /**
     * total, pages and a non-null list of MineGroupInfo.
     */
    data class MineGroupList(
        var total: Int,
        var pages: Int,
        var list: ArrayList<MineGroupInfo>
    )

    //我的群聊
    data class MineGroupInfo(
        var userId: String,
        var groupId: String,
        var groupName: String,
        var groupFile: String
    )

    /**
     * Pairs an Int type with a nullable V2TIMGroupMemberFullInfo from the Tencent IM SDK, so a row
     * can exist without a member object.
     */
    data class GroupUserInfo(
        var type: Int,
        var info: V2TIMGroupMemberFullInfo?
    )

    //群聊列表
    data class GroupList(
        var total: Int,
        var pages: Int,
        var list: ArrayList<GroupInfo>
    )

    //群聊信息
    data class GroupInfo(
        var userId: String,
        var groupId: String,
        var groupName: String,
        var groupFile: String,
        var groupIntroduce: String,
        var groupJoin: String
    )

    /**
     * Holds V2TIMGroupInfo objects from the IM SDK alongside an Int status and a name.
     */
    data class ChatGroupInfo(
        var status: Int,
        var name: String,
        var info: ArrayList<V2TIMGroupInfo>
    )

    //单次聊天金币信息
    data class PayChat(
        var enoughs: String = "",
        var dictValue: String = "",
        var diamondsNum: Int = 0,
    )

    //   聊币充值礼物信息
    data class GiftInfo(
            // 当前聊币的数量
            var goldNums: String,
            var list: ArrayList<PayGiftInfo>?
    )

    /**
     * A plain class, so equality is by identity; since OrderGift includes it, two OrderGift values
     * are equal only when they share the same Gift instance. giftId and sorts default to 0.
     */
    class Gift(
        var id: String,
        var gift: String,
        var giftValue: String,
        var goldNums: String,  //价格
        var giftFile: String, //图片
        var giftUrl: String, //svga
        var giftId: Int = 0,
        var sorts: Int = 0, //排序
        var status: Int = 0)

    /**
     * Same display fields as Gift, with counts in place of giftId and sorts; counts and status
     * default to 0.
     */
    data class PayGiftInfo(
        var id: String,
        var gift: String,
        var giftValue: String,
        var goldNums: String,  //价格
        var giftFile: String, //图片
        var giftUrl: String, //svga
        var counts: Int = 0,
        var status: Int = 0
    )

    /**
     * giftFile and giftUrl default to "" only in direct constructor calls.
     */
    data class MineGiftInfo(
        var userId: String,
        var userName: String,
        var userHead: String,
        var diamondsNum: String,
        var giftFile: String = "",
        var giftUrl: String = ""
    )

    /**
     * total, pages, pageNum and a non-null list of MineGiftInfo.
     */
    data class MineGiftListInfo(
        var total: Int,
        var pages: Int,
        var pageNum: Int,
        var list: ArrayList<MineGiftInfo>
    )

    /**
     * Carries a Gift with a Float rate and two Int counts; backCount is val while the others are
     * var.
     */
    data class OrderGift(
        var gift: Gift, var rate: Float,
        var count: Int
        // 账单中取礼物数量
        ,
        val backCount: Int
    )

    /**
     * Every value is a String, timestamp included; package is a Kotlin keyword, and the property
     * here is named packages, which is the key Gson reads.
     */
    data class OrderPayInfo(
        var id: String, var appid: String, var partnerid: String,
        var prepayid: String, var noncestr: String, var timestamp: String,
        var packages: String, var sign: String, var outTradeNo: String
    )

    data class TruthInfo(var id: String, var name: String)

    data class AdventureList(var id: String, var texts: String, var type: String)

    /**
     * point1 and point2 are Ints beside the content text.
     */
    data class AdventureInfo(var point1: Int, var point2: Int, var content: String)

    // 支付状态
    data class QueryPayStatus(
        var trade_state: String, var trade_state_desc: String,
        var cash_fee: String, var out_trade_no: String
    )

    // 钻石明细
    data class DiamondDetails(
        var total: Int,
        var pages: Int,
        var pageNum: Int,
        var list: ArrayList<DiamondDetailInfo>
    )

    // Nested response data holders: diamond details, cash details, Alipay accounts and pay orders.
    data class CashDetail(
        var total: Int,
        var pages: Int,
        var pageNum: Int,
        var list: ArrayList<CashDetailInfo>
    )

    /**
     * price and times are Strings.
     */
    data class CashDetailInfo(
        var id: String,
        var userName: String,
        var price: String,
        var times: String,
        var gift: String
    )

    /**
     * nums is a String, so totals need parsing.
     */
    data class DiamondDetailInfo(
        var id: String,
        var userId: String,
        var times: String,
        var title: String,
        var nums: String
    )

    /**
     * A smaller account record than AliPayAccount, with no defaults.
     */
    data class AliAccount(
        var userId: String,
        var name: String,
        var zfbName: String
    )

    /**
     * tradeNo, price and eventType, all Strings.
     */
    data class PayOrder(
        var tradeNo: String,
        var price: String,
        var eventType: String
    )

    /**
     * userId and dynamicList have no defaults, so the "" defaults on the other fields hold only
     * for direct constructor calls.
     */
    data class MyDynamic(
        var userId: String,
        var userName: String = "",
        var userHead: String = "",
        var userAlbum: String = "",
        var userSign: String = "",
        var userAuth: String = "",
        var userCodeId: String = "",
        var userBirth: String = "",
        var userSex: String = "",
        var followState: String = "",
        var accostState: String = "",
        var dynamicList: MyDynamicList
    )

    /**
     * Two Booleans; a missing key reads as false.
     */
    data class LogoutSelect (
        var balance: Boolean,
        var groupAdmin: Boolean,
    )

    /**
     * inviteInitResVo is typed non-null but is null if the response omits it.
     */
    data class InviteInit(
        var peopleNums: String,
        var orderNums: String,
        var invitationCode: String,
        var targetCode: String,
        var createTime: String,
        var inviteInitResVo: InitResVo
    )

    /**
     * Same DynamicInfo rows as DynamicList, paged only by pages.
     */
    data class MyDynamicList(var pages: Int, var list: ArrayList<DynamicInfo>)

    /**
     * 初始化 返回数据
     */
    data class InitResVo (
        var id : String,        // id
        var rechargeNums : String,      // 充值总额
        var cashNums : String,       // 提现总额
        var friendIncome : String, // 邀请收益
        var incomeNums : String,    // 其他收益
    )

    /**
     * total is var while pages and list are val.
     */
    data class InviteNum (
        var total : Int,
        val pages : Int,
        val list : ArrayList<InviteInfo>,
    )

    /**
     * All three values are Strings.
     */
    data class InviteInfo(
        var userPhone : String, // 手机号
        var invitationTime : String,  // 邀请时间
        var diamond : String,  // 贡献钻石
    )

    /**
     * Same wrapper shape as InviteNum.
     */
    data class InviteRank (
        var total : Int,
        val pages : Int,
        val list : ArrayList<InviteRankInfo>,
    )

    /**
     * assetsNums is an Int while sumDiamond is a String.
     */
    data class InviteRankInfo(
        var userId : String,
        var userName : String,
        var userHead : String,
        var assetsNums : Int, // 充值总额
        var sumDiamond : String, // 钻石总数
    )

    /**
     * Same wrapper shape as InviteNum.
     */
    data class InviteEarnings (
        var total : Int,
        val pages : Int,
        val list : ArrayList<InviteEarningsInfo>,
    )

    /**
     * All three values are Strings.
     */
    data class InviteEarningsInfo(
        var title : String, // 收益项目
        var times : String,  // 时间
        var diamond : String,  // 钻石
    )

    /**
     * pages and list are read-only.
     */
    data class SystemNotice (
        var total : Int,        // 总条数
        val pages : Int,
        val list : ArrayList<SystemNoticeInfo>,
    )

    // Nested data holders for system notices and thumbs-up notices.
    data class SystemNoticeInfo(
        var title: String,
        var orderTime: String,
        var price: String,
        var diamond: String
    )

    /**
     * Same wrapper shape as SystemNotice.
     */
    data class ThumbsNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<ThumbsNoticeInfo>
    )

    // 点赞通知
    data class ThumbsNoticeInfo(
        var id:String,
        var userId:String,
        var userName:String,
        var userHead:String,
        var createTime:String,
        var commentId:String,
        var commentUserId:String,
        var commentUserName:String,
        var commentContent:String,
        var commentFile:String,
        var dynamicId:String,
        var dynamicContent:String,
        var dynamicFile:String,
        var redPaperId:String,
        var redType:String,
        var redProblem:String,
        var meetId:String,
        var title:String,
        var meetContent: String,
        var address:String,
        var colour:String,
        var times:String,
        var state:String,

        var dataUserName:String,
        var thumsContent:String,
        var thumsTitle:String,
    )

    // 评论通知

    data class CommentNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<CommentNoticeInfo>,
    )

    /**
     * lastId is the only nullable field.
     */
    data class CommentNoticeInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var createTime: String,
        var commentContent: String,
        var commentFile: String,
        var dynamicId: String,
        var dynamicContent: String,
        var dynamicFile: String,
        var dynamicUserName: String,
        var commentName: String,
        var lastId: String?
    )


    /**
     * Same wrapper shape as ThumbsNotice.
     */
    data class RedPacketNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<RedPacketNoticeInfo>
    )

    /**
     * All fields are non-null Strings.
     */
    data class RedPacketNoticeInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var createTime: String,
        var redPaperId: String,
        var redType: String,
        var redProblem: String,
        var redDiamonds: String,
        var redPaperUserName: String
    )

    /**
     * Same wrapper shape as ThumbsNotice.
     */
    data class VisitorNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<VisitorNoticeInfo>
    )

    /**
     * All fields are non-null Strings.
     */
    data class VisitorNoticeInfo(
        var id:	String,
        var userId:	String,
        var userName:	String,
        var userHead:	String,
        var userBirth:	String,
        var userSex:	String,
        var createTime:	String,
        var userAuth:String,
    )

    /**
     * Four String fields describing the other party.
     */
    data class VoiceVideo(
        var userId: String,
        var userName: String,
        var userHead: String,
        var userSex: String
    )

    /**
     * All fields are non-null Strings; draft is a String flag.
     */
    data class QueryDraft(
        var id:	String,
        var content: String,
        var file: String,
        var userId: String,
        var state: String,
        var topicId: String,
        var topicName: String,
        var address: String,
        var ipAddress: String,
        var draft: String,
    )
}
