package com.gartenor.meetion.data.bean

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import java.io.Serializable

/**
 * Outer type only groups the response models and implements Serializable; the nested data classes
 * do not inherit it, so passing one of them through a Bundle or Intent needs its own Serializable.
 */
class ModelResponse : Serializable {

    data class MineGroupList(
        var total: Int,
        var pages: Int,
        var list: ArrayList<MineGroupInfo>
    )

    //我的群聊
    data class MineGroupInfo(
        var userId: String,
        var groupId: String,
        var groupName: String,
        var groupFile: String
    )

    /**
     * info is nullable, so readers must handle a missing member record whatever type holds.
     */
    data class GroupUserInfo(
        var type: Int,
        var info: V2TIMGroupMemberFullInfo?
    )

    //群聊列表
    data class GroupList(
        var total: Int,
        var pages: Int,
        var list: ArrayList<GroupInfo>
    )

    //群聊信息
    data class GroupInfo(
        var userId: String,
        var groupId: String,
        var groupName: String,
        var groupFile: String,
        var groupIntroduce: String,
        var groupJoin: String
    )

    /**
     * info may hold several SDK group records under one status and name.
     */
    data class ChatGroupInfo(
        var status: Int,
        var name: String,
        var info: ArrayList<V2TIMGroupInfo>
    )

    //单次聊天金币信息
    data class PayChat(
        var enoughs: String = "",
        var dictValue: String = "",
        var diamondsNum: Int = 0,
    )

    //   聊币充值礼物信息
    data class GiftInfo(
            // 当前聊币的数量
            var goldNums: String,
            var list: ArrayList<PayGiftInfo>?
    )

}
