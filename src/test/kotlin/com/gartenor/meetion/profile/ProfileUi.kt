/*
 * Shared helpers for the profile tests. signIn prepares a signed-in user and the app state the
 * screens need. open and next bring up ContainerActivity pages, and dialog finds tagged dialog
 * fragments. tap, tapText and tapRow click views the way a user does. All waiting goes through
 * until, which keeps running the main looper while backend answers arrive from other threads.
 */
package com.gartenor.meetion.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import backend.User
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.base.containerIntent
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.selsavel.tools.utils.toast.ToastHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Profile tests: users signed in as LoginActivity signs them in, screens opened and tapped as the app and a user do. */
object ProfileUi {
    /**
     * Signs [phone] in with a finished profile named [name], on an app past its first-run consent (initOtherSdk has
     * run); returns the backend's record of the user.
     */
    fun signIn(phone: String, name: String = "用户$phone", sex: String = "男"): User {
        // TestSupport.signIn creates the session, and initOtherSdk then runs the SDK setup that
        // follows first-run consent.
        val id = TestSupport.signIn(phone, sex = sex).userId
        MyApplication.instance.initOtherSdk()
        // toasts go to this test's application (ToastHelper keeps the first one it is given)
        ToastHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ToastHelper.getInstance(MyApplication.instance)
        // The name is written on the backend record, so screens load it as the profile's nickname.
        return Store.users.getValue(id).also { it["userName"] = name }
    }

    /** Another user, made on the backend only (registered by phone). */
    fun other(phone: String, name: String): User = Store.signIn(phone).also { it["userName"] = name; it["userSex"] = "女" }

    /** The fragment [name] in a ContainerActivity, as startContainerActivity starts it. */
    fun <T : Fragment> open(name: String, bundle: Bundle? = null): T =
        fragmentOf(Robolectric.buildActivity(ContainerActivity::class.java,
            containerIntent(RuntimeEnvironment.getApplication(), name, bundle)).setup().get())

    /** The screen [from] starts next (a ContainerActivity page), brought up. */
    fun <T : Fragment> next(from: Activity): T {
        // The intent is captured inside the polling lambda because nextStartedActivity removes it
        // from the queue. Reading it again afterwards would return the next one or null.
        var intent: Intent? = null
        until { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        // fragmentOf expects the page fragment to sit in containerContent.
        return fragmentOf(Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get())
    }

    /**
     * The cast to [T] is unchecked. A wrong [T] fails only where the fragment is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> fragmentOf(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.containerContent) as T

    /** The dialog fragment shown under [tag] in [host]'s activity. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> dialog(host: Fragment, tag: String): T {
        // Waits for the view, not just the fragment, since a dialog fragment is added before its
        // view is created.
        until { host.requireActivity().supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return host.requireActivity().supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Runs the main looper until [done] holds (the backend answers on other threads). */
    fun until(done: () -> Boolean) = TestSupport.until(done = done)

    /** Taps [view] as a user does: past ClickHelper's 500 ms fast-click window (wall-clock time). */
    fun tap(view: View) {
        Thread.sleep(510)
        // The looper is also moved 600 ms, so checks based on its own clock pass too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        // Runs the work the click posted before the caller inspects the screen.
        TestSupport.idle()
    }

    /** Taps the entry labelled [text] (the [index]th of that label): the nearest clickable view around the label. */
    fun tapText(root: View, text: String, index: Int = 0) {
        // Throws an AssertionError naming the label when there is no [index]th match.
        var view: View = labels(root, text).getOrNull(index) ?: throw AssertionError("no \"$text\"")
        // Climbs parents until one has a click listener. The label needs a clickable ancestor
        // below the window root.
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    /**
     * Returns root and all its descendants, depth-first with root first.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Only exact, whole-text matches count, in depth-first order, which is the order tapText's
     * index refers to.
     */
    fun labels(root: View, text: String): List<View> = when {
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { labels(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Taps row [position] of [list] (or the view [part] picks in it) once the list shows it. */
    fun tapRow(list: RecyclerView, position: Int, part: (View) -> View = { it }) {
        until {
            // Each poll measures and lays out at 1080 by 1920 so the RecyclerView binds rows
            // without a real layout pass. The position must fit within that area.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) != null
        }
        tap(part(list.findViewHolderForAdapterPosition(position)!!.itemView))
    }

    /**
     * Reads ShadowToast's latest toast text, or null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
