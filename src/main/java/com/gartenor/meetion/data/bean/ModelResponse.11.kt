package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Container for response shapes only. Implementing Serializable does not extend to the nested
 * classes, so each one that must be serialized on its own has to implement it itself.
 */
class ModelResponse : Serializable {
    /**
     * Every property is private with no getters and no methods, so Kotlin code outside this class
     * cannot read any field. Values can only be reached through reflection, for example by a JSON
     * library. All types except allData and userJob are non-null. Because the class has no no-arg
     * constructor, a deserializer that bypasses constructors can still leave them null when a key
     * is missing.
     */
    class UserInfo constructor(private var userId: String,//用户编号
                               private var openAd: Boolean, //开启广告
                               private var onlineStatus: String,//在线状态
                               private var endTimes: String, //到期时间
                               private var moodId: String, //心情编号
                               private var moodName: String, //心情名称
                               private var moodFile: String,  //心情文件
                               private var userPhone: String,  //用户手机号
                               private var userName: String,  //用户名称
                               private var userVip: String,  //用户Vip
                               private var userAuth: String,  //用户认证标识
                               private var userSign: String,  //用户签名
                               private var userHead: String,  //用户头像
                               private var userSex: String,  //用户性别
                               private var userBirth: String,  //用户出生日
                               private var userTagId: String,  //用户标签
                               private var userBlockedDays: String,  //用户屏蔽限制时间
                               private var address: String,  //用户地址
                               private var userState: String,  //用户账号状态
                               private var txCloudUserSig: String,  //用户IM账号签名
                               private var userCodeId: String,  //用户设备码
                               private var userHeight: String,  //用户身高
                               private var allData: String?,  //用户资料信息所有内容
                               private var userWeight: String,  //用户体重
                               private var userJob: UserJob?,  //用户职业
                               private var userJobId: String,  //用户职业标识
                               private var userAnnual: String,  //用户年收入标识
                               private var userProvinceCode: String,  //用户所在地区码
                               private var userAnnualName: String,  //用户年收入名称
                               private var userEmotional: String,  //用户情感标识
                               private var userEmotionalName: String,  //用户情感名称
                               private var userAlbum: String,  //相册照片
                               private var userToken: String,  //用户Token
                               private var openId: String,  //用户OpenId
                               private var invitationCode: String,  //邀请码
                               private var trends: String,  //用户动态
                               private var boxs: String,  //用户盲盒
                               private var reds: String,  //用户红包
                               private var meets: String,  //用户匹配
                               private var comments: String,  //用户评论
                               private var newUser: Boolean,  //是否新用户
                               private var groupcs: String,  //用户群聊次数
                               private var charmValue: String,  //魅力值
                               private var interval: String,  //时间间隔
                               private var loginChatAcc: LoginChatAcc //用户IM账号和密码
    ) {}

    /**
     * Page wrapper around a user list. list is nullable, so callers must handle a missing list as
     * well as an empty one.
     */
    data class NewUserSelectInfo(var pages: Int,
                                 var pageNum: Int,
                                 var list: java.util.ArrayList<NewUserSelect>?)

    /**
     * Every parameter has a default, so Kotlin also generates a no-arg constructor. status and
     * online default to "0" rather than empty, so an absent value reads as the zero state.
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
     * sendTimes, unread, snedPeoNums and passWord may be null. The remaining fields are declared
     * non-null.
     */
    data class AccountInfo(var userId: String,
                           var userName: String,
                           var userHead: String,
                           var sendTimes: String?,
                           var unread: String?,
                           var snedPeoNums: String?,
                           var phone: String,
                           var passWord: String?)
}
