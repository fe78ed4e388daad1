package com.gartenor.meetion.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.gartenor.meetion.ui.view.friend.book.LookBookDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    class HostActivity : BaseActivity() {
        override fun setupViews() {}
    }

    @Test
    fun startContainerActivityShowsTheNamedFragmentWithItsBundle() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val bundle = Bundle().apply {
            putString("content", "第一次约会")
            putString("num", "12")
            putString("thumb", "1") // as the love-book lists pass a liked post
        }
        host.startContainerActivity(LookBookDetailFragment::class.java.canonicalName, bundle)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

        val fragment = container.supportFragmentManager.findFragmentById(R.id.containerContent)
        assertTrue(fragment is LookBookDetailFragment)
        assertEquals("第一次约会", fragment!!.requireArguments().getString("content"))
        assertTrue(fragment.isResumed)
        val content = fragment.requireView().findViewById<TextView>(R.id.tvContent)
        assertEquals("第一次约会", content.text.toString())
        assertEquals(View.VISIBLE, content.visibility)
        val thumbs = fragment.requireView().findViewById<TextView>(R.id.item_thumbs)
        assertEquals("12", thumbs.text.toString())
        assertEquals(AppHelper.getColors(R.color.textColorRedTheme), thumbs.currentTextColor) // the liked look
    }
}
