package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

class ModelResponse : Serializable {

    /**
     * Only userId and dynamicList must be passed. Every other profile field defaults to an empty
     * string, so callers and readers cannot tell an absent value from a blank one.
     */
    data class MyDynamic(
        var userId: String,
        var userName: String = "",
        var userHead: String = "",
        var userAlbum: String = "",
        var userSign: String = "",
        var userAuth: String = "",
        var userCodeId: String = "",
        var userBirth: String = "",
        var userSex: String = "",
        var followState: String = "",
        var accostState: String = "",
        var dynamicList: MyDynamicList
    )

    data class LogoutSelect (
        var balance: Boolean,
        var groupAdmin: Boolean,
    )

    /**
     * peopleNums and orderNums are stored as strings, so parse them before doing any arithmetic on
     * them.
     */
    data class InviteInit(
        var peopleNums: String,
        var orderNums: String,
        var invitationCode: String,
        var targetCode: String,
        var createTime: String,
        var inviteInitResVo: InitResVo
    )

    data class MyDynamicList(var pages: Int, var list: ArrayList<DynamicInfo>)

}
