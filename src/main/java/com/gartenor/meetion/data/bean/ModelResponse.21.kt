package com.gartenor.meetion.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ModelResponse : Serializable {
    //系统通知
    @Keep
    data class SystemNoticeMess(
        var nums: Int,
        var systemNoticeMessDTO: SystemNoticeMessDTO
    )

    @Keep
    data class SystemNoticeMessDTO(
        var id: String,
        var types: String,
        var typeName: String,
        var times: String
    )

    //1V1聊天设置

    @Keep
    data class ChatOneSelect(
        var chatOneState: String,
        var chatOneSelectVo: ChatOneSelectVo
    )

    /**
     * All fields stay String as received, so prices, switches and percentage must be parsed before
     * any arithmetic or comparison.
     */
    @Keep
    data class ChatOneSelectVo(
        var userId: String,
        var targetUserId: String,
        var mainSwitch: String,
        var oneAll: String,
        var state: String,
        var messPrice: String,
        var voicePrice: String,
        var videoPrice: String,
        var voiceState: String,
        var videoState: String,
        var percentage: String
    )

    @Keep
    data class ChatChargeSet(
        var userId: String,
        var messId: String,
        var videoState: String,
        var videoId: String,
        var voiceState: String,
        var voiceId: String
    )

}
