/*
 * Checks three first-run dialogs by showing each one straight on a bare host activity, the way
 * MainActivity and the settings page open them. It then asserts what each leaves behind: the
 * per-user hint flag in CacheHelper, the stored ball type, and IM messages delivered only to the
 * users still checked. Every test signs in its own users, so per-user cache keys and message
 * histories do not mix between tests.
 */
package com.gartenor.meetion.friend

import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.friend.Friend.dialog
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.view.friend.BallSettingFragment
import com.gartenor.meetion.ui.view.friend.GirlHintFragment
import com.gartenor.meetion.ui.view.friend.active.TodayAccostFragment
import com.selsavel.tools.utils.JsonHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** First-run dialogs MainActivity and the settings page show: the girl/boy hint, ball setting, today's batch accost. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Test
    fun girlHintShowsTheNoticeOnceAndIsMarkedSeen() {
        val me = Friend.signIn("13950000001", sex = "女")
        val activity = Friend.host()
        // The second argument is the notice text, and it must show in stv_content.
        GirlHintFragment.newInstance("", "收礼物可以赚钱").show(activity.supportFragmentManager, "GirlHintFragment")
        // show() commits the fragment transaction later, so the looper must run before the dialog
        // can be looked up by tag. The other tests use showNow, which commits at once.
        TestSupport.idle()
        val view = dialog(activity, "GirlHintFragment")
        assertEquals("收礼物可以赚钱", Friend.text(view, R.id.stv_content))
        // The flag is still set before submit. Submit both clears it for this user and dismisses
        // the dialog, which is why the tag then finds nothing.
        assertTrue(CacheHelper.getIsFirstShowGirlHint(me.userId))
        tap(find(view, R.id.btnSubmit))
        assertFalse(CacheHelper.getIsFirstShowGirlHint(me.userId))
        assertNull(activity.supportFragmentManager.findFragmentByTag("GirlHintFragment"))
    }

    @Test
    fun ballSettingKeepsTheChosenWayAndAsksForOne() {
        val me = Friend.signIn("13950000002")
        val activity = Friend.host()
        BallSettingFragment.newInstance().showNow(activity.supportFragmentManager, "BallSettingFragment")
        val view = dialog(activity, "BallSettingFragment")
        // Submitting with no radio button checked only asks for a choice by toast and stores
        // nothing.
        tap(find(view, R.id.btnSubmit))
        assertEquals("请选择抢绣球的方式", ShadowToast.getTextOfLatestToast())
        find<RadioButton>(view, R.id.btnWatchAd).isChecked = true
        tap(find(view, R.id.btnSubmit))
        // Checking btnWatchAd and submitting stores "2" as this user's ball type.
        assertEquals("2", CacheHelper.getBallType(me.userId))
    }

    @Test
    fun todaysBatchGreetsTheCheckedUsersOnce() {
        val girl1 = Friend.signIn("13950000003", sex = "女")
        val girl2 = Friend.signIn("13950000004", sex = "女")
        val me = Friend.signIn("13950000005", sex = "男")
        // MainActivity asks for today's batch and opens the dialog with it as JSON
        val batch = runBlocking { TestSupport.repository.oneTouchChatInit(ModelParams.UidParam(me.userId)) }.data
        assertTrue(batch.map { it.userId }.containsAll(listOf(girl1.userId, girl2.userId)))
        // A second call on the same day comes back empty, so each batch is handed out once.
        assertTrue(runBlocking { TestSupport.repository.oneTouchChatInit(ModelParams.UidParam(me.userId)) }.data.isEmpty())
        val activity = Friend.host()
        // The dialog takes the batch as a JSON string, the form in which MainActivity passes it.
        TodayAccostFragment.newInstance(JsonHelper.beanToJson(batch)).showNow(activity.supportFragmentManager, "TodayAccostFragment")
        val view = dialog(activity, "TodayAccostFragment")
        val list = find<RecyclerView>(view, R.id.recyclerView)
        // The list is laid out so that its rows exist. A row's index is taken to match the girl's
        // position in the batch.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        tap(list.getChildAt(batch.indexOfFirst { it.userId == girl2.userId })) // unchecks the second girl
        find<EditText>(view, R.id.accostTodayEdit).setText("你好呀")
        tap(find(view, R.id.accostTodayBtn))
        // Sending goes through the IM SDK asynchronously. messages returns the newest message
        // first, so first() is the greeting just sent.
        Friend.waitFor { Friend.messages(girl1.userId).isNotEmpty() }
        assertEquals("你好呀", Friend.messages(girl1.userId).first().textElem.text)
        // The unchecked girl must have received nothing.
        assertTrue(Friend.messages(girl2.userId).isEmpty())
    }
}
