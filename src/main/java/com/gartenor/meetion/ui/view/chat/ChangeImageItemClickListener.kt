/*
 * Builds and sends an image-exchange message when an image is chosen in the change-image dialog.
 * It then hands the original message to a send callback that updates it only after the send
 * succeeds.
 */
package com.gartenor.meetion.ui.view.chat

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.ChangeImageMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

internal class ChangeImageItemClickListener(
    private val msg: TUIMessageBean?,
    private val activity: ChatActivity
) : ChangeImageDialogFragment.OnItemClickListener{
    override fun setOnItemClick(path: String, isChangeAgain: Boolean) {
        EventBusHelper.postOk("CHAT_PAY_DIAMOND")
        val gameMessage = ChangeImageMessage()
        gameMessage.imageUrl = path
        gameMessage.version = TUIChatConstants.version
        val changeImageJson = JsonHelper.beanToJson(gameMessage)
        // The second argument is "1" only for a first exchange that answers an existing message; a
        // repeated exchange, or one with no message to answer, uses "0".
        val message = if (!isChangeAgain && msg != null) {
            ChatMessageBuilder.buildChangeImageGameMessage(
                changeImageJson,
                "1",
                "以图换图",
                "以图换图".toByteArray()
            )
        } else {
            ChatMessageBuilder.buildChangeImageGameMessage(
                changeImageJson,
                "0",
                "以图换图",
                "以图换图".toByteArray()
            )
        }
        // The callback receives isChangeAgain and msg so it can edit the original message only
        // once the send has succeeded.
        activity.mPresenter?.sendMessage(
            message,
            false,
            ChangeImageSendCallback(isChangeAgain, msg, activity)
        )
    }
}
