/*
 * Subclasses TUIBaseChatActivity and overrides initChat with an empty body, so the ChatInfo passed
 * in is not used here.
 */
package com.gartenor.meetion.ui.view.chat

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity

open class BaseChatActivity : TUIBaseChatActivity() {

    override fun initChat(chatInfo: ChatInfo?) {
    }
}
