package com.gartenor.meetion.data.bean

import java.io.Serializable

// Response model; the nested data holders DynamicInfo and RedPaperThumbs carry dynamic-post and red-paper thumbs data.
data class ModelResponse(
    var totalNum: String,
    var validNum: String?,
    var totalMoney: String,
    var waitingMoney: String,
    var transferAmount: String,
    var boolRealName: String,
    var boolPassword: String,
    var state:String,
    var list: List<cashoutData>?
) : Serializable {

    /**
     * Set after construction rather than through the constructor, so it defaults to null and is
     * not part of equals, hashCode, toString or copy; the same holds for every body property
     * below.
     */
    var code: String? = null

    var count: String? = null


    /**
     * Kept apart from the constructor's list, which holds cashoutData; the two are never merged.
     */
    var list1: List<GuardGift>? = null


    /**
     * Nested data class, not inner, so it holds no reference to a ModelResponse and can be built
     * on its own.
     */
    data class DynamicInfo(
        var id: String,
        var content: String,
        var file: String,
        var userId: String,
        var state: String,
        var thumbsNum: String,
        var thumsState: String,
        var commentNum: String,
        var topicId: String,
        var topicName: String?,
        var address: String?,
        var ipAddress: String,
        var createTime: String,
        var userName: String,
        var userSex: String,
        var userHead: String,
        var userBirth: String,
        var userAuth: String,
        var accostState: String,
        var followState: String?,
        var virtually: String?
    )

    var thumbs: String? = null

    /**
     * Nullable: absent and empty are different states, so callers must check for null before
     * iterating.
     */
    var thumbsData: List<RedPaperThumbs>? = null

    data class RedPaperThumbs(
        var userId: String,
        var thumbs: String,
        var redPaperId: String
    )

    var redPaperInfoData: RedPaperInfo? = null

    var url: String? = null

    var cityID: String? = null

    var areaID: String? = null


    var role: String? = null


    var sex: String? = null


    var birth: String? = null


    var position: String? = null


    var pid: String? = null




    var pics: String? = null


    var isFooted: String? = null


    var isAccosted: String? = null


    // For dynamic interface
    var isPrivate: String? = null

    var address: String? = null

    var userName: String? = null

    var userID: String? = null

}
