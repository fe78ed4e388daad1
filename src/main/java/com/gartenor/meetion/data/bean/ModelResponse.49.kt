package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

// Nested data holders for system notices and thumbs-up notices.
class ModelResponse : Serializable {

    /**
     * Price and diamond are kept as strings, so they are never parsed as numbers here.
     */
    data class SystemNoticeInfo(
        var title: String,
        var orderTime: String,
        var price: String,
        var diamond: String
    )

    /**
     * Only total can be reassigned after construction; pages and the list reference stay fixed.
     */
    data class ThumbsNotice(
        var total: Int,
        val pages: Int,
        val list: ArrayList<ThumbsNoticeInfo>
    )

}
