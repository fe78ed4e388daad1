/*
 * Handles sending the default accost content. After a successful send it opens the chat with
 * targetUid through the view model, but only if isToChat is true.
 */
package com.gartenor.meetion.ui.model.base

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 外围搭讪消息回调
 */
class SendDefaultAccostContentCallback(
    private val isToChat: Boolean,
    private val viewModel: BaseAppViewModel,
    private val targetUid: String
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        if (isToChat) {//如果是点击搭讪触发的事件，点开聊天页面
            viewModel.toUserChatView(targetUid)
        }
    }

    override fun onError(code: Int, desc: String) {

    }
}
