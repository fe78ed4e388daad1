package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Only this outer class is Serializable. The nested data classes do not implement it, so they
 * cannot be Java-serialized on their own.
 */
class ModelResponse : Serializable {

    data class EmotionalInfo (
        var id : String,
        var name : String
    )

    data class CharmValueInit(
        var leftLv: String,
        var rightLv: String,
        var topNums: String,
        var footNums: String,
        var interval: String,
        var userName: String
    )


    /**
     * Only chatChargeListUserId may be null. The other three fields must always be present.
     */
    data class ChatChargeList(
        var listUserMess: ArrayList<ListUserState>,
        var listUserVoiceVo: ListUserVoiceVo,
        var listUserVideoVo: ListUserVideoVo,
        var chatChargeListUserId: ChatChargeListUserId?
    )

    /**
     * Prices, diamond amounts and states are held as strings, so callers must parse them before
     * comparing or doing arithmetic.
     */
    data class ChatPrice(
        var userId: String,
        val diamond: String,
        val userSex:String,
        val voicePrice: String,
        val videoPrice: String,

        var targetUserId: String,
        val targetDiamond: String,
        val targetUserSex:String,
        val targetVoicePrice: String,
        val targetVideoPrice: String,

        val followState: String,
        val targetVoiceState:String,
        val targetVideoState:String
    )

}
