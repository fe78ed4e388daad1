package com.gartenor.meetion.data.bean

/**
 * Holds only nested data classes, so each is referenced as ModelParams.Name; equals, hashCode and
 * copy are generated from the constructor fields.
 */
class ModelParams {
    /**
     * 更新用户状态
     */
    data class UpdateUserStatus(
        var userId: String,
        var onlineStatus: String
    )

    /**
     * Unlike the update classes, this carries no address field.
     */
    data class UpdateRegisterInfo(
        var userId: String,
        var userSex: String,
        var userHead: String,
        var userBirth: String,
        var userProvinceCode: String,
        var userCityCode: String
    )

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
     * Same fields as UpdateUserInfo1 plus invitationCode, which is required and non-null here.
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
}
