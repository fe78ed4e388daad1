package com.gartenor.meetion.data.bean

/**
 * Holds only nested request types; the outer class has no state, so it serves as a namespace and
 * its data classes are created on their own, never through an instance.
 */
class ModelParams {
    /**用户更新用户信息*/
    data class UpdateUserSexAndHeadInfo(
        var userId: String,
        var userSex: String,
        var userHead: String
    )

    /**
     * All properties are var Strings with no defaults, so every field must be given and a caller
     * may change it after construction.
     */
    data class UpdateUserInfo2(
        var userId: String,
        var userName: String,
        var userSign: String
    )

    data class UpdateUserInfo3(
        var userId: String,
        var userTagId: String
    )

    data class UpdateUserInfo4(
        var userId: String,
        var userHead: String
    )

    data class UpdateUserInfo5(
        var userId: String,
        var userBirth: String
    )

    data class UpdateUserEmotion(
        var userId: String,
        var userEmotional: String
    )

    data class UpdateUserAnnual(
        var userId: String,
        var userAnnual: String
    )

    data class UpdateUserAlbum(
        var userId: String,
        var userAlbum: String
    )

    data class UpdateUserJob(
        var userId: String,
        var userJobId: String
    )

    data class UpdatePhone(
        var userId: String,
        var userPhone: String
    )

}
