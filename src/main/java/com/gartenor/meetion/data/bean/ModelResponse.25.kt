package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable covers only this outer holder; the nested data classes do not implement it, so Java
 * serialization of their instances fails.
 */
class ModelResponse : Serializable {

    /**
     * 查询会员基本信息 相遇 缘分
     */
    data class FateExpress(
        var userId: String,
        var userName: String,
        var virtually: String,
        var userSex: String,
        var userHead: String,
        var userAge: String,
        var loginTime: String,
        var userAuth: String,
        var moodId: String,
        var moodName: String,
        var moodFile: String,

        var unRead: String,
        var online: String = "0"
    )


    /**
     * total and list are var, but pages is val, fixed at construction.
     */
    data class MarryData(
        var total: Int,
        val pages: Int,
        var list: ArrayList<MarryInfo>
    )
}
