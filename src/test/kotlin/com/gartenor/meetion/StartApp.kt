/*
 * Drives the whole first-run path as one test, where each step finds its view in the window or
 * activity that the previous tap produced, so the steps only work in this order. The path runs
 * from the splash through the agreement dialog, the one-click login dialog and the new-user form.
 * The backend is started before any activity is built. Screens are captured by drawing the
 * activity's decor view and then each dialog window it owns onto one bitmap.
 */
package com.gartenor.meetion

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.gartenor.meetion.databinding.ActivityLoginBinding
import com.gartenor.meetion.databinding.ActivityUpdateUserInfoBinding
import com.gartenor.meetion.start.StartSupport
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.gartenor.meetion.ui.view.login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README "Start"): runs the program in Robolectric as a user starts it (backend stand-in, the
 * manifest's Application, its launcher), writes target/start-agreement.png of the first open, then agrees, signs in
 * with one click, fills in the new user's form and writes target/start.png of the main screen reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Started before SplashActivity is built, the order backend() asks for.
        TestSupport.backend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        StartSupport.run(5)
        shot(splash, "start-agreement")
        // A missing tag gives null, and the cast then fails the test at this point.
        val agreement = splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment
        StartSupport.tap(StartSupport.find(agreement.requireView(), "同意"))
        val login = StartSupport.follow(splash, 3)
        StartSupport.tap(StartSupport.binding<ActivityLoginBinding>(login).loginPhoneFastLoginBtn)
        // The one-click login page is looked for in the latest dialog's decor view, not in an
        // activity; window!! fails the test if that dialog has no window.
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        StartSupport.tap(page.findViewById(R.id.login_check_iv))
        StartSupport.tap(page.findViewById(R.id.bt_login))
        val form = StartSupport.next(login, 1)
        // The tap goes to the label's parent, the row around the text, rather than to the text
        // view itself.
        StartSupport.tap(StartSupport.find(form.window.decorView, "女生").parent as View)
        StartSupport.tap(StartSupport.find(form.window.decorView, "生日").parent as View)
        // The confirm label is searched in the last window StartSupport.windows() lists, where the
        // picker opened by the birthday tap is expected.
        StartSupport.tap(StartSupport.find(StartSupport.windows().last(), "确定"))
        StartSupport.tap(StartSupport.binding<ActivityUpdateUserInfoBinding>(form).btnSubmit)
        shot(StartSupport.follow(form, 5), "start")
    }

    /**
     * Writes a PNG at quality 100 under target relative to the working directory, replacing any
     * earlier file of that name; a missing target directory makes FileOutputStream throw.
     */
    private fun shot(top: Activity, name: String) {
        val file = File("target/$name.png")
        FileOutputStream(file).use { screenshot(top).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${top.javaClass.simpleName} -> ${file.absolutePath}")
    }

    /**
     * Unwraps ContextWrappers until it reaches an Activity or a non-wrapper, so a dialog's themed
     * context traces back to its activity; an Activity is itself a ContextWrapper, hence the check
     * that stops there.
     */
    private fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c

    /** The activity's window with the windows over it (dialogs) drawn where their gravity puts them. */
    private fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // Sized from the decor view, so the activity must already be laid out; a zero width or
        // height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Only shown, laid-out windows other than the activity's own whose context unwraps to this
        // activity are overlaid, in the order windows() gives them.
        for (window in StartSupport.windows().filter { it !== root && it.isShown && it.width > 0 && owner(it.context) === activity }) {
            // A window without WindowManager params is drawn as if centred.
            val gravity = (window.layoutParams as? WindowManager.LayoutParams)?.gravity ?: Gravity.CENTER
            val view = window.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: window // the dialog's own view
            // Each overlay first dims everything drawn so far with black at alpha 100 of 255, so a
            // second dialog darkens the first one as well.
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            // Bottom gravity puts the view flush with the bottom edge; any other gravity centres
            // it, e.g. a 400 px view in a 1920 px root lands at y 760. Horizontally it is centred
            // in every case.
            val y = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) root.height - view.height
            else (root.height - view.height) / 2
            // save and restore keep this overlay's translation from shifting the next one.
            canvas.save()
            canvas.translate(((root.width - view.width) / 2).toFloat(), y.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
