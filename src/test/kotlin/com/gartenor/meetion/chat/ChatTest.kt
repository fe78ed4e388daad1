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
import backend.FriendStore
import backend.MoneyState
import backend.Store
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.base.containerIntent
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.databinding.FragmentIssueRedPacketBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.ui.adapter.chat.MapAddressAdapter
import com.gartenor.meetion.ui.view.chat.MapActivity
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.gartenor.meetion.ui.view.friend.meetion.MeetionDetailFragment
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CityMeetMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RedPacketMessageHolder
import kotlinx.coroutines.runBlocking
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

/** 1:1 chat (ChatActivity through TUICore's C2C route): text, the send gate, the games, the meet card, the blocked banner;
 *  and group chat (ChatGroupActivity as a member opens it). */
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
        val chat = open(a.userId)
        val shown = holders(chat).single()
        assertTrue(shown is TextMessageHolder)
        assertNotNull(withText(shown.itemView, "周末一起爬山吗"))
        // on a page that fills the screen, so the input sits at the bottom below the list
        assertEquals(chat.findViewById<View>(android.R.id.content).height, ChatPages.page(chat).requireView().height)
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
    fun aShortBatchOfAdventureRulesIsShownAsItIs() {
        ChatGames.adventures.run { clear(); addAll(List(4) { "大冒险任务$it" }) }
        val b = ChatPages.signIn("13960000043", sex = "男")
        ChatPages.signIn("13960000044", sex = "女")
        val mine = open(b.userId)
        tap(mine, "大冒险")
        val rules = ChatPages.dialog(mine, "AdventureRuleFragment")
        ChatPages.waitUntil { ChatPages.views(rules).filterIsInstance<RecyclerView>().single().adapter!!.itemCount == 5 }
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
        withText(gifts, "赠送")!!.performClick()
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

    /** A meet applied to from its detail page's apply icon shows as a card (and the greeting) in the owner's chat;
     *  the card opens the meet. */
    @Test
    fun meetAppliedShowsAsACardInTheOwnersChatThatOpensIt() {
        val owner = ChatPages.signIn("13960000091", sex = "女")
        MyApplication.instance.initOtherSdk() // past the first-run consent, as the app is when its pages show
        runBlocking { TestSupport.repository.addMeet(ModelParams.AddMeet(owner.userId, "周六爬山", "一起去爬宝石山", "#AF6861",
            "2099-01-01 10:00", 30.26, 120.14, "宝石山")) }
        val meet = FriendStore.meets.values.last { it.userId == owner.userId }.id
        val b = ChatPages.signIn("13960000092", sex = "男")
        val page = ChatPages.start<ContainerActivity>(containerIntent(RuntimeEnvironment.getApplication(),
            MeetionDetailFragment::class.java.canonicalName, Bundle().apply { putString("meetionId", meet) }))
        ChatPages.waitUntil { withText(page.window.decorView, "周六爬山") != null }
        ChatPages.click(page.findViewById(R.id.item_apply))
        ChatPages.click(ChatPages.dialog(page, "ApplyMeetionDialogFragment").findViewById(R.id.btnSubmit))
        ChatPages.waitUntil { ShadowToast.getTextOfLatestToast() == "碰面申请已发送" } // the apply answered, card and greeting sent
        assertTrue(b.userId in FriendStore.meets[meet]!!.applies)
        ChatPages.signIn("13960000091", sex = "女")
        val (card, greeting) = holders(open(b.userId))
        assertTrue(card is CityMeetMessageHolder)
        assertNotNull(withText(greeting.itemView, "我报名参加你的活动，期待与你碰面"))
        assertNotNull(withText(card.itemView, "周六爬山"))
        ChatPages.click(card.itemView.findViewById(TR.id.meetionGroup))
        assertEquals(meet, ChatPages.nextStarted().getBundleExtra("bundle")!!.getString("meetionId"))
    }

    /** A text to a peer who blacklisted the sender (the chat's title bar) is refused; the chat shows the code's banner. */
    @Test
    fun textToAPeerWhoBlockedTheSenderShowsTheBanner() {
        val a = ChatPages.signIn("13960000093")
        val b = ChatPages.signIn("13960000094")
        tap(open(a.userId), "拉黑")
        ChatPages.signIn("13960000093")
        val chat = open(b.userId)
        send(chat, "在吗")
        val banner = chat.findViewById<TextView>(R.id.chatDestroy)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("对方已将你拉入黑名单", banner.text.toString())
        assertEquals(0, holders(chat).size)
    }

    /** A group made through the app and joined: a member's text, a plain red packet claimed by another member, and a
     *  place picked on MapActivity (its latitude and longitude kept apart) all show in the group. */
    @Test
    fun groupChatTextRedPacketAndPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val owner = ChatPages.signIn("13960000101")
        MyApplication.instance.initOtherSdk()
        val repo = TestSupport.repository
        runBlocking { repo.createGroup(ModelParams.CreateGroup(owner.userId, "周末饭搭子", "http://localhost/g.jpg", "吃遍杭州", "0")) }
        val group = FriendStore.groups.values.last { it.userId == owner.userId }.groupId
        val member = ChatPages.signIn("13960000102")
        TUIGroupHelper.joinGroup(group, "周末饭搭子", object : TUIGroupHelper.OnJoinGroupListener {
            override fun onJoinSuccess() {}
            override fun onJoinError(code: Int, msg: String) = throw AssertionError(msg)
        })
        send(ChatPages.openGroup(group), "今晚吃火锅")

        ChatPages.signIn("13960000101")
        ChatPages.buyDiamonds(owner.userId)
        CacheHelper.setUserDetail(runBlocking { repo.myInit(ModelParams.EmptyParam()) }.data)
        val chat = ChatPages.openGroup(group)
        assertNotNull(withText(holders(chat).single().itemView, "今晚吃火锅"))
        tap(chat, "红包")
        val form = DataBindingUtil.bind<FragmentIssueRedPacketBinding>(ChatPages.dialog(chat, "IssueRedPacketFragment"))!!
        form.editTextDiamond.setText("10")
        form.editTextNum.setText("2")
        ChatPages.click(form.sendBtn)
        ChatPages.waitUntil { holders(chat).size == 2 }
        tap(chat, "位置")
        val map = ChatPages.start<MapActivity>(ChatPages.nextStarted())
        val places = map.findViewById<RecyclerView>(R.id.recyclerView)
        ChatPages.waitUntil { places.adapter!!.itemCount > 0 }
        val picked = (places.adapter as MapAddressAdapter).data.first().poi.latLng // the place at the current position
        ChatPages.rows(places).first().itemView.performClick()
        map.findViewById<View>(R.id.map_send).performClick()
        ChatPages.waitUntil { holders(chat).size == 3 }

        ChatPages.signIn("13960000102")
        val mine = ChatPages.openGroup(group)
        val place = ChatPages.page(mine).messageAdapter.dataSource.last() as LocationMessageBean
        assertEquals(picked.latitude, place.latitude, 0.0)
        assertEquals(picked.longitude, place.longitude, 0.0)
        val packet = holders(mine)[1] as RedPacketMessageHolder
        ChatPages.click(packet.itemView.findViewById(TR.id.item_open))
        val opened = ChatPages.start<ContainerActivity>(ChatPages.nextStarted())
        val head = (ChatPages.views(opened.window.decorView).filterIsInstance<RecyclerView>().first().adapter as BaseQuickAdapter<*, *>).headerLayout!!
        ChatPages.waitUntil { head.findViewById<TextView>(R.id.packet_question).text == "恭喜发财，大吉大利" }
        ChatPages.click(head.findViewById(R.id.packet_open_btn))
        ChatPages.waitUntil { head.findViewById<TextView>(R.id.packet_open_diamond).text == "5" }
        assertEquals(5, MoneyState.diamonds(Store.users[member.userId]!!))
    }
}
