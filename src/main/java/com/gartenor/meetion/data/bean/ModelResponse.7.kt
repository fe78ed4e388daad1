package com.gartenor.meetion.data.bean

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * Only a namespace for the response data classes; it has no fields of its own, so making it
 * Serializable does not make the nested classes serializable.
 */
class ModelResponse : Serializable {

    data class SelectSilentTime(
        var content: String = "",
        var time: Int   = 0,
        var status:Int = 0
    )

    @Keep
    data class AccostNums(var accostNums:Int,var accNums:Int,
                          var accState:String,var accAd:String,var typeState:String)
    @Keep
    data class UserSayHelloInfo(var code:Int,var msg:String,var data:SayHelloInfo)

    @Keep
    data class ReportList( var id:String = "",
                           var name:String = "",
                           var status:Int = 0,
                           var listTwos:ArrayList<ReportReason>)

    @Keep
    data class FriendGroupByList(var id:String = "",
                         var name:String = "",
                         var orderGroup:String = "",
                         var userId:String = "")

    @Keep
    data class GroupListInfo(
        var id:String = "",
        var groupId:String = "",
        var groupHead:String = "",
        var groupName:String = "",
        var groupIntroduce:String= ""
    )
}
