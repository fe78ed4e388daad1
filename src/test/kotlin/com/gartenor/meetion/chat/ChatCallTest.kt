package com.gartenor.meetion.chat

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.gartenor.meetion.R
import com.gartenor.meetion.chat.ChatPages.open
import com.gartenor.meetion.chat.ChatPages.tap
import com.gartenor.meetion.chat.ChatPages.withText
import com.gartenor.meetion.friend.Friend
import com.gartenor.meetion.ui.view.friend.voice.VoiceDialogFragment
import com.tencent.qcloud.tuikit.tuicallkit.CallStandInActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Calls go to TUICallingService, whose stand-in page names the callee and the call type: from a chat's call dialog, and after a voice match. */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {
    @After
    fun closePages() = ChatPages.closeAll()

    /** The calling page the service opened: it names [callee] (a user with no nickname by ID) and [type]; hang-up closes it. */
    private fun hangUpOnCallingPage(callee: String, type: String) {
        val intent = generateSequence { ChatPages.nextStarted() }.first { it.component?.className == CallStandInActivity::class.java.name }
        val call = ChatPages.start<CallStandInActivity>(intent)
        val page = call.window.decorView
        ChatPages.waitUntil { withText(page, callee) != null }
        assertNotNull(withText(page, type))
        withText(page, "挂断")!!.performClick()
        assertTrue(call.isFinishing)
    }

    @Test
    fun titleBarCallOpensTheCallDialogAndVoiceCallsThePeer() {
        val b = ChatPages.signIn("13960000071")
        ChatPages.signIn("13960000072")
        val chat = open(b.userId)
        tap(chat, "通话")
        val dialog = ChatPages.dialog(chat, "ChatCallBottomFragment")
        assertNotNull(withText(dialog, "语音通话"))
        ChatPages.click(dialog.findViewById<View>(R.id.audioCallBtn))
        hangUpOnCallingPage(b.userId, "语音通话")
    }

    @Test
    fun voiceMatchFindsAUserOfTheOtherSexStillSignedInAndCallsThem() {
        val her = ChatPages.signIn("13960000077", sex = "女")
        ChatPages.signIn("13960000078", sex = "男") // she signed in earlier on her phone and hasn't logged out
        val host = Friend.host()
        VoiceDialogFragment.newInstance("1").showNow(host.supportFragmentManager, "VoiceDialogFragment")
        val match = Friend.dialog(host, "VoiceDialogFragment")
        ChatPages.waitUntil { match.findViewById<TextView>(R.id.voice_time).text == "匹配成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the call starts two seconds after the match
        hangUpOnCallingPage(her.userId, "语音通话") // the call goes to the matched user
    }

    @Test
    fun aMatchStillCallsWhenTheAppWentToTheBackgroundDuringTheWait() {
        val her = ChatPages.signIn("13960000079", sex = "女")
        ChatPages.signIn("13960000080", sex = "男")
        val host = Robolectric.buildActivity(Friend.HostActivity::class.java).setup()
        VoiceDialogFragment.newInstance("1").showNow(host.get().supportFragmentManager, "VoiceDialogFragment")
        val match = Friend.dialog(host.get(), "VoiceDialogFragment")
        ChatPages.waitUntil { match.findViewById<TextView>(R.id.voice_time).text == "匹配成功" }
        host.pause().saveInstanceState(Bundle()).stop() // its state saved
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(host.get().supportFragmentManager.findFragmentByTag("VoiceDialogFragment")) // closed, with no crash
        hangUpOnCallingPage(her.userId, "语音通话")
    }
}
