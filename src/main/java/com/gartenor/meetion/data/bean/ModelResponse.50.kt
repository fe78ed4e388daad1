package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Container for response beans; the nested data classes are declared inside it but don't inherit
 * Serializable from the outer class, so passing one through an Intent or Bundle needs its own
 * Serializable marker.
 */
class ModelResponse : Serializable {
    // 点赞通知
    data class ThumbsNoticeInfo(
        var id:String,
        var userId:String,
        var userName:String,
        var userHead:String,
        var createTime:String,
        var commentId:String,
        var commentUserId:String,
        var commentUserName:String,
        var commentContent:String,
        var commentFile:String,
        var dynamicId:String,
        var dynamicContent:String,
        var dynamicFile:String,
        var redPaperId:String,
        var redType:String,
        var redProblem:String,
        var meetId:String,
        var title:String,
        var meetContent: String,
        var address:String,
        var colour:String,
        var times:String,
        var state:String,

        var dataUserName:String,
        var thumsContent:String,
        var thumsTitle:String,
    )

    // 评论通知

    data class CommentNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<CommentNoticeInfo>,
    )




}
