/*
 * Drives SplashActivity through its launch paths, with StartSupport building each activity it
 * starts. The first-open test expects nothing to start before the user agrees. Its agreement link
 * opens a ContainerActivity whose WebView shows the backend's text, and agreeing clears the
 * first-open flag, starts the ad SDK and routes to login. The other two tests keep a signed-in
 * user. They expect main after the splash ad when the profile is complete, and login with the kept
 * user cleared when the birthday is blank or the location names another country.
 */
package com.gartenor.meetion.start

import android.text.Spanned
import android.view.View
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import backend.MainStore
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.view.MainActivity
import com.gartenor.meetion.ui.view.common.AgreementDialog
import com.gartenor.meetion.ui.view.common.AgreementFragment
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.gartenor.meetion.ui.view.login.LoginActivity
import com.gartenor.meetion.ui.view.login.SplashActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch: agreement on first open, then the splash's routing. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun firstOpenShowsTheAgreementWhoseLinkOpensTheBackendTextAndAgreeGoesOn() {
        TestSupport.backend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog is looked up only after the looper has run, because fragment transactions
        // commit later on the main looper.
        StartSupport.run(5)
        val dialog = splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as AgreementDialog
        assertTrue(dialog.isVisible)
        assertNull(shadowOf(splash).peekNextStartedActivity()) // nothing goes on before the user agrees

        val textView = dialog.requireView().findViewById<TextView>(R.id.textView)
        (textView.text as Spanned).getSpans(0, textView.text.length, ClickableSpan::class.java)[0].onClick(textView)
        val container = StartSupport.next(splash, 2) as ContainerActivity
        StartSupport.run(2)
        val page = container.supportFragmentManager.findFragmentById(R.id.containerContent) as AgreementFragment
        val shown = shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadData.data
        // The WebView's last loaded data must contain the second value of the pair MainStore keeps
        // under that key.
        assertTrue(shown.contains(MainStore.agreements["yhxy"]!!.second))

        container.finish()

        StartSupport.find(dialog.requireView(), "同意").performClick()
        assertFalse(CacheHelper.isFirstOpen)
        assertTrue(TTAdSdk.isInitSuccess()) // the SDKs start once agreed
        assertTrue(StartSupport.follow(splash, 3) is LoginActivity) // no user yet
    }

    @Test
    fun splashGoesToMainWithACompleteCachedUserAfterItsAdElseToLogin() {
        TestSupport.signIn("13910000001", sex = "男")
        StartSupport.agreed() // a later open: the SDKs start with the app
        var splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        StartSupport.run(1)
        val background = splash.findViewById<View>(R.id.splash_background).background
        // Robolectric records which resource a drawable was made from, so the background's id
        // shows which splash image was set.
        assertEquals(R.drawable.splash_background1, shadowOf(background).createdFromResId) // the splash ad showed
        assertTrue(StartSupport.follow(splash, 3) is MainActivity)

        CacheHelper.user = CacheHelper.user!!.apply { userBirth = "" } // profile not complete
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(StartSupport.follow(splash, 5) is LoginActivity)
        // The splash forgets the incomplete user as well as routing to login.
        assertNull(CacheHelper.user)
    }

    @Test
    fun outsideChinaTheSplashDropsTheUserAndOpensLogin() {
        TestSupport.signIn("13910000002", sex = "男")
        StartSupport.agreed()
        // The location under test comes from this property. Clearing it in finally stops later
        // tests from inheriting the foreign nation even when an assertion fails.
        System.setProperty("location.nation", "美国")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(StartSupport.follow(splash, 3) is LoginActivity)
            assertNull(CacheHelper.user)
        } finally {
            System.clearProperty("location.nation")
        }
    }
}
