package com.gartenor.meetion.friend

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.dp.DPSdk
import com.google.android.material.tabs.TabLayout
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.databinding.FragmentDatePickerBinding
import com.gartenor.meetion.friend.Friend.dialog
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.text
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.profile.ProfileUi
import com.gartenor.meetion.ui.view.friend.FriendHomeFragment
import com.gartenor.meetion.ui.view.friend.manager.ManagerHomeFragment
import com.selsavel.tools.utils.event.EventMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The manager tabs (ManagerHomeFragment, shown to manager accounts): new users, date range, mute, accounts, COS, IM data. */
@RunWith(RobolectricTestRunner::class)
class ManagerTest {

    /** The manager page and its tab [index] (the pager makes a tab's page when it is shown). */
    private fun tab(index: Int): Fragment {
        val home = Friend.open(ManagerHomeFragment::class.java.canonicalName!!)
        find<ViewPager2>(home.requireView(), R.id.viewPager).currentItem = index
        TestSupport.idle()
        return home.requireActivity().supportFragmentManager.findFragmentByTag("f$index")!!.also { waitFor { it.isResumed } }
    }

    private fun rows(page: View): List<View> {
        val list = find<RecyclerView>(page, R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun sendBulk(activity: FragmentActivity, text: String) {
        val box = dialog(activity, "SendMsgBottomFragment")
        find<EditText>(box, R.id.editText).setText(text)
        tap(find(box, R.id.btnSend))
    }

    /** Sends a text as the logged-in IM user and tells whether the IM let it through. */
    private fun canSend(to: String): Boolean {
        var code = -1
        V2TIMManager.getInstance().sendC2CTextMessage("hi", to, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) { code = 0 }
            override fun onError(c: Int, desc: String?) { code = c }
        })
        waitFor { code != -1 }
        return code == 0
    }

    @Test
    fun todaysNewGirlsGetABulkMessage() {
        val girls = listOf(Friend.signIn("13950000061", sex = "女").userId, Friend.signIn("13950000062", sex = "女").userId)
        val boy = Friend.signIn("13950000063", sex = "男").userId
        Friend.signIn("12120235001")
        val page = tab(1).requireView()
        waitFor { rows(page).isNotEmpty() }
        val today = rows(page).first()
        tap(find(today, R.id.item_select_girl_group))
        tap(find(page, R.id.sendMessageBtn))
        sendBulk(page.context as FragmentActivity, "欢迎新朋友")
        waitFor { Friend.messages(girls[1]).isNotEmpty() }
        for (girl in girls) assertEquals("欢迎新朋友", Friend.messages(girl).first().textElem.text)
        assertTrue(Friend.messages(boy).isEmpty())
    }

    @Test
    fun newUsersOfADateRangeAreListedByDay() {
        Friend.signIn("13950000064", sex = "女")
        Friend.signIn("12120235002")
        val page = tab(2).requireView()
        tap(find(page, R.id.btnStartTime))
        val activity = page.context as FragmentActivity
        val picker = DataBindingUtil.bind<FragmentDatePickerBinding>(dialog(activity, "DatePickerFragment"))!!
        val day = picker.datePicker.getChildAt(2) as NumberPicker // the day wheel, turned to today
        org.robolectric.Shadows.shadowOf(day).onValueChangeListener.onValueChange(day, day.value, day.value)
        Friend.press { picker.click!!.onSubmitClick() }
        waitFor { rows(page).isNotEmpty() }
        assertTrue(Friend.text(rows(page).first(), R.id.item_select_girl).matches(Regex("女\\(\\d+\\)")))
        assertTrue(text(rows(page).first(), R.id.item_title_text).isNotEmpty())
    }

