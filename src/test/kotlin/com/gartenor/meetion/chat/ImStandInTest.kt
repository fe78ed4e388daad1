package com.gartenor.meetion.chat

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import backend.Backend
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.chat.listener.SendMessageResultListener
import com.gartenor.meetion.helper.chat.net.TUIHttpUtils
import androidx.fragment.app.FragmentActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-process IM and chat kit stand-ins: two users on one store, the chat page, the list, the REST side (as a peer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImStandInTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun login(user: String) {
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, user, "sig", TUILoginConfig(), object : TUICallback() {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String?) = throw AssertionError(errorMessage)
        })
        idle()
    }

    private fun conversation(id: String): V2TIMConversation? {
        var list = emptyList<V2TIMConversation>()
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) { list = t.conversationList }
            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        return list.firstOrNull { it.conversationID == id }
    }

    @Test
    fun textReachesTheOtherSideUnreadThenTheChatPageReadsAndAnswers() {
        login("imA")
        V2TIMManager.getInstance().sendC2CTextMessage("hi", "imB", null)
        idle()
        login("imB")
        assertEquals(1, conversation("c2c_imA")!!.unreadCount)
        assertEquals("hi", conversation("c2c_imA")!!.lastMessage.textElem.text)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chat = TUIC2CChatFragment()
        chat.arguments = Bundle().apply { putSerializable("chatInfo", ChatInfo().apply { id = "imA" }) }
        chat.setPresenter(C2CChatPresenter().apply { initListener() })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        idle()
        assertEquals(1, chat.messageAdapter.itemCount)
        assertEquals(0, conversation("c2c_imA")!!.unreadCount)
        val input = (chat.view as LinearLayout).getChildAt(2) as LinearLayout
        (input.getChildAt(1) as EditText).setText("hello")
        (input.getChildAt(2) as Button).performClick()
        idle()
        assertEquals(2, chat.messageAdapter.itemCount)

        login("imA")
        assertEquals(1, conversation("c2c_imB")!!.unreadCount)
        val list = TUIConversationFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        idle()
        assertTrue(list.conversationData.any { it.conversationId == "c2c_imB" && it.unRead == 1 })

        // the app's IM REST call, through the host setting to the backend stand-in's /v4/ (the IM stand-in)
        Backend.start()
        var sent = false
        TUIHttpUtils.sendTruthMessage("imC", 1, object : SendMessageResultListener {
            override fun onSuccess() { sent = true }
            override fun onError(result: ModelResponse.SendMessageResult?) = throw AssertionError(result.toString())
        })
        val until = System.currentTimeMillis() + 10_000
        while (!sent && System.currentTimeMillis() < until) { idle(); Thread.sleep(20) }
        Backend.stop()
        idle()
        assertTrue(list.conversationData.any { it.conversationId == "c2c_imC" && it.unRead == 1 })
    }
}
