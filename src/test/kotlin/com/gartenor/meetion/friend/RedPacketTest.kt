/*
 * Sends red packets in a 1:1 chat and claims them from the other side. The sender is given
 * diamonds, opens the chat through BaseAppViewModel and sends from the chat's "红包" button. The
 * receiver then signs in, opens the chat the other way and claims the packet from its card. The
 * helpers chain. chat turns the intent the view model started into a ChatActivity. send walks the
 * packet form, the type sheet and the question page. open binds a message card by hand, taps it
 * and brings up the ContainerActivity that the tap started. Outcomes are checked in MoneyState
 * balances and in the claims of FriendStore.packets.
 */
package com.gartenor.meetion.friend

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.FriendStore
import backend.MoneyState
import backend.Store
import com.gartenor.meetion.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.databinding.FragmentBottomRedPacketTypeBinding
import com.gartenor.meetion.databinding.FragmentIssueRedPacketBinding
import com.gartenor.meetion.databinding.FragmentOpenPhotoPacketBinding
import com.gartenor.meetion.friend.Friend.dialog
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.gartenor.meetion.ui.view.chat.ChatActivity
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.gartenor.meetion.ui.view.friend.packet.OpenPacketVoiceFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.tencent.qcloud.tuikit.tuichat.R as TR

