package com.gartenor.meetion.chat

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.ChatGames
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.TestSupport.idle
import com.gartenor.meetion.chat.ChatPages.holders
import com.gartenor.meetion.chat.ChatPages.open
import com.gartenor.meetion.chat.ChatPages.send
import com.gartenor.meetion.chat.ChatPages.tap
import com.gartenor.meetion.chat.ChatPages.withText
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R as TR
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AdventureGameMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AdventureMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChangeImageMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GameHintMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GiftMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TruthMessageHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** 1:1 chat (ChatActivity through TUICore's C2C route): text, the send gate, the games. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @After
    fun closePages() = ChatPages.closeAll()

    @Test
    fun textShowsInThePeersChat() {
        val b = ChatPages.signIn("13960000011")
        val a = ChatPages.signIn("13960000012")
        send(open(b.userId), "周末一起爬山吗")
        ChatPages.signIn("13960000011")
        val shown = holders(open(a.userId)).single()
        assertTrue(shown is TextMessageHolder)
        assertNotNull(withText(shown.itemView, "周末一起爬山吗"))
    }

    /** Games need VIP or diamonds, unless a woman writes to a man; else the code's prompt and nothing sent. */
    @Test
    fun sendGateRefusesAManWithoutVipOrDiamonds() {
        val b = ChatPages.signIn("13960000021", sex = "女")
        ChatPages.signIn("13960000022", sex = "男")
        val chat = open(b.userId)
        tap(chat, "真心话")
        assertEquals("钻石余额不足，请充值", ShadowToast.getTextOfLatestToast())
        assertEquals(0, holders(chat).size)
    }

    @Test
    fun truthGameInviteJoinedAndPlayed() {
        val b = ChatPages.signIn("13960000031", sex = "男")
        ChatPages.becomeVip(b.userId)
        val a = ChatPages.signIn("13960000032", sex = "女")
        tap(open(b.userId), "真心话")
        ChatPages.signIn("13960000031", sex = "男")
        val chat = open(a.userId)
        val invite = holders(chat).single() as GameHintMessageHolder
        withText(invite.itemView, "立即加入")!!.performClick()
        idle()
        val until = System.currentTimeMillis() + 10_000
        while (holders(chat).count { it is TruthMessageHolder } < 2 && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(2, holders(chat).count { it is TruthMessageHolder })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val result = holders(chat).filterIsInstance<GameHintMessageHolder>().last()
        assertTrue(ChatPages.views(result.itemView).any { it is TextView && it.text.matches(Regex("你(赢|输)啦.*")) })
        ChatPages.signIn("13960000032", sex = "女")
        assertEquals(2, holders(open(b.userId)).count { it is TruthMessageHolder })
    }

    @Test
    fun adventureInviteAcceptedDiceThrownAndResultHinted() {
        ChatGames.adventures.run { clear(); addAll(List(5) { "大冒险任务$it" }) }
        val b = ChatPages.signIn("13960000041", sex = "男")
        val a = ChatPages.signIn("13960000042", sex = "女")
        val mine = open(b.userId)
        tap(mine, "大冒险")
        val rules = ChatPages.dialog(mine, "AdventureRuleFragment")
        ChatPages.waitUntil { ChatPages.views(rules).filterIsInstance<RecyclerView>().single().adapter!!.itemCount == 6 }
        withText(rules, "邀请游戏")!!.performClick()
        idle()
        ChatPages.signIn("13960000041", sex = "男")
        val chat = open(a.userId)
        val invite = holders(chat).single() as AdventureMessageHolder
        ChatPages.click(invite.itemView.findViewById(TR.id.item_group))
        withText(ChatPages.dialog(chat, "AdventureRuleFragment"), "那就接受吧")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        ChatPages.waitUntil { holders(chat).count { it is AdventureGameMessageHolder } == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val hint = holders(chat).last() as GameHintMessageHolder
        assertTrue(ChatPages.views(hint.itemView).any { it is TextView && it.text.startsWith("点数之和是") })
    }

    @Test
    fun giftBoughtWithDiamondsShowsInThePeersChat() {
        val b = ChatPages.signIn("13960000061")
        val a = ChatPages.signIn("13960000062")
        ChatPages.buyDiamonds(a.userId)
        val mine = open(b.userId)
        tap(mine, "礼物")
        val gifts = ChatPages.dialog(mine, "GiftBottomFragment")
        ChatPages.waitUntil { withText(gifts, "玫瑰") != null }
        ChatPages.clickRow(gifts, "玫瑰")
        withText(gifts, "Pay Gift")!!.performClick()
        ChatPages.waitUntil { holders(mine).size == 1 }
        ChatPages.signIn("13960000061")
        val gift = holders(open(a.userId)).single()
        assertTrue(gift is GiftMessageHolder)
        assertNotNull(withText(gift.itemView, "送你一个玫瑰"))
    }

    /** A blurred photo is swapped for one of the receiver's; then both show clear. */
    @Test
    fun changeImageSwapRevealsBothPhotos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val b = ChatPages.signIn("13960000051", sex = "男")
        ChatPages.becomeVip(b.userId)
        val a = ChatPages.signIn("13960000052", sex = "女")
        val mine = open(b.userId)
        tap(mine, "以图换图")
        withText(ChatPages.dialog(mine, "ChangeImageDialogFragment"), "拍照")!!.performClick()
        ChatPages.takePhoto()
        ChatPages.waitUntil { holders(mine).size == 1 }
        ChatPages.signIn("13960000051", sex = "男")
        val chat = open(a.userId)
        val blurred = holders(chat).single()
        assertEquals(View.VISIBLE, blurred.itemView.findViewById<View>(TR.id.item_btn).visibility)
        blurred.itemView.findViewById<View>(TR.id.item_image).performClick()
        idle()
        withText(ChatPages.dialog(chat, "ChangeImageDialogFragment"), "拍照")!!.performClick()
        ChatPages.takePhoto()
        ChatPages.waitUntil { holders(chat).size == 2 }
        assertTrue(holders(chat).all { it is ChangeImageMessageHolder && it.itemView.findViewById<View>(TR.id.item_btn).visibility == View.GONE })
        ChatPages.signIn("13960000052", sex = "女")
        assertTrue(holders(open(b.userId)).all { it.itemView.findViewById<View>(TR.id.item_btn).visibility == View.GONE })
    }
}
