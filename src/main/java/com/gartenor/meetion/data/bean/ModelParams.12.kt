package com.gartenor.meetion.data.bean

/**
 * Holds the parameter sets as nested data classes, so each request shape is written as
 * ModelParams.Name and all of them share one file.
 */
class ModelParams {

    data class DynamicDetail(
        var userId: String,
        var dynamicId: String
    )

    data class FirstComments(
        var userId: String,
        var dynamicId: String,
        var pageNum: Int,
        var pageSize: Int
    )

    /**
     * Reply pages default to three items unless the caller passes a pageSize.
     */
    data class SecondComments(
        var userId: String,
        var commentId: String,
        var pageNum: Int,
        var pageSize: Int = 3
    )

    data class AddComments(
        var userId: String,
        var dynamicId: String,
        var content: String,
        var file: String,
        var ipAddress: String,
        var lastId: String
    )

    /**
     * Lists default to twenty entries per page, as Visitor does.
     */
    data class FansAndFollow(
        var userId: String,
        var searchName: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

    data class FollowInter(
        var userId: String,
        var targetUserId: String,
        var followState: String
    )

    data class Visitor(
        var userId: String,
        var times: String,
        var pageNum: Int,
        var pageSize: Int = 20
    )

}
