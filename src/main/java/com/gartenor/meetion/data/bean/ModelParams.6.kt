package com.gartenor.meetion.data.bean

/**
 * Holds the argument shapes for the requests.
 */
class ModelParams {

    /**
     * Every field but userId defaults to an empty string, so an unset field is sent as empty,
     * never null.
     */
    data class CreateGroup(
        var userId: String,
        var groupName: String = "",
        var groupFile: String = "",
        var groupIntroduce: String = "",
        var groupApprovar: String = ""
    )

    /**
     * Only pageSize has a default (20); pageNum has none, so every caller must pass a page number,
     * and searchName left empty is sent as an empty string.
     */
    data class GroupList(
        var userId: String,
        var searchName: String = "",
        var pageNum: Int,
        var pageSize: Int = 20
    )

    data class MineGroupList(
        var userId: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    data class Authenticity(
        var userId: String,
        var authFile: String
    )


    data class AccostButton(
        var userId: String,
        var targetUserId: String,
        var type: String
    )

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

}
