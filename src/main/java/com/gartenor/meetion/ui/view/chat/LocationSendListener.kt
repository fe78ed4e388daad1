/*
 * Sends a location message once a send check approves. onCanSend reads title, lng and lat from the
 * bundle, posts an event-bus notice, builds the message and sends it through the activity's
 * presenter.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle

import com.selsavel.tools.utils.event.EventBusHelper
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

class LocationSendListener(
    private val bundle: Bundle?,
    private val activity: ChatActivity
) : ChatActivity.OnChatSendListener {

    override fun onCanSend() {
        // With no bundle there is no location data, so nothing is posted or sent.
        if (null == bundle) return
        EventBusHelper.postOk("CHAT_PAY_DIAMOND")
        val message: TUIMessageBean = ChatMessageBuilder.buildLocationMessage(
            bundle.getString("title", ""),
            bundle.getDouble("lng", 0.0),
            bundle.getDouble("lat", 0.0)
        )
        // The event is already posted even if no presenter exists to send.
        if (activity.mPresenter != null) {
            activity.mPresenter?.sendMessage(message, false, LocationSendCallback())
            activity.hideSoftInput()
        }
    }

    override fun onNoCanSend() {
    }
}
