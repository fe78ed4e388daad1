/*
 * Holds the helpers that the money tests share. They sign in and finish the app's post-consent
 * setup, and open a fragment in ContainerActivity from the same intent the app builds. They also
 * pump the main looper until a condition holds, tap with a real-time delay, and read texts, list
 * rows and the latest toast. open(name) builds the intent, open(intent) sets the activity up and
 * returns the fragment in containerContent, and next uses the intent the app last started.
 */
package com.gartenor.meetion.money

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.base.containerIntent
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.ui.view.container.ContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Money tests: screens opened as startContainerActivity opens them, and waits for the backend's answers. */
object MoneyScreens {
    /** A user signed in as LoginActivity does, on an app past its first-run consent (MyApplication.initOtherSdk has run). */
    fun signIn(phone: String): ModelResponse.UserInfo = TestSupport.signIn(phone).also { MyApplication.instance.initOtherSdk() }

    /** The fragment [name] in a ContainerActivity, as BaseFragment.startContainerActivity starts it. */
    fun <T : Fragment> open(name: String, bundle: Bundle? = null): T =
        open(containerIntent(RuntimeEnvironment.getApplication(), name, bundle))

    /** The screen the app just started with startContainerActivity, brought up. */
    fun <T : Fragment> next(): T = open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    /**
     * The cast to T is unchecked, so a wrong type argument only fails where the caller uses the
     * result.
     */
    fun <T : Fragment> open(intent: Intent): T {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(R.id.containerContent) as T
    }

    /** Runs the main looper until [done] holds (the network answers on other threads). */
    fun until(state: () -> Any? = { null }, done: () -> Boolean) = TestSupport.until(state = state, done = done)

    /** Taps [view] the way a user does: past ClickHelper's 500 ms fast-click window (wall-clock time). */
    fun tap(view: View) {
        // Sleeping 510 ms puts each tap past the 500 ms window, so back-to-back taps are not
        // dropped as fast clicks; each tap costs half a second of real time.
        Thread.sleep(510)
        view.performClick()
        // Idling runs the work the click posted to the main looper before the caller checks
        // anything.
        TestSupport.idle()
    }

    fun text(fragment: Fragment, id: Int): String = fragment.requireView().findViewById<TextView>(id).text.toString()

    /** Row [position] of a list, laid out on a tall screen. */
    fun row(list: RecyclerView, position: Int): View {
        // With exact 1080 by 5000 specs, rows that fall within 5000 px are laid out. A position
        // below that has no holder, and the !! below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun list(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    /**
     * Returns null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
