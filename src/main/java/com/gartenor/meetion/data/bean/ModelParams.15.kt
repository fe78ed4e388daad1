package com.gartenor.meetion.data.bean

class ModelParams {
    /**
     * pageSize defaults to 20 when callers omit it.
     */
    data class TimesPageParams(var times:String,var pageNum:Int,var pageSize:Int = 20 )
    data class ThrowItOut(var userId:String,var throwContent:String,var throwFile:String,var throwMaxAge:String,var throwMinAge:String)
    class EmptyParam
}
