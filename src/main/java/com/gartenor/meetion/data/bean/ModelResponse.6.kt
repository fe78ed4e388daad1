package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable lets this be passed whole through intents or bundles.
 */
class ModelResponse: Serializable {

    /**
     * Every field defaults to an empty string, but groupByList and groupListList have no defaults,
     * so callers must always pass both; groupByList may be null.
     */
    data class ChannelUserDetail(var groupId:String="",var userId:String="",var userHead:String="",var userName:String="", var age:String="",var sex:String="",

        var sign:String="", var provinceName:String="", var provinceCity:String="",var remarks:String="",var conUserRemark:String="",
        var nameRemarks:String="", var fenzuName:String="", var relationFriends:String="",var codeId:String="",var addType:String="",var addGroupType:String="",
        var vip:String="",var shield:String="",var userRole:String="", var parameterForbiddenTime:String="", var groupByList: FriendGroupByList?,
        var groupListList: ArrayList<GroupListInfo>)

}
