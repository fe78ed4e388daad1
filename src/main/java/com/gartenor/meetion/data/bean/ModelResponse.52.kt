package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Serializable on the outer class only; the nested data classes do not implement it, so they
 * cannot be passed through Java serialization themselves.
 */
class ModelResponse : Serializable {
    /**
     * All fields are non-null Strings, including time and birth values, so parsed responses must
     * supply every key.
     */
    data class VisitorNoticeInfo(
        var id:	String,
        var userId:	String,
        var userName:	String,
        var userHead:	String,
        var userBirth:	String,
        var userSex:	String,
        var createTime:	String,
        var userAuth:String,
    )

    data class VoiceVideo(
        var userId: String,
        var userName: String,
        var userHead: String,
        var userSex: String
    )

    data class QueryDraft(
        var id:	String,
        var content: String,
        var file: String,
        var userId: String,
        var state: String,
        var topicId: String,
        var topicName: String,
        var address: String,
        var ipAddress: String,
        var draft: String,
    )
}
