/*
 * Five seconds after a roll, looks up the adventure whose point value matches the sum of both
 * players' points. It then sends a hint message with that adventure's content and a play-again
 * button.
 */
package com.gartenor.meetion.ui.view.chat

import com.selsavel.tools.utils.JsonHelper
import com.gartenor.meetion.data.bean.ModelResponse
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.message.GameHintMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.coroutines.delay

internal suspend fun ChatActivity.sendAdventureHint(point: Int, pointMine: Int, list: ArrayList<ModelResponse.AdventureInfo>) {
    // delay suspends rather than blocks, so cancelling the calling coroutine within these 5000 ms
    // drops the hint.
    delay(5000)
    // For point 3 and pointMine 4 the sum is 7, and the first entry with point1 or point2 equal to
    // 7 wins; no match sends nothing.
    val adventure = list.firstOrNull { it.point1 == (point + pointMine) || it.point2 == (point + pointMine) }
    adventure?.let {
        val point = point + pointMine
        val gameMessage = GameHintMessage()
        val hintContent = "点数之和是$point,${it.content}"
        gameMessage.content = hintContent
        gameMessage.mineShowContent = hintContent
        gameMessage.btnMineText = ""
        gameMessage.btnText = ""
        gameMessage.bottomBtnText = "再来一局"
        gameMessage.bottomBtnType = "SEND_GAME_ADVENTURE_MESSAGE_AGAIN"
        gameMessage.version = TUIChatConstants.version
        val json = JsonHelper.beanToJson(gameMessage)
        val message = ChatMessageBuilder.buildCustomMessage(json, hintContent, hintContent.toByteArray())
        mPresenter?.sendMessage(message, false, GameHintSendCallback())
    }

}
