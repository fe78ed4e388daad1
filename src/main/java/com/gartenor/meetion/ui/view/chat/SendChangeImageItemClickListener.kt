/*
 * Sends an image-exchange message for the image chosen in the change-image dialog, without
 * replying to an earlier message.
 */
package com.gartenor.meetion.ui.view.chat

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.ChangeImageMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

internal class SendChangeImageItemClickListener(
    private val activity: ChatActivity
) : ChangeImageDialogFragment.OnItemClickListener {
    /**
     * isChangeAgain is not read here: the three-argument builder is always used, and no original
     * message is passed on, so nothing is edited after sending.
     */
    override fun setOnItemClick(path: String, isChangeAgain: Boolean) {
        EventBusHelper.postOk("CHAT_PAY_DIAMOND")
        val gameMessage = ChangeImageMessage()
        gameMessage.imageUrl = path
        gameMessage.version = TUIChatConstants.version
        val changeImageJson = JsonHelper.beanToJson(gameMessage)
        val message = ChatMessageBuilder.buildChangeImageGameMessage(
            changeImageJson, "以图换图", "以图换图".toByteArray()
        )
        activity.mPresenter?.sendMessage(
            message, false, SendChangeImageCallback()
        )
    }
}
