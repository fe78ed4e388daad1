/*
 * Turns a chosen adventure rule set into a dice-game invite chat message and sends it through the
 * chat activity's presenter. The rule JSON from the rule fragment is stored in an
 * AdventureMessage, serialized to JSON, wrapped as a custom message and handed off with an
 * AdventureInviteSendCallback.
 */
package com.gartenor.meetion.ui.view.chat

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.gartenor.meetion.data.bean.ModelResponse
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.AdventureMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

internal class AdventureInviteClickListener(
    private val activity: ChatActivity
): AdventureRuleFragment.OnItemClickListener {
    override fun setOnItemClick(json: String) {
        // Posted before the message is built, so it fires whether or not the send later succeeds.
        EventBusHelper.postOk("CHAT_PAY_DIAMOND")
        val gameMessage = AdventureMessage()
        gameMessage.title = "快来和我一起摇骰子吧"
        gameMessage.content = "查看本局游戏规则"
        gameMessage.point = 1
        gameMessage.ruleJson = json
        gameMessage.adventureId = "1"
        gameMessage.gameType = "SEND_GAME_TRUTH_MESSAGE_INVITE"
        gameMessage.version = TUIChatConstants.version
        val changeJson = JsonHelper.beanToJson(gameMessage)
        val message = ChatMessageBuilder.buildCustomMessage(changeJson, "快来和我一起摇骰子吧", "快来和我一起摇骰子吧".toByteArray())
        activity.mPresenter?.sendMessage(message, false, AdventureInviteSendCallback())
    }

    override fun setOnAcceptClick(list: ArrayList<ModelResponse.AdventureInfo>) {

    }
}
