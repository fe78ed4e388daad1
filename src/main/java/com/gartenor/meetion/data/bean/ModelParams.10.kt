package com.gartenor.meetion.data.bean

// Nested data holder classes for user update requests, paging, greeting messages and points.
class ModelParams {

    /**
     * Every class here is a data class with var fields, so equals and hashCode follow current
     * values; changing a field after using an instance as a map key or set element breaks lookup.
     */
    data class UpdateUserAllData(var userId: String, var allData: String)

    data class UpdateUserInviteCode(var userId: String, var invitationCode: String)

    data class UpdateUserWeChat(var userId: String, var openId: String, var userSex: String)

    data class UpdateUserAddress(
        var userId: String,
        var userProvinceCode: String,
        var userCityCode: String
    )

    data class UpdateUserHeightAndWeight(
        var userId: String,
        var userHeight: String,
        var userWeight: String
    )

    /**
     * No bounds are checked, so zero or negative pageNum and pageSize pass through unchanged.
     */
    data class PageParam(var pageNum: Int, var pageSize: Int)

    data class SwitchAccost(
        var userId: String,
        var setState: String
    )

    /**
     * Same paging fields as PageParam plus userId, but a distinct type, so instances never equal a
     * PageParam.
     */
    data class AccostList(
        var userId: String,
        var pageNum: Int,
        var pageSize: Int
    )

    data class AddAccost(
        var id: String,
        var userId: String,
        var accText: String,
        var accFile: String
    )

    data class Point(
        var point: Int
    )


}
