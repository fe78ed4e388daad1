package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable applies to this outer holder only; the nested data classes don't implement it, so
 * they aren't Java-serializable through it.
 */
class ModelResponse : Serializable {

    data class CommentNoticeInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var createTime: String,
        var commentContent: String,
        var commentFile: String,
        var dynamicId: String,
        var dynamicContent: String,
        var dynamicFile: String,
        var dynamicUserName: String,
        var commentName: String,
        var lastId: String?
    )


    /**
     * Paged wrapper: list holds only the current page's items, while total and pages describe the
     * whole result.
     */
    data class RedPacketNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<RedPacketNoticeInfo>
    )

    data class RedPacketNoticeInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var createTime: String,
        var redPaperId: String,
        var redType: String,
        var redProblem: String,
        var redDiamonds: String,
        var redPaperUserName: String
    )

    data class VisitorNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<VisitorNoticeInfo>
    )

}
