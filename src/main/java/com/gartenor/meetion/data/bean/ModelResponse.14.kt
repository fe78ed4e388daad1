package com.gartenor.meetion.data.bean

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
class ModelResponse : Serializable {

    /*视频信息*/
    data class ListUserVideo(
        var videoState: String, //视频状态
        var listUserVideo: ListUserState
    )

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

    /*个人信息数据类*/
    class UserInfoHomeData : Serializable {
        /**
         * Every field here is lateinit with no setter or constructor, so it can only be set by
         * reflection; reading one before that throws UninitializedPropertyAccessException.
         */
        private lateinit var userId: String
        private lateinit var userState: String
        private lateinit var userName: String
        private lateinit var userSex: String
        private lateinit var userHead: String

        /*会员身份*/
        private lateinit var userVip: String
        private lateinit var userAlbum: String
        private lateinit var userSign: String
        private lateinit var userAuth: String // 用户认证
        private lateinit var userCodeId: String
        private lateinit var moodId: String
        private lateinit var moodName: String
        private lateinit var moodFile: String
        private lateinit var userBirth: String
        private lateinit var userHeight: String
        private lateinit var userWeight: String
        private lateinit var userEmotional: String
        /**
         * Unlike the other fields this is a UserJob object rather than a String, so it must also
         * be Serializable for this class to serialize.
         */
        private lateinit var userJob: UserJob
        private lateinit var userEmotionalName: String
        private lateinit var userTagId: String
        private lateinit var userAnnual: String
        private lateinit var userAnnualName: String
        private lateinit var followState: String
        private lateinit var accostState: String
        private lateinit var grade: String
        private lateinit var userProvinceCode: String
        private lateinit var userProvinceName: String
        private lateinit var userCityCode: String
        private lateinit var userCityName: String
        /**
         * ArrayList is java.util.ArrayList, which is Serializable; TagListItem must be
         * Serializable too.
         */
        private lateinit var list: ArrayList<TagListItem>
    }

}
