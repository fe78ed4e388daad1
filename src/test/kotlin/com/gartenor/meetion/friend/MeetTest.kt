/*
 * Takes a city meet through three sign-ins. The owner publishes it from CityMeetFragment, another
 * user applies from the meet's row and then sees its detail, and the owner edits it from the
 * detail's more menu. Results are read from FriendStore.meets, from the owner's messages and from
 * the latest toast. The fill helper's steps must run in this order: text, time picker, place
 * event, idle, send. Otherwise the form is sent before it holds a time or a place.
 */
package com.gartenor.meetion.friend

import android.os.Bundle
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.FriendStore
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.databinding.FragmentBottomMeetionBinding
import com.gartenor.meetion.databinding.FragmentDatePickerBinding
import com.gartenor.meetion.databinding.FragmentIssueMeetionBinding
import com.gartenor.meetion.friend.Friend.dialog
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.text
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.ui.view.friend.meetion.CityMeetFragment
import com.gartenor.meetion.ui.view.friend.meetion.MeetionDetailFragment
import com.selsavel.tools.utils.event.EventBusHelper
import com.tencent.imsdk.v2.V2TIMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** City meets: one made from the meet list (place from MapActivity), applied to on its row of the list, shown in its detail, edited. */
@RunWith(RobolectricTestRunner::class)
class MeetTest {

    /** Fills the meet form and sends it; the time is a later day's, turned on the picker's day wheel (month or year wheel on their last day). */
    private fun fill(activity: FragmentActivity, title: String) {
        // The tap that opened the form left it showing as a dialog; dialog(...) finds its view by
        // tag, and binding it gives the typed fields and the click handler.
        val form = DataBindingUtil.bind<FragmentIssueMeetionBinding>(dialog(activity, "IssueMeetionFragment"))!!
        form.meetionTitle.setText(title)
        form.meetionContent.setText("一起去爬宝石山")
        Friend.press { form.click!!.onSelectTimeClick() }
        val picker = DataBindingUtil.bind<FragmentDatePickerBinding>(dialog(activity, "DatePickerFragment"))!!
        // The picker's first three children are treated as its wheels.
        val wheel = (2 downTo 0).map { picker.datePicker.getChildAt(it) as NumberPicker }.first { it.value < it.maxValue }
        wheel.value += 1
        // Setting a NumberPicker's value in code does not notify its listener, so the listener
        // kept by the shadow is called by hand with the old and new values, as a scroll would.
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, wheel.value - 1, wheel.value)
        Friend.press { picker.click!!.onSubmitClick() }
        // the place picked on MapActivity comes back as this event
        EventBusHelper.postBundleOk("CHAT_SEND_LOCATION_MESSAGE", Bundle().apply {
            putString("title", "宝石山"); putString("address", "杭州市西湖区宝石山"); putDouble("lat", 30.26); putDouble("lng", 120.14)
        })
        // Idling delivers the posted event to the open form before the send, so the meet is
        // created with the place attached.
        TestSupport.idle()
        tap(form.meetionSend)
    }

    /**
     * Each call builds a new container showing the detail, with the meet id passed under the
     * "meetionId" key.
     */
    private fun detail(id: String) = Friend.open(MeetionDetailFragment::class.java.canonicalName!!, Bundle().apply { putString("meetionId", id) })

    @Test
    fun aMeetMadeIsAppliedToFromTheListShowsInItsDetailAndIsEdited() {
        val owner = Friend.signIn("13950000040", sex = "女")
        val mine = Friend.open(CityMeetFragment::class.java.canonicalName!!)
        val activity = mine.requireActivity()
        tap(find(mine.requireView(), R.id.meetion_send))
        // Sending the still-empty form must stop at the title check with a toast; no meet is
        // created by this tap.
        tap(DataBindingUtil.bind<FragmentIssueMeetionBinding>(dialog(activity, "IssueMeetionFragment"))!!.meetionSend)
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast())
        fill(activity, "周六爬山")
        // Creation goes through the network asynchronously, so the test polls until a meet owned
        // by this user appears in the store.
        waitFor { FriendStore.meets.values.any { it.userId == owner.userId } }
        val meet = FriendStore.meets.values.first { it.userId == owner.userId }
        assertEquals("周六爬山", meet.title) // the place's title doesn't overwrite the meet's

        // another user applies on the meet's row of the list: the meet is to come, so the apply dialog opens
        val applicant = Friend.signIn("13950000041", sex = "男")
        // The list is opened again after the sign-in so it loads as the applicant sees it.
        val page = Friend.open(CityMeetFragment::class.java.canonicalName!!)
        val list = find<RecyclerView>(page.requireView(), R.id.recyclerView)
        waitFor { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 10000)
        // The row is matched by its title text, not by position, because the list can hold other
        // meets; the single layout above is what makes the rows children of the list.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, R.id.item_title) == "周六爬山" }
        tap(find(row, R.id.item_apply))
        tap(find(dialog(page.requireActivity(), "ApplyMeetionDialogFragment"), R.id.btnSubmit))
        // An apply sends the owner two messages, a custom card and a text. Waiting for exactly two
        // makes sure both exist before they are read.
        waitFor { Friend.messages(owner.userId).size == 2 }
        val sent = Friend.messages(owner.userId)
        assertTrue(sent.any { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM })
        assertEquals("我报名参加你的活动，期待与你碰面", sent.first { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT }.textElem.text)
        // meet is the store's own object read earlier, so its applies list shows the new applicant
        // without a reload.
        assertTrue(applicant.userId in meet.applies)

        val detail = detail(meet.id).requireView()
        waitFor { text(detail, R.id.item_title) == "周六爬山" }
        assertEquals("杭州市西湖区宝石山", text(detail, R.id.item_location))
        tap(find(detail, R.id.applyBtn))
        // The applicant is already in applies, so a second apply from the detail only shows this
        // toast.
        assertEquals("已经申请过碰面", ShadowToast.getTextOfLatestToast())

        Friend.signIn("13950000040", sex = "女")
        // The detail is reopened after the owner signs back in, so it is built for the owner, with
        // the more button that leads to editing.
        val own = detail(meet.id).requireView()
        waitFor { text(own, R.id.item_title) == "周六爬山" }
        // The detail's context is the container activity hosting it; its fragment manager holds
        // the bottom sheet and the edit form.
        val ownHost = own.context as FragmentActivity
        tap(find(own, R.id.item_more))
        Friend.press { DataBindingUtil.bind<FragmentBottomMeetionBinding>(dialog(ownHost, "BottomMeetionFragment"))!!.click!!.onEditClick() }
        val edit = DataBindingUtil.bind<FragmentIssueMeetionBinding>(dialog(ownHost, "IssueMeetionFragment"))!!
        edit.meetionTitle.setText("周日爬山")
        tap(edit.meetionSend)
        // The edit updates the same store object, so the poll sees the new title directly on meet.
        waitFor { meet.title == "周日爬山" }
        assertEquals(30.26, meet.lat, 0.0) // the place is kept when it isn't picked again
    }
}
