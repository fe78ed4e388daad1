package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * The nested class does not implement Serializable itself.
 */
class ModelResponse : Serializable{

    /**
     * Every field has a default, so Kotlin also generates a no-argument constructor and fields
     * missing from input keep empty strings or zero.
     */
    data class PointVideoTask (
        var id : String = "",
        var userId : String = "",
        var point : Int = 0 ,
        var type : Int = 0 ,
        var money : Double = 0.0,
        var content : String = "",
        var channel : String = "",
        var versionName : String = "",
        var oaid : String = "",
        var uuid : String = "",
        var ip : String = "",
        var createTime : String = "",
    )
}
