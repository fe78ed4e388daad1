package com.gartenor.meetion.profile

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import backend.Backend
import backend.Call
import backend.Fail
import backend.Follows
import backend.Profiles
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.databinding.FragmentUserHomeBinding
import com.gartenor.meetion.profile.ProfileUi.open
import com.gartenor.meetion.profile.ProfileUi.tapRow
import com.gartenor.meetion.profile.ProfileUi.tapText
import com.gartenor.meetion.profile.ProfileUi.until
import com.gartenor.meetion.friend.Friend
import com.gartenor.meetion.ui.view.profile.FeedbackFragment
import com.gartenor.meetion.ui.view.profile.ProfileFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import android.content.ClipboardManager
import backend.Feed
import backend.FriendStore
import backend.MoneyState
import backend.Store
import com.gartenor.meetion.ui.view.chat.ChatActivity
import com.gartenor.meetion.ui.view.profile.attention.MineFollowAndFansFragment
import com.tencent.qcloud.tuicore.TUIConstants

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun myPageShowsMeTakesAMoodAndMyFansListFollowsBack() {
        val me = ProfileUi.signIn("13930000401", "阿杰")
        val fan = ProfileUi.other("13930000402", "小红")
        Follows.act(fan.id, me.id, "0")
        // MainActivity's third page
        val page = open<ProfileFragment>(ProfileFragment::class.java.name)
        until { page.requireView().findViewById<TextView>(R.id.profile_nickname).text.toString() == "阿杰" }

        // the mood: one must be picked
        tapText(page.requireView(), "心情")
        val mood = ProfileUi.dialog<Fragment>(page, "MoodDialogFragment").requireView()
        ProfileUi.tap(mood.findViewById(R.id.titleViewSubmit))
        assertEquals("请选择表情", ProfileUi.toast())
        tapRow(mood.findViewById(R.id.recyclerView), 0)
        ProfileUi.tap(mood.findViewById(R.id.titleViewSubmit))
        until { me["moodId"].isNotEmpty() && page.requireView().findViewById<TextView>(R.id.profile_mood_content).text == me["moodName"] }

        tapText(page.requireView(), "粉丝")
        val fans = ProfileUi.next<Fragment>(page.requireActivity())
        lateinit var list: RecyclerView
        until {
            list = fans.requireActivity().supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recyclerView)
                ?: return@until false
            list.adapter!!.itemCount == 1
        }
        tapRow(list, 0) { it.findViewById(R.id.item_btn) }
        until { Follows.state(me.id, fan.id) == "2" }
    }

    @Test
    fun anotherUsersHomeShowsThemRecordsTheVisitAndFollows() {
        val me = ProfileUi.signIn("13930000411", "阿强")
        val other = ProfileUi.other("13930000412", "小美")
        // as a post's avatar, a chat or a list row opens it
        val home = open<UserHomeFragment>(UserHomeFragment::class.java.name, Bundle().apply { putString("ARG_PARAM_UID", other.id) })
        val follow = DataBindingUtil.bind<FragmentUserHomeBinding>(home.requireView())!!.btnFollow
        until { home.requireView().findViewById<TextView>(R.id.user_name_tv).text.toString() == "小美" && follow.text == "关注" }
        until { Profiles.visits.any { it.from == me.id && it.to == other.id } }
        ProfileUi.tap(follow)
        until { Follows.follows(me.id, other.id) && follow.text != "关注" }
    }

    @Test
    fun feedbackNeedsWordsAndAScreenshotThenReachesTheServer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        val me = ProfileUi.signIn("13930000421")
        // the profile page's Feedback item opens it
        val page = open<Fragment>(FeedbackFragment::class.java.name).requireView()
        tapText(page, "提交")
        assertEquals("请填写反馈信息", ProfileUi.toast())
        page.findViewById<EditText>(R.id.editText).setText("聊天页闪退")
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        until { list.adapter!!.itemCount > 0 }
        Friend.pickImage("feedback.jpg") { tapRow(list, 0) { it.findViewById(R.id.itemAddBtn) } }
        until {
            tapText(page, "提交")
            Profiles.feedbacks.any { it["userId"] == me.id && it["content"] == "聊天页闪退" && it["files"]!!.isNotEmpty() }
        }
    }

    @Test
    fun onlineStatusPickedOnMyPageReachesTheServerAndIsShown() {
        val me = ProfileUi.signIn("13930000431", "阿亮")
        me["onlineStatus"] = "2"
        val page = open<ProfileFragment>(ProfileFragment::class.java.name)
        val status = page.requireView().findViewById<TextView>(R.id.profile_status)
        until { status.text.toString() == "隐身" }
        tapText(page.requireView(), "在线状态")
        val dialog = ProfileUi.dialog<Fragment>(page, "OnlineStatusDialogFragment").requireView()
        ProfileUi.tap(dialog.findViewById(R.id.btnOnlineGroup))
        until { me["onlineStatus"] == "1" && status.text.toString() == "在线" }
    }

    @Test
    fun myVisitorsListShowsWhoVisitedMe() {
        val me = ProfileUi.signIn("13930000441", "阿成")
        val guest = ProfileUi.other("13930000442", "小丽")
        Profiles.visits.add(Profiles.Visit(guest.id, me.id, 2, Profiles.now()))
        val page = open<ProfileFragment>(ProfileFragment::class.java.name)
        until { page.requireView().findViewById<TextView>(R.id.profile_nickname).text.toString() == "阿成" }
        tapText(page.requireView(), "访客")
        val visitors = ProfileUi.next<Fragment>(page.requireActivity())
        lateinit var list: RecyclerView
        until {
            list = visitors.requireActivity().supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recyclerView)
                ?: return@until false
            list.adapter!!.itemCount == 1
        }
        tapRow(list, 0) { it }
        assertEquals("小丽", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_nickname).text.toString())
    }

    /** The chat pages the app started (TUICore starts them from the application). */
    private fun chatWith(id: String) = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .any { it.component?.className == ChatActivity::class.java.name && it.getStringExtra(TUIConstants.TUIChat.CHAT_ID) == id }

    private fun tab(host: Fragment, index: Int): RecyclerView? =
        host.requireActivity().supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(R.id.recyclerView)

    @Test
    fun paidStealthIsRefusedWithoutDiamondsAndBoughtWithThem() {
        val me = ProfileUi.signIn("13930000451", "阿伟")
        val page = open<ProfileFragment>(ProfileFragment::class.java.name)
        val status = page.requireView().findViewById<TextView>(R.id.profile_status)
        until { status.text.toString() == "在线" }
        tapText(page.requireView(), "在线状态")
        // no stealth time bought yet: the dialog leads to the paid offline page
        ProfileUi.tap(ProfileUi.dialog<Fragment>(page, "OnlineStatusDialogFragment").requireView().findViewById(R.id.btnOfflineGroup))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val pay = ProfileUi.dialog<Fragment>(page, "PayOfflineFragment").requireView()
        until { pay.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3 }
        ProfileUi.tap(pay.findViewById(R.id.btnSubmit))
        until { ProfileUi.toast() == "钻石不足" }
        assertEquals("1", me["onlineStatus"])
        MoneyState.addDiamonds(me, 10, "测试赠送")
        ProfileUi.tap(pay.findViewById(R.id.btnSubmit))
        until { me["onlineStatus"] == "2" && MoneyState.diamonds(me) == 0 && status.text.toString() == "隐身" }
    }

    @Test
    fun serviceItemOpensTheChatWithTheServiceAccount() {
        ProfileUi.signIn("13930000461")
        val page = open<ProfileFragment>(ProfileFragment::class.java.name)
        tapText(page.requireView(), "在线客服")
        until { chatWith("edQB1Vby") }
    }

    @Test
    fun searchOnMyFollowListShowsTheMatchingUsers() {
        val me = ProfileUi.signIn("13930000471")
        for ((phone, name) in listOf("13930000472" to "小雨", "13930000473" to "阿文")) Follows.act(me.id, ProfileUi.other(phone, name).id, "0")
        // the profile page's follow count opens it
        val shell = open<Fragment>(MineFollowAndFansFragment::class.java.name, Bundle().apply { putString("PARAM", "follow") })
        until { tab(shell, 0)?.adapter?.itemCount == 2 }
        shell.requireView().findViewById<EditText>(R.id.editText).setText("小雨")
        until { tab(shell, 0)!!.adapter!!.itemCount == 1 }
        tapRow(tab(shell, 0)!!, 0) { it }
        assertEquals("小雨", tab(shell, 0)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_nickname).text.toString())
    }

    @Test
    fun userHomeCopiesTheIdAccostsListsPostsAndMyVisitors() {
        val me = ProfileUi.signIn("13930000481", "阿涛")
        val other = ProfileUi.other("13930000482", "小芳")
        Feed.Post(Store.nextId(), other.id).also { it.content = "今天去西湖"; Feed.posts[it.id] = it }
        val home = open<UserHomeFragment>(UserHomeFragment::class.java.name, Bundle().apply { putString("ARG_PARAM_UID", other.id) })
        until { home.requireView().findViewById<TextView>(R.id.user_name_tv).text.toString() == "小芳" }
        tapText(home.requireView(), "复制")
        val clip = home.requireContext().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(other.id, clip.getItemAt(0).text.toString())
        val b = DataBindingUtil.bind<FragmentUserHomeBinding>(home.requireView())!!
        ProfileUi.tap(b.tabLayout.getTabAt(1)!!.view) // the posts tab
        until { tab(home, 1)?.adapter?.itemCount == 1 }
        ProfileUi.tap(b.btnChatGroup)
        until { FriendStore.greeted(me.id, other.id) && chatWith(other.id) }

        // my own home has a visitors tab
        Profiles.visits.add(Profiles.Visit(other.id, me.id, 1, Profiles.now()))
        val mine = open<UserHomeFragment>(UserHomeFragment::class.java.name, Bundle().apply { putString("ARG_PARAM_UID", me.id) })
        ProfileUi.tap(DataBindingUtil.bind<FragmentUserHomeBinding>(mine.requireView())!!.tabLayout.getTabAt(2)!!.view)
        until { tab(mine, 2)?.adapter?.itemCount == 1 }
    }

    @Test
    fun userHomeInfoDropsTagsTheUserCleared() {
        ProfileUi.signIn("13930000491", "阿明")
        val other = ProfileUi.other("13930000492", "小兰").also { it["userTagId"] = "2" }
        val home = open<UserHomeFragment>(UserHomeFragment::class.java.name, Bundle().apply { putString("ARG_PARAM_UID", other.id) })
        val shown = { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); tab(home, 0)?.childCount }
        until { shown() != null }
        home.loadDataOnce() // the info page takes the user's detail when it is there to hear it
        until { shown() == 1 }
        other["userTagId"] = ""
        home.loadDataOnce()
        until { shown() == 0 }
    }

    @Test
    fun aDetailThatFailsIsNotAskedForOverAndOver() {
        ProfileUi.signIn("13930000493")
        CacheHelper.setUserDetail(null)
        @Suppress("UNCHECKED_CAST")
        val routes = Backend::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(null) as Map<String, Call.() -> Any?>
        val detail = routes.getValue("api/my/myInit")
        val asked = AtomicInteger()
        Backend.route("/api/my/myInit") { asked.incrementAndGet(); throw Fail(1, "服务繁忙") }
        try {
            open<ProfileFragment>(ProfileFragment::class.java.name)
            until { ProfileUi.toast() == "服务繁忙" }
            repeat(25) { TestSupport.idle(); Thread.sleep(20) }
            assertTrue("asked ${asked.get()} times", asked.get() <= 2)
        } finally {
            Backend.route("/api/my/myInit", detail)
        }
    }
}
