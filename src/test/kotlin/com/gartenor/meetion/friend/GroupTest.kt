package com.gartenor.meetion.friend

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.FriendStore
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.databinding.FragmentCreateGroupBinding
import com.gartenor.meetion.databinding.FragmentTakeGroupBinding
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.ui.view.chat.SystemHomeFragment
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.gartenor.meetion.ui.view.friend.group.RecommendGroupFragment
import com.gartenor.meetion.ui.view.friend.group.TakeGroupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Recommended groups (from the task page): a group made with an avatar, found by search, asked to join through its card, the request accepted in the notices. */
@RunWith(RobolectricTestRunner::class)
class GroupTest {

    @Test
    fun aGroupMadeWithAnAvatarIsFoundAskedToJoinAndTheRequestAccepted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        val owner = Friend.signIn("13950000011")
        val home = Friend.open(RecommendGroupFragment::class.java.canonicalName!!)
        tap(find(home.requireView(), R.id.createGroupBtn))
        val create = Friend.started(home.requireActivity())
        val form = DataBindingUtil.bind<FragmentCreateGroupBinding>(create.requireView())!!
        tap(form.createBtn)
        assertEquals("请选择并上传群头像", ShadowToast.getTextOfLatestToast())
        Friend.pickImage("group.jpg") { form.click!!.onUploadAvatarClick() }
        val uploaded = create.javaClass.getDeclaredField("groupUrl").apply { isAccessible = true }
        waitFor { (uploaded.get(create) as String).isNotEmpty() }
        form.nameEditText.setText("周末徒步群")
        form.signEditText.setText("杭州周边徒步")
        form.groupJoinType.setSwitchChecked(true)
        tap(form.createBtn)
        waitFor { FriendStore.groups.values.any { it.userId == owner.userId } }
        val group = FriendStore.groups.values.first { it.userId == owner.userId }
        assertEquals("1", group.approval)
        assertTrue(group.file.isNotEmpty())
        waitFor { create.requireActivity().isFinishing }

        Friend.signIn("13950000012")
        val search = Friend.open(RecommendGroupFragment::class.java.canonicalName!!)
        find<EditText>(search.requireView(), R.id.editText).setText("徒步")
        val list = find<RecyclerView>(search.requireView(), R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("周末徒步群", Friend.text(list.getChildAt(0), R.id.item_nickname))
        tap(list.getChildAt(0))
        val card = Friend.started(search.requireActivity()) as TakeGroupFragment
        val take = DataBindingUtil.bind<FragmentTakeGroupBinding>(card.requireView())!!
        waitFor { take.channelFreeBtn.text == "立即加入" }
        assertEquals("周末徒步群", take.groupName.text.toString())
        val rule = take.tackChannelRule.text as Spanned // its 举报 link opens the app's report page
        rule.getSpans(0, rule.length, ClickableSpan::class.java).single().onClick(take.tackChannelRule)
        assertTrue(Friend.started(card.requireActivity()) is ReportFragment)
        tap(take.channelFreeBtn)
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())

        // the owner finds the request, made today, in the notices' 申请 tab and accepts it on its row
        Friend.signIn("13950000011")
        val notices = Friend.open(SystemHomeFragment::class.java.canonicalName!!)
        find<ViewPager2>(notices.requireView(), R.id.viewPager).currentItem = 1
        TestSupport.idle()
        val requests = find<RecyclerView>(notices.requireActivity().supportFragmentManager.findFragmentByTag("f1")!!.requireView(), R.id.recyclerView)
        waitFor { requests.adapter!!.itemCount == 1 }
        requests.measure(0, 0); requests.layout(0, 0, 1000, 1000)
        val row = requests.getChildAt(0)
        assertTrue(Friend.text(row, R.id.itemNewFriend_time).matches(Regex("\\d\\d:\\d\\d"))) // today's requests show the time alone
        Friend.labelled(row, "拒绝") // the other button says it refuses
        tap(Friend.labelled(row, "同意"))
        waitFor { ShadowToast.getTextOfLatestToast() == "加群申请已通过" }
        waitFor { requests.layout(0, 0, 1000, 1000); Friend.text(requests.getChildAt(0), R.id.itemNewFriend_status) == "申请已同意" }
    }
}
