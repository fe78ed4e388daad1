/*
 * Checks the main screen once a user is signed in and the app is in the agreed state. The first
 * test switches bottom tabs and checks which page is resumed, then taps the centre button and
 * finds the posting fragment by its tag. The second points the backend's release at one version
 * code after another, builds a fresh MainActivity each time, and expects the update dialog only
 * for a code above the installed one.
 */
package com.gartenor.meetion.start

import backend.MainStore
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.databinding.ActivityMainBinding
import com.gartenor.meetion.databinding.FragmentUpdateAppBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.view.MainActivity
import com.gartenor.meetion.ui.view.chat.ChatHomeFragment
import com.gartenor.meetion.ui.view.common.UpdateAppFragment
import com.gartenor.meetion.ui.view.create.IssueDynamicFragment
import com.gartenor.meetion.ui.view.piazza.PiazzaHomeFragment
import com.gartenor.meetion.ui.view.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen: feed, messages and profile pages behind the bottom tabs; the centre button posts. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Test
    fun tabsShowTheirPagesAndTheCentreButtonOpensANewPost() {
        TestSupport.signIn("13910000021")
        StartSupport.agreed()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartSupport.run(2)
        val b = StartSupport.binding<ActivityMainBinding>(main)
        // takeIf keeps a page only if it is resumed, so the check passes only when the adapter
        // returns the fragment the pager shows rather than a new, unattached one.
        val page = { (b.viewPager.adapter as ViewPagerFragmentAdapter).createFragment(b.viewPager.currentItem).takeIf { it.isResumed } }
        assertTrue(page() is PiazzaHomeFragment) // lands on the feed
        // Setting selectedItemId calls the navigation's selection listener, as a user's tap would.
        b.mainBottomNv.selectedItemId = R.id.mainTab4
        assertTrue(page() is ChatHomeFragment)
        b.mainBottomNv.selectedItemId = R.id.mainTab5
        assertTrue(page() is ProfileFragment)
        StartSupport.tap(b.mainCreate)
        assertTrue(main.supportFragmentManager.findFragmentByTag("IssueDynamicFragment") is IssueDynamicFragment)
    }

    @Test
    fun mainShowsTheBackendsUpdateDialogOnlyForANewerVersion() {
        TestSupport.signIn("13910000022")
        StartSupport.agreed()
        val dialog = { code: String ->
            MainStore.release = mapOf("code" to code, "title" to "发现新版本", "content" to "修复已知问题", "defaultUrl" to "https://download.example/meetion.apk")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            StartSupport.run(3)
            main.supportFragmentManager.findFragmentByTag("UpdateAppFragment") as UpdateAppFragment?
        }
        try {
            assertNull(dialog("10402")) // the installed version (the manifest's versionCode)
            // 10403 is one above the installed 10402, so the dialog must appear and show the
            // release's title and content.
            val b = StartSupport.binding<FragmentUpdateAppBinding>(dialog("10403")!!)
            assertEquals(listOf("发现新版本", "修复已知问题"), listOf(b.title.text.toString(), b.upgradeInfo.text.toString()))
        } finally {
            // Resetting the release in finally keeps later tests from meeting the update dialog.
            MainStore.release = null
        }
    }
}