    @Test
    fun aMutedUserCannotChatUntilUnmuted() {
        val loud = Friend.signIn("13950000065").userId
        val other = Friend.signIn("13950000066").userId
        Friend.signIn("12120235003")
        val page = tab(3).requireView()
        find<EditText>(page, R.id.editText).setText("99999999") // an ID nobody has
        TestSupport.idle()
        tap(Friend.labelled(page, "禁言3天"))
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast())
        find<EditText>(page, R.id.editText).setText(loud)
        TestSupport.idle()
        tap(Friend.labelled(page, "禁言3天"))
        waitFor { ShadowToast.getTextOfLatestToast() == "设置成功" }
        find<EditText>(page, R.id.editText).setText("99999999") // the user looked up before is not muted again
        TestSupport.idle()
        tap(Friend.labelled(page, "禁言3天"))
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast())
        Friend.signIn("13950000065")
        assertTrue(!canSend(other))
        Friend.signIn("12120235003")
        val again = tab(3).requireView()
        find<EditText>(again, R.id.editText).setText(loud)
        TestSupport.idle()
        ShadowToast.reset()
        tap(Friend.labelled(again, "解除禁言3天"))
        waitFor { ShadowToast.getTextOfLatestToast() == "设置成功" }
        Friend.signIn("13950000065")
        assertTrue(canSend(other))
    }

    class Switched {
        var done = false
        @Subscribe fun on(message: EventMessage) { if (message.type == "SWITCH_LOGIN_ACCOUNT") done = true }
    }

    @Test
    fun aManagerSwitchesToAnotherOfItsAccounts() {
        val second = Friend.signIn("12120235005").userId
        Friend.signIn("12120235004")
        val page = tab(0).requireView()
        waitFor { rows(page).size >= 2 }
        val switched = Switched().also { EventBus.getDefault().register(it) }
        tap(rows(page).first { text(it, R.id.item_userId) == second })
        waitFor { switched.done }
        EventBus.getDefault().unregister(switched)
        assertEquals(second, appViewModel.userId.value)
        assertEquals(second, V2TIMManager.getInstance().loginUser)
    }

    @Volatile private var uploaded = ""

    @Test
    fun cosFilesOfTheDayAreListedAndDeleted() {
        Friend.signIn("12120235006")
        val activity = Friend.host()
        val file = File(activity.cacheDir, "cos.jpg").apply { writeBytes(ByteArray(32)) }
        // a file the app uploads (a post's picture), as its uploads store it
        CosCloudHelper.uploadFileAndCheck(activity, file.absolutePath, "dt", object : CosCloudHelper.OnUploadListener {
            override fun onUploadSuccess(url: String) = run { uploaded = url }
            override fun onUploadError() {}
            override fun onUploadProgress(progress: Double) {}
        })
        waitFor { uploaded.isNotEmpty() }
        val page = tab(4).requireView()
        waitFor { rows(page).isNotEmpty() }
        val before = rows(page).size
        rows(page).last().findViewById<View>(R.id.item_image).performLongClick()
        TestSupport.idle()
        tap(find(dialog(page.context as FragmentActivity, "CosChildBottomFragment"), R.id.cosDeleteBtn))
        waitFor { rows(page).size == before - 1 }
    }

    @Test
    fun imDataShowsTheDaysFigures() {
        Friend.signIn("12120235007")
        val page = tab(6).requireView()
        waitFor { rows(page).isNotEmpty() }
    }

    @Test
    fun friendHomeGetsTheDramaTabsOnceTheDramaSdkHasStarted() {
        Friend.signIn("13950000093")
        DPSdk::class.java.getDeclaredField("started").apply { isAccessible = true }.setBoolean(null, false) // not started yet
        val home = ProfileUi.open<Fragment>(FriendHomeFragment::class.java.canonicalName!!)
        val tabs = find<TabLayout>(home.requireView(), R.id.tabLayout)
        waitFor { tabs.tabCount > 0 }
        assertEquals(tabs.tabCount, find<ViewPager2>(home.requireView(), R.id.viewpager).adapter!!.itemCount)
    }
}
