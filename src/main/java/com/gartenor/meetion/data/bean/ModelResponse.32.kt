package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Only this outer class implements Serializable; the nested data classes do not inherit it.
 */
class ModelResponse : Serializable{


    data class ThrowInfo(
        var id:String,
        var userId:String,
        var userName:String,
        var userHead:String,
        var throwContent:String,
        var throwFile:String,
        var throwMaxAge:String,
        var throwMinAge:String
    )

    //获取话术库初始化数据
    data class ScriptInit(
        var hotSearchDtoList:ArrayList<ScriptSearchInfo>,
        var dailyChatDtoList:DailyChatList

    )

    /**
     * Wraps the list so that dailyChatDtoList is an object holding a list field, not a bare array.
     */
    data class DailyChatList(
        var list:ArrayList<ScriptInfo>
    )

    //话术库搜索列表

    data class ScriptSearchInfo(
        var id:String,
        var searchName:String,
        var nums:String
    )
    /**
     * titleList holds more ScriptInfo, so entries form a tree; a null titleList marks an entry
     * with no children.
     */
    data class ScriptInfo(
        var id:String,
        var name:String,
        var nums:String,
        var titleList:ArrayList<ScriptInfo>?
    )
    //表情包数据
    data class EmoticonPack(
        var list:ArrayList<EmoticonPackInfo>,
        var size:Int,
        var pages:Int
    )
    //话术库
    data class ScriptLibrary(
        var list:ArrayList<DefaultSmsInfo>,
        var size:Int,
        var pages:Int
    )
}
