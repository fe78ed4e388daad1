/*
 * Exercises the login screen's sign-in paths and then the new user's profile form, against the
 * local backend. Each sign-in test builds LoginActivity through openLogin, which first puts the
 * app in the agreed state. Views are tapped through StartSupport.tap, so the looper and the
 * backend threads get time between steps. A user new to the backend is expected to reach
 * UpdateUserInfoActivity, and a known one MainActivity with isNewUser false. A submitted form
 * leads to MainActivity with isNewUser true. The agreement checkbox must be ticked before a code
 * is requested or WeChat is asked.
 */
package com.gartenor.meetion.start

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import backend.Store
import backend.Wechat
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.databinding.ActivityLoginBinding
import com.gartenor.meetion.databinding.ActivityUpdateUserInfoBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.view.MainActivity
import com.gartenor.meetion.ui.view.login.LoginActivity
import com.gartenor.meetion.ui.view.login.UpdateUserInfoActivity
import com.gartenor.meetion.wxapi.WXEntryActivity
import com.selsavel.tools.utils.ActivityCollector
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signing in on LoginActivity (as the splash opens it when no user is kept) and the new user's form. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * One second of looper time after setup lets work the screen posts during creation run before
     * its binding is read and tapped.
     */
    private fun openLogin(): Pair<LoginActivity, ActivityLoginBinding> {
        StartSupport.agreed()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        StartSupport.run(1)
        return login to StartSupport.binding(login)
    }

    @Test
    fun phoneCodeLoginCountsDownRefusesAWrongCodeAndTakesANewUserToTheForm() {
        val (login, b) = openLogin()
        val phone = "13910000011"
        b.editText.setText(phone)
        StartSupport.tap(b.loginGetVerCode)
        // With the agreement unticked, the code request is refused with this toast.
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())
        StartSupport.tap(b.loginCheckIv)
        StartSupport.tap(b.loginGetVerCode)
        // tap already ran the looper one second, so this label matches a countdown from 60. After
        // 60 more seconds the button must be enabled again with its first label.
        assertEquals("59秒后重试", b.loginGetVerCode.text.toString())
        assertFalse(b.loginGetVerCode.isEnabled)
        StartSupport.run(60)
        assertEquals("发送验证码", b.loginGetVerCode.text.toString())
        assertTrue(b.loginGetVerCode.isEnabled)

        // The code the backend issued for this phone; the non-null assertion fails the test if the
        // request never reached the backend.
        val code = Store.codeFor(phone)!!
        // Picks a code that is sure to be wrong: if the real code is 000000 it types 111111,
        // otherwise 000000.
        b.loginCodeInput.setText(if (code == "000000") "111111" else "000000")
        StartSupport.tap(StartSupport.find(b.root, "登录"))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).peekNextStartedActivity())

        b.loginCodeInput.setText(code)
        StartSupport.tap(StartSupport.find(b.root, "登录"))
        assertTrue(StartSupport.next(login, 1) is UpdateUserInfoActivity) // a new user fills in the form first
        // The signed-in user is kept in CacheHelper already, before the form is filled in.
        assertEquals(phone, CacheHelper.getUser()!!.userPhone)
    }

    @Test
    fun oneClickLoginSignsInTheSimNumberAndAKnownUserGoesToMain() {
        val phone = "13910000012"
        TestSupport.signIn(phone, sex = "女")
        // Clearing the cache leaves no user on the device while the phone stays known from signIn,
        // which is why main later gets isNewUser false.
        CacheHelper.user = null
        // The number one-click login offers comes from this property here; finally clears it so
        // later tests see none.
        System.setProperty("secverify.phone", phone)
        try {
            val (login, b) = openLogin()
            assertTrue(b.loginPhoneFastLoginBtn.isShown) // pre-verify succeeded
            StartSupport.tap(b.loginPhoneFastLoginBtn)
            // The one-click page is shown as a dialog, so its views are searched in the latest
            // dialog's window rather than in the activity.
            val page = ShadowDialog.getLatestDialog().window!!.decorView
            StartSupport.tap(page.findViewById(R.id.bt_login))
            assertNull(shadowOf(login).peekNextStartedActivity()) // the operator's terms must be accepted first
            StartSupport.tap(page.findViewById(R.id.login_check_iv))
            StartSupport.tap(page.findViewById(R.id.bt_login))
            val main = StartSupport.next(login, 1)
            assertTrue(main is MainActivity)
            // The default is true, so a missing extra also fails this check.
            assertFalse(main.intent.getBooleanExtra("isNewUser", true))
            assertEquals(phone, CacheHelper.getUser()!!.userPhone)
        } finally {
            System.clearProperty("secverify.phone")
        }
    }

    @Test
    fun weChatsAnswerToTheAppsEntrySignsANewUserIn() {
        // the activities earlier tests left open (never destroyed here) would take the code off the bus too
        (ActivityCollector::class.java.getDeclaredField("activities").apply { isAccessible = true }.get(null) as List<*>)
            .toList().forEach { EventBus.getDefault().unregister(it) }
        val (login, b) = openLogin()
        StartSupport.tap(b.loginCheckIv)
        StartSupport.tap(b.loginPwd) // the WeChat button asks WeChat to authorise
        Wechat.codes["wx-code-1391"] = "openid-13910000041" // WeChat issues a code for its user...
        // errCode is left at its default of 0, the SDK's success value, so this is a successful
        // authorisation carrying the issued code.
        val resp = SendAuth.Resp().apply { code = "wx-code-1391"; state = "wechat_sdk_febore" }
        MMessageActV2.send(login, MMessageActV2.Args().apply { // ...and answers the app's entry activity
            targetPkgName = login.packageName
            targetClassName = login.packageName + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME
            // The response's fields go into the bundle, with the token pair that marks it as a
            // WeChat message.
            bundle = Bundle().also(resp::toBundle).apply { putString(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG) }
        })
        // Building the entry activity with the intent MMessageActV2 started runs its handling of
        // the response.
        val entry = StartSupport.next(login)
        // The entry activity finishes at once, and it is LoginActivity that starts the form next.
        assertTrue(entry is WXEntryActivity && entry.isFinishing)
        assertTrue(StartSupport.next(login, 1) is UpdateUserInfoActivity) // a new user fills in the form first
        // The openId the backend stores for the cached user's id shows that the code was resolved
        // to this WeChat user.
        assertEquals("openid-13910000041", Store.users[CacheHelper.getUser()!!.userId]!!["openId"])
    }

    /** Turns a wheel to [value] as a user's swipe does (the wheel reports the change). */
    private fun turn(wheel: NumberPicker, value: Int) {
        // Setting value alone does not call the change listener, so the shadow's listener is
        // called by hand with the old and new values.
        val old = wheel.value
        wheel.value = value
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
    }

    @Test
    fun theNewUserFormSendsSexBirthdayAndPlaceThenOpensMain() {
        StartSupport.agreed()
        val user = TestSupport.signIn("13910000013", profile = false)
        val form = Robolectric.buildActivity(UpdateUserInfoActivity::class.java).setup().get()
        StartSupport.run(1)
        val b = StartSupport.binding<ActivityUpdateUserInfoBinding>(form)
        StartSupport.tap(StartSupport.find(b.root, "女生").parent as View)

        StartSupport.tap(StartSupport.find(b.root, "生日").parent as View)
        // The first NumberPicker in the date fragment is taken as the year wheel; the year label
        // below confirms it.
        val picker = form.supportFragmentManager.findFragmentByTag("DatePickerFragment")!!.requireView()
        turn(StartSupport.views(picker).filterIsInstance<NumberPicker>().first(), 1995)
        StartSupport.tap(StartSupport.find(picker, "确定"))
        assertEquals("1995", b.tvYear.text.toString())

        StartSupport.tap(b.updateInfoAddress)
        val places = ShadowDialog.getLatestDialog().window!!.decorView
        // Index 1 selects the second province, and the form is expected to show it with its first
        // city.
        turn(StartSupport.views(places).filterIsInstance<NumberPicker>().first(), 1) // the second province
        StartSupport.tap(StartSupport.find(places, "确定"))
        assertEquals("北京市-北京市", b.updateInfoAddress.text.toString())

        StartSupport.tap(b.btnSubmit)
        val main = StartSupport.next(form, 1)
        assertTrue(main is MainActivity)
        assertTrue(main.intent.getBooleanExtra("isNewUser", false))
        val kept = Store.users[user.userId]!!
        // The birthday is kept as year, month and day joined with no separator: 1995 followed by
        // the month and day labels the form showed.
        assertEquals(listOf("女", "1995${b.tvMonth.text}${b.tvDay.text}", "110000", "110100"),
            listOf(kept["userSex"], kept["userBirth"], kept["userProvinceCode"], kept["userCityCode"]))
    }
}
