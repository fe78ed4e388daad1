/*
 * Helpers the chat tests share for acting as a user: sign in, open chats the way the app does,
 * build the started activity, find views by text, click, read message rows and buy diamonds or
 * VIP. Every page built through start is kept in opened, and signIn closes them all first, so only
 * the current user's pages are alive. Most helpers end with idle() so queued main-looper work has
 * run before the caller looks at the screen.
 */
package com.gartenor.meetion.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.TestSupport.idle
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.gartenor.meetion.helper.chat.TUIConversationHelper
import com.gartenor.meetion.ui.view.chat.ChatActivity
import com.gartenor.meetion.ui.view.chat.ChatGroupActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import backend.MoneyState
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.CameraActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Chat pages opened the way the app opens them, and what they show. */
object ChatPages {
    /** Signs in as TestSupport does, then keeps the user again as the profile page's refresh does once IM is
     *  logged in, which writes the IM profile (name, gender) through TUIMineHelper. */
    fun signIn(phone: String, sex: String = "1") = closeAll().let { TestSupport.signIn(phone, sex = sex) }.also {
        // Runs on the user TestSupport.signIn returned; idle() lets what setUser queued run before
        // the caller goes on.
        CacheHelper.setUser(it)
        idle()
    }

    /** Pages opened here; closed when another user signs in and after each test, so none outlives its user
     *  on the event bus (a live chat page acts on every chat event posted). */
    @PublishedApi internal val opened = ArrayList<ActivityController<*>>()

    /**
     * Closing takes each controller through to destroy; clearing the list makes a second call do
     * nothing.
     */
    fun closeAll() {
        opened.forEach { it.close() }
        opened.clear()
    }

    /**
     * Takes the oldest started intent off the application's queue; an empty queue fails here,
     * since the declared Intent type makes Kotlin check the result for null.
     */
    fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The 1:1 chat with [peer], opened through BaseAppViewModel.toUserChatView (TUICore's C2C route). */
    fun open(peer: String): ChatActivity {
        // A fresh view model on the shared repository; idle() lets the route's posted work run
        // before the intent is read.
        BaseAppViewModel(TestSupport.repository).toUserChatView(peer)
        idle()
        return start(nextStarted())
    }

    /** The group chat, opened as a member opens it from the group's card (TakeGroupFragment). */
    fun openGroup(groupId: String): ChatGroupActivity {
        // The chat is started from inside the callback, so idle() has to run before the intent can
        // be taken.
        TUIConversationHelper.getConversationForGroup(groupId, object : TUIConversationHelper.GetConversationListener {
            override fun onSuccess(conversation: V2TIMConversation) = TUIConversationUtils.startChatActivity(conversation)
        })
        idle()
        return start(nextStarted())
    }

    /**
     * The controller joins opened before setup, so even a page whose setup throws is closed later;
     * setup takes it through create, start and resume.
     */
    inline fun <reified T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).also { opened.add(it) }.setup().get().also { idle() }

    /**
     * first() throws if no TUIBaseChatFragment is attached yet.
     */
    fun page(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TUIBaseChatFragment>().first()

    /**
     * Depth-first with the parent before its children, so withText finds the outermost, earliest
     * match.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * The whole text has to match; subclasses of TextView such as Button and EditText count too.
     */
    fun withText(root: View, text: String): View? = views(root).firstOrNull { it is TextView && it.text.toString() == text }

    /** Runs the main looper until [done] holds (backend and IM REST answers come from other threads). */
    fun waitUntil(done: () -> Boolean) = TestSupport.until(done = done)

    /** A click past ClickHelper's 500 ms guard against quick repeats. */
    fun click(view: View) {
        // 510 ms clears the 500 ms window with 10 ms to spare.
        Thread.sleep(510)
        view.performClick()
        idle()
    }

    /** Takes the picture the camera page was opened for (the kit's camera hands its file back and closes). */
    fun takePhoto() {
        start<CameraActivity>(nextStarted())
    }

    /** The shown dialog fragment with this tag. */
    fun dialog(activity: FragmentActivity, tag: String): View = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** Clicks the page's button with this label (title bar, input bar, "more" panel). */
    fun tap(activity: FragmentActivity, label: String) {
        // Only the chat fragment's own views are searched, so a label inside a dialog is not
        // found; !! fails the test when the label is missing.
        withText(page(activity).requireView(), label)!!.performClick()
        idle()
    }

    fun send(activity: FragmentActivity, text: String) {
        // The first EditText in the page's view tree is taken as the input box.
        views(page(activity).requireView()).filterIsInstance<EditText>().first().setText(text)
        tap(activity, "发送")
    }

    /** Each message of the page in the holder the page's adapter makes for it. */
    fun holders(activity: FragmentActivity): List<RecyclerView.ViewHolder> {
        // Idles first so messages delivered since the last call are in the adapter.
        idle()
        val page = page(activity)
        // The page's messageAdapter is passed in, rather than relying on what the first
        // RecyclerView holds.
        return rows(views(page.requireView()).filterIsInstance<RecyclerView>().first(), page.messageAdapter)
    }

    /** Each row of [list] in a holder its adapter makes and binds. */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView, of: RecyclerView.Adapter<*> = list.adapter!!): List<RecyclerView.ViewHolder> {
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder;
        // every holder is built and bound off-screen, so rows show even if the list never laid
        // out.
        val adapter = of as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        }
    }

    /** Diamonds bought through the app's repository (the first pack, 60), its order marked paid. */
    fun buyDiamonds(userId: String) = runBlocking {
        // The order number createNative returns is marked paid in MoneyState before queryPayStatus
        // asks, so the query sees a paid order.
        val order = TestSupport.repository.createNative(ModelParams.CreateNative(userId, "1", "1")).data.outTradeNo
        MoneyState.markPaid(order)
        TestSupport.repository.queryPayStatus(ModelParams.QueryPayStatus(order))
    }

    /** Clicks the list row (the nearest clickable parent) showing [text]. */
    fun clickRow(root: View, text: String) {
        var v: View = withText(root, text)!!
        // Climbs parents until one has a click listener; reaching the top without one makes the
        // cast to View fail.
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /** A VIP bought through the app's repository, its order marked paid (the WeChat app's part). */
    fun becomeVip(userId: String) = runBlocking {
        // Same order of steps as buyDiamonds, with other product arguments.
        val order = TestSupport.repository.createNative(ModelParams.CreateNative(userId, "101", "2")).data.outTradeNo
        MoneyState.markPaid(order)
        TestSupport.repository.queryPayStatus(ModelParams.QueryPayStatus(order))
    }
}