/** Red packets sent in a chat (its "红包" button) and opened from the chat card: text, photo and voice claims. */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {

    /**
     * Takes the next started-activity intent from the shadow application; reading it consumes it,
     * so each call must follow the start it is meant to read.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The 1:1 chat with [peer], opened as a say-hello or a conversation opens it. */
    private fun chat(peer: String): ChatActivity {
        // toUserChatView starts the chat by intent instead of returning it; idling lets that start
        // be recorded before started() reads it.
        BaseAppViewModel(TestSupport.repository).toUserChatView(peer)
        TestSupport.idle()
        return Robolectric.buildActivity(ChatActivity::class.java, started()).setup().get().also { TestSupport.idle() }
    }

    /**
     * Depth-first list of the root and all its descendants, root first. It is used to find views
     * by label or type where no id is used.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * ChatActivity shows the conversation in a TUIBaseChatFragment; the first such fragment is
     * taken as the chat page.
     */
    private fun page(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<TUIBaseChatFragment>().first()

    /** Sends a packet from the chat: type from the picker (1 question, 2 photo, 3 voice), its question typed in. */
    private fun send(activity: ChatActivity, type: Int, question: String?, diamonds: String) {
        // The packet button is found by its "红包" label among the chat page's views.
        tap(views(page(activity).requireView()).first { it is TextView && it.text == "红包" })
        val form = DataBindingUtil.bind<FragmentIssueRedPacketBinding>(dialog(activity, "IssueRedPacketFragment"))!!
        Friend.press { form.click!!.onSelectType() }
        Friend.press { DataBindingUtil.bind<FragmentBottomRedPacketTypeBinding>(dialog(activity, "BottomRedPacketTypeFragment"))!!.click!!.onSelectClick(type) }
        // When question is null the question step is skipped, so the form is sent with whatever
        // question it holds on its own.
        if (question != null) {
            Friend.press { form.click!!.onSelectQuestion() }
            // Friend.started brings up the page opened by the question click; its editText takes
            // the question and its titleMenu confirms it.
            val list = Friend.started(activity).requireView()
            find<EditText>(list, R.id.editText).setText(question)
            tap(find(list, R.id.titleMenu))
        }
        form.editTextDiamond.setText(diamonds)
        tap(form.sendBtn)
    }

    /** The receiver taps the packet card in the chat; the packet page opens as the card opens it (its list's head). */
    private fun open(activity: ChatActivity, fromEnd: Int = 1): View {
        val page = page(activity)
        val list = views(page.requireView()).filterIsInstance<RecyclerView>().first()
        val adapter = page.messageAdapter
        // Waiting for at least fromEnd items keeps the position below from going negative; for
        // example, 5 items with fromEnd 2 gives position 3.
        waitFor { adapter.itemCount >= fromEnd }
        val at = adapter.itemCount - fromEnd
        // The holder is created and bound by hand at that position, so the card's views exist
        // whether or not the list has laid that row out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }
        tap(holder.itemView.findViewById(TR.id.item_open))
        // Tapping the card's open view starts a ContainerActivity; its intent is taken from the
        // shadow and the activity is built from it.
        val container = Robolectric.buildActivity(ContainerActivity::class.java, started()).setup().get()
        TestSupport.idle()
        val packet = container.supportFragmentManager.findFragmentById(R.id.containerContent)!!.requireView()
        // The packet's question, button and amounts sit in the header of the page list's
        // BaseQuickAdapter, so that header is returned as the root for lookups.
        return (views(packet).filterIsInstance<RecyclerView>().first().adapter as BaseQuickAdapter<*, *>).headerLayout!!
    }

    private fun signInWithDiamonds(phone: String, diamonds: Int) = Friend.signIn(phone).also {
        // Diamonds are added in the backend store, and then the cached user detail is refreshed
        // from myInit so the app sees the same balance.
        MoneyState.addDiamonds(Store.users[it.userId]!!, diamonds, "充值")
        // the profile page keeps the user's detail (diamonds) as it shows it
        CacheHelper.setUserDetail(runBlocking { TestSupport.repository.myInit(ModelParams.EmptyParam()) }.data)
    }

    @Test
    fun aQuestionPacketSentInAChatIsClaimedOnceWithAnAnswer() {
        val receiver = Friend.signIn("13950000051").userId
        // The receiver signs in first so the account exists; the sender signs in last and is the
        // current user when the chat opens.
        val sender = signInWithDiamonds("13950000050", 100).userId
        Friend.host()
        val chat = chat(receiver)
        send(chat, 1, "你最喜欢的季节？", "")
        // The diamond field is sent empty, which fails the count check with this toast. The form
        // stays open and is bound again below to send 10.
        assertEquals("红包数不能大于钻石数", ShadowToast.getTextOfLatestToast())
        val form = DataBindingUtil.bind<FragmentIssueRedPacketBinding>(dialog(chat, "IssueRedPacketFragment"))!!
        form.editTextDiamond.setText("10")
        tap(form.sendBtn)
        waitFor { Friend.messages(receiver).isNotEmpty() } // the packet card is in the chat
        // 100 diamonds minus the 10 put in the packet leaves 90.
        assertEquals(90, MoneyState.diamonds(Store.users[sender]!!))

        Friend.signIn("13950000051")
        Friend.host()
        // With the receiver signed in, the chat is opened toward the sender, and the packet's card
        // is the newest one there.
        val packet = open(chat(sender))
        waitFor { Friend.text(packet, R.id.packet_question) == "你最喜欢的季节？" }
        tap(find(packet, R.id.packet_open_btn))
        val host = packet.context as FragmentActivity
        find<EditText>(dialog(host, "OpenPacketDialogFragment"), R.id.editText).setText("秋天")
        // The answer is typed into the open dialog and submitted; the claim is confirmed once the
        // receiver holds exactly the packet's 10 diamonds.
        tap(find(dialog(host, "OpenPacketDialogFragment"), R.id.btnSubmit))
        waitFor { MoneyState.diamonds(Store.users[receiver]!!) == 10 }
        waitFor { Friend.text(packet, R.id.packet_open_diamond) == "10" }
        // After the claim the page hides its open button.
        assertEquals(View.GONE, find<View>(packet, R.id.packet_open_btn).visibility) // claimed once
    }

    @Test
    fun photoAndVoicePacketsAreClaimedWithTheirFiles() {
        // Camera, microphone and media permissions are granted up front so the photo picker and
        // the recorder go ahead without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
            "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE")
        // The cache directory is registered as external storage so the recorder and the picker
        // have a place to write files.
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().cacheDir.absolutePath)
        val receiver = Friend.signIn("13950000053").userId
        val sender = signInWithDiamonds("13950000052", 50).userId
        Friend.host()
        val chat = chat(receiver)
        send(chat, 2, null, "6")
        // Waiting for the first packet to be stored before sending the second keeps the two sends
        // from overlapping.
        waitFor { FriendStore.packets.values.count { it.userId == sender } == 1 }
        send(chat, 3, "很高兴认识你", "8")
        waitFor { Friend.messages(receiver).size == 2 }
        // The destructuring takes the first of the sender's packets as the photo one and the
        // second as the voice one.
        val (photo, voice) = FriendStore.packets.values.filter { it.userId == sender }

        Friend.signIn("13950000053")
        Friend.host()
        val inChat = chat(sender)
        // photo: a picture picked on the photo page is uploaded and claims the packet
        val photoPage = open(inChat, 2)
        waitFor { Friend.text(photoPage, R.id.packet_question) == "真实自拍" }
        tap(find(photoPage, R.id.packet_open_btn))
        val photoHost = photoPage.context as FragmentActivity
        Friend.pickImage("selfie.jpg") {
            DataBindingUtil.bind<FragmentOpenPhotoPacketBinding>(dialog(photoHost, "OpenPhotoPacketFragment"))!!.click!!.setOnSelectImageClick()
        }
        waitFor { photo.claims.size == 1 }
        assertTrue(photo.claims[0].content.isNotEmpty())
        // The claim carries the 6 diamonds the photo packet was sent with.
        assertEquals(6, photo.claims[0].diamonds)

        // voice: the clip recorded on the voice page is uploaded and claims the packet
        val voicePage = open(inChat, 1)
        waitFor { Friend.text(voicePage, R.id.packet_question) == "很高兴认识你" }
        tap(find(voicePage, R.id.packet_open_btn))
        val voiceHost = voicePage.context as FragmentActivity
        // The recorder opens as a fragment tagged "OpenPacketVoiceFragment" in the voice page's
        // host activity.
        val recorder = voiceHost.supportFragmentManager.findFragmentByTag("OpenPacketVoiceFragment") as OpenPacketVoiceFragment
        tap(find(recorder.requireView(), R.id.voiceBtn))
        // the microphone's clip, where the recorder writes it
        val path = OpenPacketVoiceFragment::class.java.getDeclaredField("currentPath").apply { isAccessible = true }.get(recorder) as String
        File(path).apply { parentFile?.mkdirs(); writeBytes(ByteArray(128)) }
        tap(find(recorder.requireView(), R.id.btnSubmit))
        waitFor { voice.claims.size == 1 }
        assertTrue(voice.claims[0].content.isNotEmpty())
        // The receiver started with nothing and claimed 6 from the photo packet plus 8 from the
        // voice one: 14.
        assertEquals(14, MoneyState.diamonds(Store.users[receiver]!!))
    }
}
