package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only the outer class is Serializable; the nested data classes do not inherit it.
 */
class ModelResponse : Serializable {

    data class AccostWay(
        var id: String = "",
        var name: String = "",
        var consume: String = "",
        var state: String = ""
    )

    /**
     * Both fields are nullable but default to "", so absent values and explicit nulls stay
     * distinguishable.
     */
    data class AccostFileVo(
        var id: String? = "",
        var accFile: String? = ""
    )

    /**
     * Paging fields have no defaults, so a payload missing any of them cannot be built through the
     * constructor; list alone is nullable and may be absent.
     */
    data class AccText(
        var pageNum: Int,
        var pageSize: Int,
        var size: Int,
        var startRow: Int,
        var endRow: Int,
        var pages: Int,
        var total: Int,
        var list: ArrayList<AccTextInfo>?
    )

    data class AccTextInfo(
        var id: String? = "",
        var accText: String? = ""
    )

    data class PerStateDto(
        var accText: AccText?,
        var accostFileVo: AccostFileVo?
    )

    data class RankingListInfo(
        var list: ArrayList<RankingItem>
    )

    data class RankingItem(
        var userId: String = "",
        var userName: String = "",
        var userHead: String = "",
        var assetsNums: Int = 0,
        var sumDiamond: String = ""
    )

    data class VivoUploadData(
        var code: Int,
        var message: String
    )
}
