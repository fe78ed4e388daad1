package com.gartenor.meetion.friend

import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.FriendStore
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.databinding.FragmentCreateGroupBinding
import com.gartenor.meetion.databinding.FragmentTakeGroupBinding
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.ui.view.friend.group.RecommendGroupFragment
import com.gartenor.meetion.ui.view.friend.group.TakeGroupFragment
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Recommended groups (from the task page): a group made with an avatar, found by search, joined through its card. */
@RunWith(RobolectricTestRunner::class)
class GroupTest {

    @Test
    fun aGroupMadeWithAnAvatarIsFoundAndAskedToJoin() {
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

        val member = Friend.signIn("13950000012")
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
        tap(take.channelFreeBtn)
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())

        // the owner sees the request
        Friend.signIn("13950000011")
        var pending = emptyList<String>()
        V2TIMManager.getGroupManager().getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
            override fun onSuccess(t: V2TIMGroupApplicationResult) { pending = t.groupApplicationList.map { it.fromUser } }
            override fun onError(code: Int, desc: String?) {}
        })
        TestSupport.idle()
        assertTrue(member.userId in pending)
    }
}
