package com.gartenor.meetion.data.bean

import java.io.Serializable

// Nested data beans for banner ad ids, love book entries, love push thumbs and script search results.
class ModelResponse : Serializable {
    /**
     * Ids are paired per provider, gdt and csj each with two slot ids and one app id; showType is
     * held as a raw string.
     */
    data class BannerAd(
        var showType: String,
        var gdtId1: String,
        var gdtId2: String,
        var csjId1: String,
        var csjId2: String,
        var gdtAppId: String,
        var csjAppId: String
    )

    data class LoveBook(
        var total: Int,
        var list: ArrayList<LoveBookInfo>
    )

    /**
     * Thumb state and count arrive as strings, so numeric use needs parsing.
     */
    data class LoveBookInfo(
        var id: String,
        var content: String,
        var file: String,
        var thumesState: String,
        var thumesNums: String
    )

    data class LovePushThumb(
        var id: String,
        var userId: String,
        var thumes: String
    )

    /**
     * Each outer list entry is itself a list of rows, so callers must iterate two levels; total is
     * carried separately and is not derived from list sizes.
     */
    data class ScriptSearch(
        var total: Int,
        var list: ArrayList<ArrayList<ScriptSearchList>>
    )

    data class ScriptSearchList(
        var id: String,
        var name: String,
        var userSex: String,
        var nums: String,
        var daysId: String,
        var startId: String
    )
}
