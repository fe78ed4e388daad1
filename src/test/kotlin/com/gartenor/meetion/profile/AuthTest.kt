/*
 * Checks the face-authentication flow of the auth centre. The WeChat entry is refused until
 * real-person authentication is done, and the real-person page starts the chat kit's camera
 * activity. Creating that activity is enough for a photo to be uploaded and sent for review. The
 * user detail is cached from myInit first, and the camera and microphone permissions are granted
 * so the camera page can open.
 */
package com.gartenor.meetion.profile

import android.Manifest
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.profile.ProfileUi.next
import com.gartenor.meetion.profile.ProfileUi.open
import com.gartenor.meetion.profile.ProfileUi.tap
import com.gartenor.meetion.profile.ProfileUi.toast
import com.gartenor.meetion.profile.ProfileUi.until
import com.gartenor.meetion.ui.view.profile.auth.MineAuthFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.CameraActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    @Test
    fun faceAuthSendsTheCameraPhotoForReviewAndWeChatWaitsForIt() {
        val user = ProfileUi.signIn("13930000301")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // the profile page keeps myInit's answer, which the auth centre reads
        CacheHelper.setUserDetail(runBlocking { TestSupport.repository.myInit(ModelParams.EmptyParam()).data })
        val auth = open<MineAuthFragment>(MineAuthFragment::class.java.name).requireView()
        tap(auth.findViewById(R.id.authBtn2))
        assertEquals("请先进行真人认证", toast())

        // Real-person authentication opens as a new ContainerActivity page, which next picks up.
        tap(auth.findViewById(R.id.authBtn1))
        val reality = next<Fragment>(auth.context as android.app.Activity)
        tap(reality.requireView().findViewById(R.id.btnTakePhoto))
        val camera = shadowOf(reality.requireActivity()).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        // Creating the camera activity with the started intent is the only step the test takes. It
        // then waits for the upload to reach the backend, where userAuth becomes "4", and for the
        // page's success toast and button text.
        Robolectric.buildActivity(CameraActivity::class.java, camera).create()
        until { user["userAuth"] == "4" }
        until { toast() == "提交成功，等待审核" }
        assertEquals("上传成功", reality.requireView().findViewById<TextView>(R.id.btnTakePhoto).text.toString())
    }
}
