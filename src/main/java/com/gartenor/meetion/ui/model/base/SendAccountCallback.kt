/*
 * Handles the outcome of sending an accost message. On success it opens the target user's chat,
 * but only when isToChat is set. Errors are ignored.
 */
package com.gartenor.meetion.ui.model.base

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 外围搭讪消息回调
 */
class SendAccountCallback(
    private val isToChat: Boolean,
    private val viewModel: BaseAppViewModel,
    private val targetUid: String
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        //如果是点击搭讪触发的事件，点开聊天页面
        if (isToChat) {
            viewModel.toUserChatView(targetUid)
        }
    }

    override fun onError(code: Int, desc: String) {
    }
}
