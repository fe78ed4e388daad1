package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Only this outer class implements Serializable. Nested classes do not inherit that, so UserInfo,
 * LoginChatAcc and ListUserVoice are not Serializable through it and need their own declaration
 * before being put in a Bundle or Intent as Serializable.
 */
class ModelResponse : Serializable {

    /**
     * Only allData and userJob accept null. Every other field, including loginChatAcc, must be
     * given a non-null value. Counts, dates and flags such as userVip and endTimes are held as
     * String, so compare or parse them rather than doing arithmetic on them directly.
     */
    data class UserInfo(/*基础信息*/
                        var userId: String,
                        var openAd: Boolean,
                        var onlineStatus: String,
                        var endTimes: String,
                        var moodId: String,
                        var moodName: String,
                        var moodFile: String,
                        var userPhone: String,
                        var userName: String,
                        var userVip: String,
                        var userAuth: String,
                        var userSign: String,
                        var userHead: String,
                        var userSex: String,
                        var userBirth: String,
                        var userTagId: String,
                        var userBlockedDays: String,
                        var address: String,
                        var userState: String,
                        var txCloudUserSig: String,/*更多资料*/
                        var userCodeId: String,
                        var userHeight: String,
                        var allData: String?,
                        var userWeight: String,
                        var userJob: UserJob?,
                        var userJobId: String,
                        var userAnnual: String,
                        var userProvinceCode: String,
                        var userAnnualName: String,
                        var userEmotional: String,
                        var userEmotionalName: String,
                        var userAlbum: String,
                        var userToken: String,
                        var openId: String,
                        var invitationCode: String,
                        var trends: String,
                        var boxs: String,
                        var reds: String,
                        var meets: String,
                        var comments: String,
                        var newUser: Boolean,
                        var groupcs: String,
                        var charmValue: String,
                        var interval: String,
                        var loginChatAcc: LoginChatAcc
    )

    /**
     * Groups the three chat settings; none of the three may be null.
     */
    data class LoginChatAcc(
                            var chatChargeListVo: ChatChargeListVo,
                            var listUserVoiceVo: ListUserVoice,
                            var listUserVideoVo: ListUserVideo)


    data class ListUserVoice(
                             var voiceState: String,
                             var listUserVoice: ListUserState)
}
