package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Serializable covers only this outer class. The nested UserInfo is not Serializable, so passing
 * it through Intent extras or other Java serialization needs its own interface.
 */
class ModelResponse : Serializable {

    /**
     * loginChatAcc is the only parameter without a default, so every construction and every
     * deserializer must supply it. The nullable userJob and allData are the only fields allowed to
     * be null. All the others start as "" or "0", never null.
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
}
