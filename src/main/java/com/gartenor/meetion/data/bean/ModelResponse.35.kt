package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Implements Serializable, so it can be passed through Java serialization.
 */
class ModelResponse : Serializable {

    data class FindFriends(
        var userId: String,
        var userName: String,
        var userSex: String,
        var virtually: String,
        var userHead: String,
        var userSign: String?,
        var userAuth: String,
        var online: String,
        var userBirth: String,
        var accostState: String
    )

    /**
     * All counters and states here are Strings, so numeric comparisons need explicit parsing;
     * nullable fields may be absent.
     */
    data class DynamicDetail(
        var dynamicId: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var address: String?,
        var topicName: String?,
        var content: String?,
        var userSex: String?,
        var file: String?,
        var topicId: String,
        var state: String,
        var thumbsNum: String,
        var thumsState: String,
        var accostState: String,
        var commentNums: String,
        var followState: String?
    )

    /**
     * Paging state comes from the server as Int while the list carries CommentsInfo entries; an
     * empty list with total zero is representable, so callers must not assume a first element.
     */
    data class CommentsList(var total: Int, var pageNum: Int, var list: ArrayList<CommentsInfo>)

}
