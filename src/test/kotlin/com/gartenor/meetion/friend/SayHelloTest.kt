/*
 * Checks the say-hello limits. Each UserSayHelloHelper.showSayHello call ends either with a chat
 * started from the application or with the pay-hint dialog shown, and sayHello waits for whichever
 * comes first. It returns the chat's id, or null when the hint appeared. The first test uses up
 * the free say-hellos, repeats a past target, reaches the limit and unlocks one more with the ad
 * button. The second picks the paid way in the chooser and checks the stored way, the listener and
 * the ad flag.
 */
package com.gartenor.meetion.friend

import androidx.fragment.app.FragmentActivity
import backend.FriendStore
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.friend.Friend.dialog
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.UserSayHelloHelper
import com.gartenor.meetion.ui.view.friend.SayHelloHintFragment
import com.tencent.qcloud.tuicore.TUIConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Saying hello from a profile or a post (UserSayHelloHelper): free ones a day, then a reward ad unlocks one. */
@RunWith(RobolectricTestRunner::class)
class SayHelloTest {

    /** The chat the say-hello opened (TUICore starts it from the application), or null. */
    private fun chatOpened(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getStringExtra(TUIConstants.TUIChat.CHAT_ID)

    private fun sayHello(activity: FragmentActivity, target: String): String? {
        UserSayHelloHelper.showSayHello(activity, target)
        var chat: String? = null
        // chat is set on every poll pass; the loop also stops when the pay hint appears, leaving
        // chat null.
        waitFor { chat = chatOpened(); chat != null || activity.supportFragmentManager.findFragmentByTag("SayHelloPayDiamondHintFragment") != null }
        return chat
    }

    @Test
    fun freeSayHellosThenAWatchedAdUnlocksTheNext() {
        // The targets sign up first and the caller signs in last, so the caller is the current
        // user for every say-hello.
        val girls = (1..4).map { Friend.signIn("1395000002$it", sex = "女").userId }
        val me = Friend.signIn("13950000020", sex = "男")
        val activity = Friend.host()
        // Only the first FREE_SAY_HELLO targets are used here; each must open a chat whose id is
        // that target's user id.
        for (girl in girls.take(FriendStore.FREE_SAY_HELLO)) assertEquals(girl, sayHello(activity, girl))
        assertEquals(girls[0], sayHello(activity, girls[0])) // an old acquaintance costs nothing

        // The fourth target is expected to get the pay hint instead of a chat.
        assertEquals(null, sayHello(activity, girls[3]))
        val hint = dialog(activity, "SayHelloPayDiamondHintFragment")
        assertEquals(FriendStore.FREE_HINT, Friend.text(hint, R.id.content))
        tap(find(hint, R.id.btnWatchAd))
        var chat: String? = null
        waitFor { chat = chatOpened(); chat != null }
        assertEquals(girls[3], chat)
        // The say-hello unlocked by the ad is recorded for this pair with type 3.
        waitFor { FriendStore.sayHellos.any { it.from == me.userId && it.to == girls[3] && it.type == 3 } }
    }

    @Test
    fun theWayChooserKeepsThePaidWay() {
        val me = Friend.signIn("13950000030")
        // MainActivity keeps the user's accost ways (sqlAccList) for the say-hello dialogs
        appViewModel.userAccostInfo.value = runBlocking { TestSupport.repository.accostList(ModelParams.AccostList(me.userId, 1, 20)) }.data
        val activity = Friend.host()
        // showNow adds the dialog at once, so it can be found by its tag on the next line.
        SayHelloHintFragment.newInstance().showNow(activity.supportFragmentManager, SayHelloHintFragment::class.java.simpleName)
        var picked = 0
        (activity.supportFragmentManager.findFragmentByTag("SayHelloHintFragment") as SayHelloHintFragment)
            .setOnItemClickListener(object : SayHelloHintFragment.OnItemClickListener {
                override fun setOnItemClick(type: Int) { picked = type }
            })
        tap(find(dialog(activity, "SayHelloHintFragment"), R.id.btnPayDiamond))
        // Tapping the paid-way button stores "2" as the user's accost way, passes 2 to the
        // listener, leaves the ad flag false and dismisses the dialog.
        waitFor { FriendStore.accostWay[me.userId] == "2" }
        assertEquals(2, picked)
        assertFalse(CacheHelper.isSayHelloByAd())
        waitFor { activity.supportFragmentManager.findFragmentByTag("SayHelloHintFragment") == null }
    }
}
