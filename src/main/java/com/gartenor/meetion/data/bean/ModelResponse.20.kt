package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only the outer class implements Serializable; nested classes do not inherit it, so these data
 * classes cannot be passed as Serializable unless they declare it themselves.
 */
class ModelResponse: Serializable  {
    /**
     * Prices and durations are held as strings, so any arithmetic must parse them first, and
     * parsing fails on empty or non-numeric values.
     */
    data class ChatChargeListUserId(
        var userId: String,  // 用户id
        val diamonds: String,   // 钻石
        val videoDiamond: String,  // 视频单价
        val voiceDiamond: String,  // 音频单价
        val videoTimes: String,    // 视频通话时长
        val voiceTimes: String     // 音频通话时长
    )

    data class ListUserVoiceVo(
        var voiceState: String,
        var listUserVoice: ArrayList<ListUserState>
    )

    data class ListUserVideoVo(
        var videoState: String,
        var listUserVideo: ArrayList<ListUserState>
    )

    data class ListUserState(
        var id: String,
        var name: String,
        var diamond: String,
        var state: String,
        var grade: String,
        var charmValue: String,
        var percentage: String,
        var optional: String
    )

    /**
     * list is the only nullable field in these classes and must be checked before iterating.
     */
    data class AccostList(
        var list: ArrayList<AccostWay>?,
        var perState: String,
        var perStateDto: PerStateDto
    )

    data class SqlAccSet(
        var userId: String,
        var sqState: String,
        var perState: String
    )


}
