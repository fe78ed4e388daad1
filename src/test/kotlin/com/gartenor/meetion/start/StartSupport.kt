/*
 * Test helpers that act for the user and for the system's activity starts. run advances the main
 * looper's clock and gives the backend threads real time to answer. await, started and build pick
 * up an intent an activity recorded and create the activity it names; next, follow and launch use
 * them to walk a chain of screens. tap, find and views work on the view tree, and binding reads a
 * screen's private binding field. agreed puts the app in the state after a first open.
 */
package com.gartenor.meetion.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.helper.CacheHelper
import com.selsavel.tools.utils.toast.ToastHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app as a user would: each activity an activity starts is built in turn (Robolectric only records it). */
object StartSupport {
    /**
     * Runs the main looper for [seconds] of clock time, a second at a time; after each second it gives the
     * backend calls (real threads on loopback) a little real time to answer.
     */
    fun run(seconds: Long) = repeat(seconds.toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Five rounds of a 20 ms sleep followed by an idle let replies that backend threads post
        // run on the main looper, about 100 ms of real time per looper second.
        repeat(5) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Builds [cls] (the launcher), then follows the activities started, for [seconds]; returns the top one. */
    fun launch(cls: Class<out Activity>, seconds: Long): Activity =
        follow(Robolectric.buildActivity(cls).setup().get(), seconds)

    /** The state after the user agreed on a first open: backend up, first open done, SDKs started (AgreementDialog). */
    fun agreed() {
        TestSupport.backend()
        // ToastHelper keeps the first application it is given; each test has a new one
        ToastHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        CacheHelper.setIsFirstOpen(false)
        MyApplication.instance.initOtherSdk()
    }

    /** Runs the looper [seconds], then builds the activity [from] started (there must be one). */
    fun next(from: Activity, seconds: Long = 1): Activity =
        build(await(from, seconds) ?: throw AssertionError("${from.javaClass.simpleName} started nothing"))

    /** The next activity of the app's that [from] started (system pages such as the permission dialog are passed over). */
    private fun started(from: Activity): Intent? = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }

    /** Runs the looper [seconds] and up to 5 s more while the backend has not answered yet: the activity [from] started. */
    private fun await(from: Activity, seconds: Long): Intent? {
        run(seconds)
        // For example, with seconds 2 it runs 2 seconds, then checks up to five times with a
        // further second after each miss. At most 7 looper seconds pass before the final check can
        // return null.
        repeat(5) { started(from)?.let { return it }; run(1) }
        return started(from)
    }

    /**
     * The class is loaded from the intent's component name, and the intent is passed on so the new
     * activity sees its extras.
     */
    private fun build(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Follows the activities [from] starts, one after the other, running the looper [seconds] each time. */
    fun follow(from: Activity, seconds: Long): Activity =
        generateSequence(from) { top -> await(top, seconds)?.let(::build) }.last()

    /** A user's tap: after the half second of real time ClickHelper.isFastClick asks between taps. */
    fun tap(view: View) {
        // 600 ms is a little over the half second, so consecutive taps are not filtered out as too
        // fast.
        Thread.sleep(600)
        view.performClick()
        // One second of looper time lets the click's posted work and any backend reply land before
        // the caller checks.
        run(1)
    }

    /** The view binding a screen keeps in its `_binding` field. */
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(screen: Any): T = screen.javaClass.getDeclaredField("_binding").apply { isAccessible = true }.get(screen) as T

    /** The shown text view under [root] whose text is [text]. */
    fun find(root: View, text: String): TextView = views(root).filterIsInstance<TextView>()
        .firstOrNull { it.isShown && it.text.toString() == text } ?: throw AssertionError("no \"$text\" on screen")

    /**
     * Depth-first, each parent before its children, so find returns the first match in layout
     * order.
     */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The root views of the windows on screen (activities, dialogs), oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        // WindowManagerGlobal is a hidden framework class, so it is reached by reflection. Its
        // mViews holds each window's root view and is copied so later window changes do not alter
        // the returned list.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
