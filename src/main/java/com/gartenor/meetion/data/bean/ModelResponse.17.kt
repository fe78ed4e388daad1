package com.gartenor.meetion.data.bean

import java.io.Serializable

// Nested data holders for user update info, provinces and cities, tags, sign-in records and
// diamond records.
class ModelResponse : Serializable {
    /**
     * cityVoList has no default, so unlike the other fields it must always be given when building
     * a Province.
     */
    data class Province(
        var id:String = "",
        var name:String = "",
        var arealevel:String = "",
        var cityVoList:ArrayList<CityVoList>
    )
    /**
     * Both fields default to empty strings, so a CityVoList can be built with no arguments.
     */
    data class CityVoList(
        var name:String = "",
        var id:String = ""
    )
    data class TagList(
        var total: Int,
        var list: ArrayList<TagListItem>,
        var pageSize: Int,
        var pageNum: Int,
    )
    /**
     * The only nested holder here marked Serializable besides the outer class, so a TagListItem
     * can be put in a Bundle or Intent on its own.
     */
    data class TagListItem(
        var id: String,
        var tagName: String,
        var name: String,
        var status: Int = 0
    ):Serializable
    data class SignInfo(
        var userId:String,
        var list:ArrayList<SignInfoItem>
    )
    data class SignInfoItem(
        var id:String,
        var times:String,
        var signs:String,
        var diamondsNum:String
    )
    data class DiamondInfo(
        var sumDiamond:String,
        var list:ArrayList<DiamondItem>
    )
    data class UpdateUserInfo(
        var userId:String,
        var allData:String,
        var albumState:String,
        var labelState:String
    )
}
