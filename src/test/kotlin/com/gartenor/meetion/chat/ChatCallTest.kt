package com.gartenor.meetion.chat

import com.gartenor.meetion.chat.ChatPages.open
import com.gartenor.meetion.chat.ChatPages.tap
import com.gartenor.meetion.chat.ChatPages.withText
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The title bar's call button posts CALL_PHONE_DIALOG; the chat shows the call dialog. */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {
    @After
    fun closePages() = ChatPages.closeAll()

    @Test
    fun titleBarCallOpensTheCallDialog() {
        val b = ChatPages.signIn("13960000071")
        ChatPages.signIn("13960000072")
        val chat = open(b.userId)
        tap(chat, "通话")
        val dialog = ChatPages.dialog(chat, "ChatCallBottomFragment")
        assertNotNull(withText(dialog, "语音通话"))
        assertNotNull(withText(dialog, "视频通话"))
    }
}
