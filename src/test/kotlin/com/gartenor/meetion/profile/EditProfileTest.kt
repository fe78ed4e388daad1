/*
 * Exercises the edit-profile page end to end. Each test opens EditUserHomeFragment, changes a
 * field through the dialog or page that field opens, and waits until the backend user record holds
 * the new value. It then opens a fresh page to check the value is read back and shown. The helper
 * item finds a row's ItemLayout by its label, and turn drives a NumberPicker the way a swipe does.
 */
package com.gartenor.meetion.profile

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Profiles
import com.gartenor.meetion.R
import com.gartenor.meetion.profile.ProfileUi.dialog
import com.gartenor.meetion.profile.ProfileUi.open
import com.gartenor.meetion.profile.ProfileUi.tap
import com.gartenor.meetion.profile.ProfileUi.tapRow
import com.gartenor.meetion.profile.ProfileUi.tapText
import com.gartenor.meetion.profile.ProfileUi.until
import com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment
import com.selsavel.tools.weight.itemview.ItemLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.NumberPicker
import backend.Feed
import com.gartenor.meetion.friend.Friend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /**
     * Walks up from the first view showing [label] to the enclosing ItemLayout, whose
     * itemRightText holds the shown value. The label must sit inside an ItemLayout for the walk to
     * end there.
     */
    private fun item(page: Fragment, label: String): ItemLayout {
        var view = ProfileUi.labels(page.requireView(), label).first()
        while (view !is ItemLayout) view = view.parent as android.view.View
        return view
    }

    /** Turns the first wheel under [root] to [value], as a user's swipe does. */
    private fun turn(root: android.view.View, value: Int) {
        val wheel = ProfileUi.views(root).filterIsInstance<NumberPicker>().first()
        val old = wheel.value
        wheel.value = value
        // The listener is called by hand with the old and new values, because assigning
        // wheel.value from code does not notify it.
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
    }

    @Test
    fun editsAreSavedAndShownAgainAfterReload() {
        val user = ProfileUi.signIn("13930000101", "小明")
        var page = open<EditUserHomeFragment>(EditUserHomeFragment::class.java.name)
        // Waits for the server's profile to reach the page before anything is tapped.
        until { item(page, "昵称").itemRightText == "小明" }

        tapText(page.requireView(), "昵称")
        val edit = dialog<Fragment>(page, "DefaultEditFragment").requireView()
        edit.findViewById<EditText>(R.id.inputView).setText("小明同学")
        tap(edit.findViewById(R.id.btnSubmit))
        until { user["userName"] == "小明同学" }

        tapText(page.requireView(), "情感状态")
        // Row 1 of the emotion list is saved as userEmotional "2" and is shown as "恋爱中" after a
        // reload.
        tapRow(dialog<Fragment>(page, "EmotionBottomFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView), 1)
        until { user["userEmotional"] == "2" }

        // A fresh page shows the values come back from the server rather than from the first
        // page's state.
        page = open(EditUserHomeFragment::class.java.name)
        until { item(page, "情感状态").itemRightText == "恋爱中" }
        assertEquals("小明同学", item(page, "昵称").itemRightText)
    }

    @Test
    fun heightPickedOnTheRulerIsSavedAndShownAgain() {
        val user = ProfileUi.signIn("13930000111")
        user["userHeight"] = "170"
        var page = open<EditUserHomeFragment>(EditUserHomeFragment::class.java.name)
        until { item(page, "身高").itemRightText == "170cm" }
        tapText(page.requireView(), "身高")
        // The ruler is submitted without being moved, and the saved height becomes 165, not the
        // stored 170.
        tap(dialog<Fragment>(page, "SelectRulerFragment").requireView().findViewById(R.id.btnSubmit))
        until { user["userHeight"] == "165" }
        page = open(EditUserHomeFragment::class.java.name)
        until { item(page, "身高").itemRightText == "165cm" }
    }

    @Test
    fun jobPickedInTheJobListIsSavedAndShownAgain() {
        val user = ProfileUi.signIn("13930000121")
        var page = open<EditUserHomeFragment>(EditUserHomeFragment::class.java.name)
        // A non-empty nickname shows the profile has loaded before the job page is opened.
        until { item(page, "昵称").itemRightText.isNotEmpty() }
        tapText(page.requireView(), "职业")
        val jobs = ProfileUi.next<Fragment>(page.requireActivity()).requireView()
        tapRow(jobs.findViewById(R.id.recyclerView1), 0)
        // The third-level job list is nested inside the second-level row. It has to be measured
        // and laid out before its first child exists to be tapped.
        tapRow(jobs.findViewById(R.id.recyclerView2), 0) { row ->
            row.findViewById<RecyclerView>(R.id.item_recyclerView).let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); it.getChildAt(0) }
        }
        until { user["userJobId"].isNotEmpty() }
        page = open(EditUserHomeFragment::class.java.name)
        // The shown job must be the third-level name the backend stores for the saved job id.
        until { item(page, "职业").itemRightText == Profiles.userJob(user["userJobId"])!!["chooseJobThreeName"] }
    }

    @Test
    fun avatarAlbumBirthdayTagsAndPlaceAreSavedAndShownAgain() {
        // Media read permissions are granted so picking images is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        val user = ProfileUi.signIn("13930000131")
        var page = open<EditUserHomeFragment>(EditUserHomeFragment::class.java.name)
        until { item(page, "昵称").itemRightText.isNotEmpty() }
        // the new avatar is saved and posted as a dynamic
        Friend.pickImage("avatar.jpg") { tapText(page.requireView(), "更换头像") }
        until { user["userHead"].isNotEmpty() && Feed.posts.values.any { it.userId == user.id && it.file == user["userHead"] } }
        Friend.pickImage("album.jpg") { tapRow(page.requireView().findViewById(R.id.recyclerViewImage), 0) { it.findViewById(R.id.itemAddBtn) } }
        until { user["userAlbum"].isNotEmpty() }

        tapText(page.requireView(), "生日")
        val date = dialog<Fragment>(page, "DatePickerFragment").requireView()
        // The first wheel is the year, as the saved userBirth starting with 1995 shows.
        turn(date, 1995)
        tapText(date, "确定")
        until { user["userBirth"].startsWith("1995") }

        tapText(page.requireView(), "添加标签")
        val tags = dialog<Fragment>(page, "SelectTagFragment").requireView()
        // Tag row 1 is saved as userTagId "2", and the title menu submits the choice.
        tapRow(tags.findViewById(R.id.recyclerView), 1) { it.findViewById(R.id.item_content) }
        tap(tags.findViewById(R.id.titleMenu))
        until { user["userTagId"] == "2" }

        tapText(page.requireView(), "所在地")
        lateinit var places: android.view.View
        // The place picker is a plain dialog, not a tagged fragment. So the latest dialog is
        // polled until it holds a NumberPicker, and its decor view is kept in places.
        until { ShadowDialog.getLatestDialog()?.window?.decorView?.also { places = it }?.let { ProfileUi.views(it).any { v -> v is NumberPicker } } == true }
        turn(places, 1) // the second province
        tapText(places, "确定")
        // That province resolves to city code "110100", which is shown as "北京市 - 北京市" after the
        // reload.
        until { user["userCityCode"] == "110100" }

        page = open(EditUserHomeFragment::class.java.name)
        until { item(page, "所在地").itemRightText == "北京市 - 北京市" }
        assertEquals("1995", item(page, "生日").itemRightText.take(4))
        assertEquals(2, page.requireView().findViewById<RecyclerView>(R.id.recyclerViewImage).adapter!!.itemCount) // the photo and the add tile
        // The one chosen tag gives one item in the tag list.
        assertEquals(1, page.requireView().findViewById<RecyclerView>(R.id.recyclerViewTag).adapter!!.itemCount)
    }
}
