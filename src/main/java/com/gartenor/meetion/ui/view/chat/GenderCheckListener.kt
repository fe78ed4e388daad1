/*
 * Turns a fetched IM user profile into a send decision. It compares the peer's gender with the
 * local user's stored sex, then calls onCanSend or onNoCanSend on the chat listener.
 */
package com.gartenor.meetion.ui.view.chat

import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.chat.TUIUserHelper
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.util.ToastUtil

class GenderCheckListener(
    private val userInfo: ModelResponse.UserInfo,
    private val listener: ChatActivity.OnChatSendListener,
) : TUIUserHelper.OnGetUserInfoListener {

    override fun onGetSuccess(info: V2TIMUserFullInfo) {
        val sex = info.gender
        // gender 1 is male in the IM SDK
        if (userInfo.userSex == "女" && sex == 1) {
            listener.onCanSend()
        } else {
            listener.onNoCanSend()
            ToastUtil.toastLongMessage("钻石余额不足，请充值")
        }
    }

    /**
     * A failed profile lookup counts as a refusal, with no toast.
     */
    override fun onGetError(code: Int, desc: String) {
        listener.onNoCanSend()
    }
}
