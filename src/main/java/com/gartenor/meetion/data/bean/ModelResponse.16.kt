package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Container only: the nested types below carry the response payloads, and this outer class holds
 * no fields of its own.
 */
class ModelResponse : Serializable{

    /**
     * Every field is lateinit, so reading one that the deserializer never filled throws
     * UninitializedPropertyAccessException, including inside toString.
     */
    class UserInfoHomeData : Serializable {
        lateinit var userId: String //用户id
        lateinit var userState: String //用户状态
        lateinit var userName: String
        lateinit var userSex: String
        lateinit var userHead: String
        lateinit var userVip: String //用户会员
        lateinit var userAlbum: String
        lateinit var userSign: String
        lateinit var userAuth: String //用户认证状态
        lateinit var userCodeId: String
        lateinit var moodId: String
        lateinit var moodName: String
        lateinit var moodFile: String
        lateinit var userBirth: String
        lateinit var userHeight: String
        lateinit var userWeight: String
        lateinit var userEmotional: String
        /**
         * UserJob must also be Serializable, or serializing this object fails at runtime.
         */
        lateinit var userJob: UserJob
        lateinit var userEmotionalName: String
        lateinit var userTagId: String
        lateinit var userAnnual: String
        lateinit var userAnnualName: String
        lateinit var followState: String
        lateinit var accostState: String
        lateinit var grade: String
        lateinit var userProvinceCode: String
        lateinit var userProvinceName: String
        lateinit var userCityCode: String
        lateinit var userCityName: String
        /**
         * Element type TagListItem must be Serializable too for this object to serialize.
         */
        lateinit var list: ArrayList<TagListItem>

        override fun toString(): String {
            return "UserInfoHomeData(userId=$userId, userState=$userState, userName=$userName, userSex=$userSex, userHead=$userHead, userVip=$userVip, userAlbum=$userAlbum, userSign=$userSign, userAuth=$userAuth, userCodeId=$userCodeId, moodId=$moodId, moodName=$moodName, moodFile=$moodFile, userBirth=$userBirth, userHeight=$userHeight, userWeight=$userWeight, userEmotional=$userEmotional, userJob=$userJob, userEmotionalName=$userEmotionalName, userTagId=$userTagId, userAnnual=$userAnnual, userAnnualName=$userAnnualName, followState=$followState, accostState=$accostState, grade=$grade, userProvinceCode=$userProvinceCode, userProvinceName=$userProvinceName, userCityCode=$userCityCode, userCityName=$userCityName, list=$list)"
        }
    }

    /**
     * Three job levels, each an id/name pair; all six are non-null Strings.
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
     * Unlike the other types here, these IP lookup classes are not Serializable, so they cannot be
     * passed where Serializable is required.
     */
    data class IpAddress(
        var status: Int,            //响应码错误码
        var message: String,         //响应错误消息
        var request_id: String,      //通信标识
        var result: IpAddressInfo,       //响应结果
    )

    data class IpAddressInfo(
        var ip: String,              //查询的IP
        var location: IpAddressLocationInfo,            //解析后的坐标
        var ad_info: IpAddressDetailInfo,             //行政区划信息
    )

    /**
     * Coordinates are Doubles in degrees; lat is in -90..90 and lng in -180..180.
     */
    data class IpAddressLocationInfo(
        var lat: Double,               //纬度
        var lng: Double,             //经度
    )

    data class IpAddressDetailInfo(
        var nation: String,          //国家
        var province: String,        //省份
        var city: String,            //城市
        var district: String,        //区县
        var adcode: String,          //行政区划代码
    )
}
