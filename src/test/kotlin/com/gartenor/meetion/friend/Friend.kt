/*
 * Holds the shared steps for the friend-area Robolectric tests. Screens are opened the way the app
 * opens them: a bare HostActivity calls startContainerActivity. started() then takes the next
 * ContainerActivity intent from the shadow activity and builds a real ContainerActivity from it.
 * Taps go through press, which pushes two static click-throttle clocks far into the past by
 * reflection before the action and runs the looper after it. The view lookups walk the laid-out
 * tree, while pickImage and messages reach the picture picker's result callback and the IM SDK
 * directly. Sign-in, idling and polling are handed to TestSupport.
 */
package com.gartenor.meetion.friend

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.toast.ToastHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The friend area's test steps: screens opened as the app opens them, taps, waits for the backend. */
object Friend {
    /**
     * A minimal BaseActivity with nothing to set up. It serves as a launcher for
     * startContainerActivity and as a parent for dialogs.
     */
    class HostActivity : BaseActivity() {
        override fun setupViews() {}
    }

    /** A user signed in as LoginActivity does, on an app past its first-run consent (as AgreementDialog leaves it). */
    fun signIn(phone: String, sex: String = "1"): ModelResponse.UserInfo =
        TestSupport.signIn(phone, sex = sex).also { MyApplication.instance.initOtherSdk() }

    /** Runs the main looper until [done] holds (backend answers come on other threads). */
    fun waitFor(done: () -> Boolean) = TestSupport.until(400, done = done)

    /**
     * Runs a user's click [action] (a bound click or a view's): the app ignores a click within 500 ms of the last one
     * (ClickHelper) and the picture picker an open within 600 ms (DoubleUtils, whose clock Robolectric restarts near 0).
     */
    fun press(action: () -> Unit) {
        // ClickHelper is a Kotlin object, so its field is set on the object itself, while
        // DoubleUtils's field is static and takes a null receiver. With the clock near 0, the gap
        // comes to 0 − (−1,000,000) = 1,000,000 ms, which is well past both the 500 ms and the 600
        // ms windows.
        ClickHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickHelper, -1_000_000L)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        action()
        // Idling runs the work the click posted, so its effects are visible when press returns.
        TestSupport.idle()
    }

    fun tap(view: View) = press { view.performClick() }

    /** A host activity; toasts go to this test's application (ToastHelper keeps the first one it was given). */
    fun host(): FragmentActivity {
        // The singleton lives in a static field on the class that declares the companion. It is
        // cleared before getInstance, so that the next call binds this test's application.
        ToastHelper.Companion::class.java.declaringClass.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ToastHelper.getInstance(RuntimeEnvironment.getApplication())
        // setup() takes the activity through create, start and resume, so it can host fragments at
        // once.
        return Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    /** The screen an activity started last (startContainerActivity), brought up in ContainerActivity. */
    fun started(from: android.app.Activity): Fragment {
        var intent: android.content.Intent? = null
        // Each poll drains the started intents until a ContainerActivity one turns up. Any other
        // started intents are consumed and thrown away. When the queue is empty,
        // nextStartedActivity gives null, the sequence ends, and waitFor polls again.
        waitFor { // past the picker's own page; a screen opened on a backend answer comes a little later
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == ContainerActivity::class.java.name }
            intent != null
        }
        // The found intent carries the screen name and bundle, so the container shows the same
        // fragment the app asked for.
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        TestSupport.idle()
        // The screen is the fragment in containerContent. If it is absent, the !! fails the test
        // at this point.
        return container.supportFragmentManager.findFragmentById(R.id.containerContent)!!
    }

    /** Opens [name] as the app does (startContainerActivity from an activity). */
    fun open(name: String, bundle: Bundle = Bundle()): Fragment {
        // host() always builds a HostActivity, so the cast holds.
        val host = host() as HostActivity
        host.startContainerActivity(name, bundle)
        return started(host)
    }

    /**
     * The dialog must already be committed and have a view, either through showNow or through show
     * followed by an idle.
     */
    fun dialog(activity: FragmentActivity, tag: String): View =
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /**
     * The failure names the missing id's resource entry rather than surfacing as a null pointer
     * later.
     */
    fun <T : View> find(root: View, id: Int): T = root.findViewById(id) ?: throw AssertionError("no view ${root.resources.getResourceName(id)}")

    fun text(root: View, id: Int) = find<TextView>(root, id).text.toString()

    /** All shown texts under [root] with this id (list rows). */
    fun texts(root: View, id: Int): List<String> {
        val out = ArrayList<String>()
        // The walk is depth-first in child order, so the texts come out in row order. isShown
        // drops any view that is hidden or sits under a hidden parent.
        fun walk(v: View) {
            if (v.id == id && v.isShown && v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The shown control under [root] whose label reads [label], as a user finds it. */
    fun labelled(root: View, label: String): View {
        // The first shown TextView in depth-first order whose text equals the label is returned.
        // Buttons extend TextView, so a button's label matches too.
        fun walk(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(root) ?: throw AssertionError("nothing labelled $label")
    }

    /** Opens the picture picker with [open] and answers it with a new image file, as a user picking one would. */
    fun pickImage(name: String, open: () -> Unit = {}): File {
        // Opening goes through press, so neither the app's nor the picker's throttle drops the
        // open.
        press(open)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { realPath = file.absolutePath; path = file.absolutePath }
        // The result goes straight to the listener in the picker's selector config, which is where
        // the open call leaves it, standing in for the user's confirm.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        TestSupport.idle()
        return file
    }

    /** The logged-in IM user's messages with [peer], newest first. */
    fun messages(peer: String): List<V2TIMMessage> {
        var out = emptyList<V2TIMMessage>()
        // The call asks for up to 50 messages starting from the newest, since no earlier message
        // is passed as a start point.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 50, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { out = t }
            override fun onError(code: Int, desc: String?) {}
        })
        // If the callback has not come by the time the looper is idle, or if it reports an error,
        // an empty list is returned.
        TestSupport.idle()
        return out
    }
}
