/*
 * Checks that the login screen's binding is the implementation class and that the app mapper
 * resolves the login root tag to the login layout. It also checks that binding runs both ways: a
 * phone number set on the view model reaches the edit text, and a tap on the checkbox sets the
 * model's loginCheck flag.
 */
package com.gartenor.meetion.start

import com.gartenor.meetion.DataBinderMapperImpl
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.databinding.ActivityLoginBinding
import com.gartenor.meetion.databinding.ActivityLoginBindingImpl
import com.gartenor.meetion.ui.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A data-binding layout inflated through its generated class, bound by the app's generated mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun theLoginLayoutsFieldsReachItsViewsAndItsClicksItsHandlers() {
        StartSupport.agreed()
        val b = StartSupport.binding<ActivityLoginBinding>(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        assertEquals(R.layout.activity_login, DataBinderMapperImpl().getLayoutId("layout/activity_login_0"))
        assertTrue(b is ActivityLoginBindingImpl)
        b.viewModel!!.loginPhone.set("13910000031")
        // Data binding applies observable changes on a later frame rather than at once, so the
        // text only shows the number after the looper has run.
        TestSupport.idle()
        assertEquals("13910000031", b.editText.text.toString())
        StartSupport.tap(b.loginCheckIv)
        assertTrue(b.viewModel!!.loginCheck)
    }
}
