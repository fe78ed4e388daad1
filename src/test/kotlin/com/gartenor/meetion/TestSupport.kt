/*
 * Helpers the tests build on: a repository handle, main-looper pumping, polling with a timeout,
 * and a sign-in that runs the app's own verification-code calls. signIn starts the backend itself,
 * then reads the code the backend issued from Store, so getCode has to come before checkCode.
 * After the user is cached it logs into IM and drains the looper, so callers get a signed-in
 * state.
 */
package com.gartenor.meetion

import android.os.Looper
import backend.Backend
import backend.Store
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.data.remote.net.RemoteRequest
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.chat.TUILoginHelper
import com.gartenor.meetion.helper.chat.listener.LoginListener
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Test support: the backend stand-in, and users signed in the way LoginActivity signs one in. */
object TestSupport {
    /**
     * A getter, so every use goes through getInstance instead of keeping one reference.
     */
    val repository: RemoteRepository get() = RemoteRepository.getInstance(RemoteRequest.getInstance())

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, [rounds] times at most, 20 ms apart (network answers come on other threads). */
    fun until(rounds: Int = 500, state: () -> Any? = { null }, done: () -> Boolean) {
        repeat(rounds) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        // state() runs only on timeout, to name what was awaited; at the default 500 rounds the
        // sleeps alone add up to about 10 s.
        throw AssertionError("timed out; ${state()}; toast ${ShadowToast.getTextOfLatestToast()}")
    }

    /** Starts the backend stand-in (before anything builds ServiceCreator) and returns its URL. */
    fun backend(): String = Backend.start()

    /**
     * Signs [phone] in through the app's repository (getCode, checkCode), keeps the user and logs into IM as
     * LoginActivity.initLogin does. With [profile] the new-user form is done first (sex, birthday, province and city).
     */
    fun signIn(phone: String, profile: Boolean = true, sex: String = "1"): ModelResponse.UserInfo = runBlocking {
        backend()
        repository.getCode(ModelParams.PhoneParam(phone))
        // codeFor gives null when no code was issued for this phone, and !! turns that into a
        // failure here.
        var user = repository.checkCode(ModelParams.CheckCodeParam(phone, Store.codeFor(phone)!!)).data
        CacheHelper.setUser(user)
        if (profile) {
            // The JSON is assembled by hand, so sex is spliced in as given; every profiled user
            // gets the same birthday, province and city codes.
            repository.updateUserInfo("""{"userId":"${user.userId}","userSex":"$sex","userBirth":"2000-01-01",""" +
                """"userProvinceCode":"330000","userCityCode":"330100"}""")
            // Read back so the cached user carries what the server now holds after the update.
            user = repository.myPersonal(ModelParams.EmptyParam()).data
            CacheHelper.setUser(user)
        }
        CacheHelper.setIsFirstOpen(false)
        TUILoginHelper.onLogin(user.userId, user.txCloudUserSig, object : LoginListener {
            override fun onLoginSuccess() {}
            // An IM login error throws from the listener instead of passing silently.
            override fun onLoginError() = throw AssertionError("IM login failed")
        })
        // Drains the main looper once so work queued by the login runs before the user is
        // returned.
        idle()
        user
    }
}
