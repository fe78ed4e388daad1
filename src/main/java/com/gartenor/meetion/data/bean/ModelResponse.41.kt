package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable lets these beans pass between screens as extras.
 */
class ModelResponse : Serializable {


    /**
     * Data class: every field has a default, so a response with missing fields still builds a
     * complete object, with empty strings and a status of 0.
     */
    data class BlindBox(
        /*待抽,已抽*/
        var id: String = "",
        var userId: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
        var createTime: String = "",
        var userHead: String = "",
        var userName: String = "",
        var pumpingNums: String = "",
        var status: Int = 0
    )


    data class BlindBoxDetail(
        /*盲盒详细*/
        var id: String = "",
        var userId: String = "",
        var file: String = "",
        var content: String = "",
        var coverFile: String = "",
        var createTime: String = "",
        var head: String = "",
        var state: String = ""
    )

    data class BlindBoxPum(
        /* 领取盲盒*/
        var userId: String = "",
        var countBoxNums: String = ""
    )

    /**
     * The list is nullable, so callers must handle a missing topic list as well as an empty one.
     */
    data class HotTopicList(
        var list: ArrayList<HotTopicInfo>?
    )

    data class HotTopicInfo(
        var id: String,
        var name: String
    )
    data class RedPaperList(
        var pages: Int,
        var list: ArrayList<RedPaperInfo>
    )

    /**
     * isClick is not set from the constructor's required fields and starts false, so it marks
     * local claim state per item.
     */
    data class RedPaperInfo(
        var id: String,
        var url: String,
        var key: String,
        var isClick: Boolean = false // 是否点击领取
    )
}
