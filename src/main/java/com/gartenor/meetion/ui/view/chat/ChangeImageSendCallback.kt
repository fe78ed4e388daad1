/*
 * After an image-exchange message is sent, passes the original message to the activity's
 * editChangeImageView. This happens only for a first exchange with a non-null original message.
 */
package com.gartenor.meetion.ui.view.chat

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

internal class ChangeImageSendCallback(
    private val isChangeAgain: Boolean,
    private val msg: TUIMessageBean?,
    private val activity: ChatActivity
) : IUIKitCallback<TUIMessageBean?>() {
    override fun onSuccess(data: TUIMessageBean?) {
        if (!isChangeAgain) {
            msg?.let {
                activity.editChangeImageView(it)
            }
        }
    }
}
