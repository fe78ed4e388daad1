package com.gartenor.meetion.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.databinding.ActivityLoginBinding
import com.gartenor.meetion.databinding.ActivityMainBinding
import com.gartenor.meetion.databinding.ActivityUpdateUserInfoBinding
import com.gartenor.meetion.ui.view.login.SplashActivity
import com.scwang.smart.refresh.layout.api.RefreshComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The way in from the start on a 360 x 740 dp phone, by touches at the controls' places: on each screen reached every
 * shown control has a size and lies on the screen (or in its scrolling list), and each control touched is the one
 * the touch reaches. Writes target/walk/<screen>.png and .txt (each shown view's size and place).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class WalkTest {
    private val faults = mutableListOf<String>()

    @Test
    fun eachScreenOnTheWayInHasItsControlsOnScreenAndReachedByTouch() {
        TestSupport.backend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        StartSupport.run(5)
        val agreement = (splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment).requireView()
        look(agreement.rootView, "agreement")
        touch(StartSupport.find(agreement, "同意"))
        val login = StartSupport.follow(splash, 3)
        look(login.window.decorView, "login")
        touch(StartSupport.binding<ActivityLoginBinding>(login).loginPhoneFastLoginBtn)
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        look(page, "one-click")
        touch(page.findViewById(R.id.login_check_iv))
        touch(page.findViewById(R.id.bt_login))
        val form = StartSupport.next(login, 1)
        look(form.window.decorView, "form")
        touch(StartSupport.find(form.window.decorView, "女生").parent as View)
        touch(StartSupport.find(form.window.decorView, "生日").parent as View)
        look(StartSupport.windows().last(), "birthday")
        touch(StartSupport.find(StartSupport.windows().last(), "确定"))
        touch(StartSupport.binding<ActivityUpdateUserInfoBinding>(form).btnSubmit)
        val main = StartSupport.follow(form, 5)
        val b = StartSupport.binding<ActivityMainBinding>(main)
        look(main.window.decorView, "feed")
        for ((tab, name) in listOf(R.id.mainTab4 to "messages", R.id.mainTab5 to "profile", R.id.mainTab1 to "drama", R.id.mainTab2 to "feed2")) {
            touch(b.mainBottomNv.findViewById(tab))
            look(main.window.decorView, name)
        }
        touch(b.mainCreate)
        look(StartSupport.windows().last(), "create")
        assertEquals("", faults.joinToString("\n"))
    }

    /** A tap where a finger would land: down and up at the middle of [view], dispatched to its window. */
    private fun touch(view: View) {
        Thread.sleep(600)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        var reached = false
        view.setOnTouchListener { _, _ -> reached = true; false }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        view.setOnTouchListener(null)
        if (!reached) faults += "${name(view)} at ($x, $y) is not reached by a touch"
        StartSupport.run(1)
    }

    private fun scrolls(v: View) = v is HorizontalScrollView || v is ScrollView || v is NestedScrollView || v is RecyclerView || v is AbsListView || v is ViewPager2

    /**
     * Why a shown control at [r] fails: it has no size, or lies off [screen], or (in a list that scrolls) off the
     * list across its scrolling; one that a list has scrolled out of sight is passed over.
     */
    private fun fault(v: View, r: Rect, screen: Rect): String? {
        val lists = generateSequence(v.parent as? View) { it.parent as? View }.filter(::scrolls).map { s ->
            IntArray(2).also { s.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + s.width, it[1] + s.height) } to across(s)
        }.toList()
        val out = { a: Rect, across: Boolean -> if (across) r.right <= a.left || r.left >= a.right else r.bottom <= a.top || r.top >= a.bottom }
        return when {
            lists.any { (a, across) -> out(a, across) } -> null // scrolled out of sight
            v.width == 0 || v.height == 0 -> "is 0 px"
            lists.isEmpty() -> "is off the screen".takeUnless { screen.contains(r) }
            else -> "is off its list".takeIf {
                val (a, across) = lists.first()
                if (across) r.top < a.top || r.bottom > a.bottom else r.left < a.left || r.right > a.right
            }
        }
    }

    /** SmartRefreshLayout's pull header and footer, 0 px until pulled. */
    private fun header(v: View) = generateSequence(v) { it.parent as? View }.any { it is RefreshComponent }

    /** Whether [list] scrolls sideways. */
    private fun across(list: View) = when (list) {
        is RecyclerView -> list.layoutManager?.canScrollHorizontally() == true
        is ViewPager2 -> list.orientation == ViewPager2.ORIENTATION_HORIZONTAL
        else -> list is HorizontalScrollView
    }

    /** Writes the screen's picture and views, and notes each shown control that has no size or lies off the screen. */
    private fun look(root: View, screen: String) {
        val dir = File("target/walk").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screenRect = Rect(0, 0, root.width, root.height)
        val lines = StartSupport.views(root).filter { it.isShown }.map { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val r = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            if (v.hasOnClickListeners() && !header(v)) fault(v, r, screenRect)?.let { faults += "$screen: ${name(v)} $it ($r)" }
            "${name(v)} $r" + (if (v.hasOnClickListeners()) " click" else "")
        }
        File(dir, "$screen.txt").writeText(lines.joinToString("\n"))
    }

    private fun name(v: View) = v.javaClass.simpleName +
        (if (v.id != View.NO_ID) "#" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else "") +
        ((v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "")
}
