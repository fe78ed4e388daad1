package com.gartenor.meetion.data.bean

import java.io.Serializable

class ModelResponse : Serializable {


    /**
     * Every field defaults to an empty string, so a missing field reads as "" rather than null.
     */
    data class BoxInfo(
        var id : String  = "",
        var userId : String  = "",
        var file : String  = "",
        var content : String  = "",
        var coverFile : String  = "",
        var createTime : String  = ""
    )

    data class RedPaperDetailsVo(
        var id : String  = "",
        var userId : String  = "",
        var userName : String  = "",
        var userHead : String  = "",
        var ipAddress : String  = "",
        var redPaperId : String  = "",
        var createTime : String  = "",
        var content : String  = "",
        var packetType : String  = "",
        var times : String  = "",
        var redDiamonds : String  = "",

        )

    /**
     * pages is required, while list is nullable, so a response can report a page count with no
     * list; callers must handle a null list separately from an empty one.
     */
    data class BlindBoxList(
        var pages : Int, //总页码
        var list : ArrayList<BlindBox>?
    )
}
