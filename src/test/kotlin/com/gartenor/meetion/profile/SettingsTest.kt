package com.gartenor.meetion.profile

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.MainStore
import backend.Store
import com.gartenor.meetion.R
import com.gartenor.meetion.profile.ProfileUi.next
import com.gartenor.meetion.profile.ProfileUi.open
import com.gartenor.meetion.profile.ProfileUi.tap
import com.gartenor.meetion.profile.ProfileUi.tapText
import com.gartenor.meetion.profile.ProfileUi.toast
import com.gartenor.meetion.profile.ProfileUi.until
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.appViewModel
import com.selsavel.tools.weight.dialog.LoadingDialog
import com.gartenor.meetion.ui.view.profile.setting.LogoutHintFragment
import com.gartenor.meetion.ui.view.profile.setting.SettingFragment
import org.junit.Assert.assertEquals
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.gartenor.meetion.ui.view.MainActivity
import com.gartenor.meetion.ui.view.login.LoginActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import android.provider.Settings
import android.widget.TextView
import backend.Profiles
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.view.profile.ProfileFragment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun settings() = open<SettingFragment>(SettingFragment::class.java.canonicalName!!)

    private fun edits(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun phoneChangeRefusesAWrongCodeThenMovesToTheNewPhone() {
        val user = ProfileUi.signIn("13930000201")
        val settings = settings()
        tapText(settings.requireView(), "账号与安全")
        val safety = next<Fragment>(settings.requireActivity())
        tapText(safety.requireView(), "手机号")
        val proof = next<Fragment>(safety.requireActivity()).requireView()
        val (phone, code) = edits(proof)
        val send = ProfileUi.labels(proof, "发送验证码").single()

        tap(send)
        until { Store.codeFor("13930000201") != null }
        code.setText("000000".takeIf { it != Store.codeFor("13930000201") } ?: "111111")
        tapText(proof, "确定")
        until { toast() == "验证码错误" }

        code.setText(Store.codeFor("13930000201"))
        tapText(proof, "确定")
        until { phone.text.isEmpty() }
        phone.setText("13930000202")
        tap(send)
        until { Store.codeFor("13930000202") != null }
        code.setText("000000".takeIf { it != Store.codeFor("13930000202") } ?: "111111") // the new phone's code is checked too
        tapText(proof, "确定")
        until { toast() == "验证码错误" }
        assertEquals("13930000201", user["userPhone"])
        code.setText(Store.codeFor("13930000202"))
        tapText(proof, "确定")
        until { user["userPhone"] == "13930000202" }
    }

    @Test
    fun blockListShowsTheBlockedUserAndRemovesIt() {
        ProfileUi.signIn("13930000211")
        val other = ProfileUi.other("13930000212", "小红")
        V2TIMManager.getFriendshipManager().addToBlackList(listOf(other.id), null)
        val settings = settings()
        tapText(settings.requireView(), "隐私设置")
        val block = next<Fragment>(settings.requireActivity()).requireView()
        val list = block.findViewById<RecyclerView>(R.id.recyclerView)
        until { list.adapter!!.itemCount == 1 }
        ProfileUi.tapRow(list, 0) { it.findViewById(R.id.item_remove) }
        until { list.adapter!!.itemCount == 0 }
        var left: List<V2TIMFriendInfo>? = null
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) { left = t }
            override fun onError(code: Int, desc: String?) {}
        })
        until { left == emptyList<V2TIMFriendInfo>() }
    }

    @Test
    fun clearCacheEmptiesBothCachesAndUpdateCheckComparesVersions() {
        ProfileUi.signIn("13930000221")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val settings = settings()
        val app = settings.requireContext()
        val files = listOf(File(app.cacheDir, "a.tmp"), File(app.externalCacheDir, "b.tmp"))
        files.forEach { it.writeText("x") }
        tapText(settings.requireView(), "清除缓存")
        files.forEach { assertFalse(it.path, it.exists()) }

        tapText(settings.requireView(), "检查更新")
        until { toast() == "已经是最新版本了" }
        MainStore.release = mapOf("code" to "999999", "version" to "9.9.9", "title" to "新版本")
        tapText(settings.requireView(), "检查更新")
        until { settings.requireActivity().supportFragmentManager.findFragmentByTag("UpgradeFragment") != null }
        MainStore.release = null
    }

    @Test
    fun closingTheAccountChecksTheCodeThenLogsOut() {
        val user = ProfileUi.signIn("13930000231")
        // Safety's close-account entry opens it
        val hint = open<Fragment>(LogoutHintFragment::class.java.canonicalName!!)
        val token = appViewModel.token.value
        appViewModel.token.value = "stale" // a refused check closes its loading dialog too
        tapText(hint.requireView(), "申请注销")
        until { toast() == "请先登录" }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertFalse(LoadingDialog.getInstance().isLoading)
        appViewModel.token.value = token
        tapText(hint.requireView(), "申请注销")
        val page = next<Fragment>(hint.requireActivity())
        tapText(page.requireView(), "发送验证码")
        until { Store.codeFor("13930000231") != null }
        edits(page.requireView()).single().setText(Store.codeFor("13930000231"))
        tapText(page.requireView(), "注销账号")
        val confirm = ProfileUi.dialog<Fragment>(page, "DestroyHintDialog").requireView()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapText(confirm, "确认注销")
        until { user["userState"] == "1" && page.requireActivity().isFinishing }
        assertEquals(null, CacheHelper.getUser())
        // the main screen takes the logout to the login page
        until {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name
        }
    }

    @Test
    fun charmHelpAboutAndNotificationPagesShowWhatTheyAreGiven() {
        ProfileUi.signIn("13930000241")["charmValue"] = "250"
        val page = open<ProfileFragment>(ProfileFragment::class.java.name)
        tapText(page.requireView(), "魅力值")
        val charm = next<Fragment>(page.requireActivity()).requireView()
        until { charm.findViewById<TextView>(R.id.tvCharmValue).text.toString() == "当前魅力值:250" }
        assertEquals("LV2", charm.findViewById<TextView>(R.id.stvLevel1).text.toString())

        tapText(page.requireView(), "帮助中心")
        val help = next<Fragment>(page.requireActivity()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        until { help.adapter!!.itemCount == Profiles.helps.size }
        ProfileUi.tapRow(help, 0)
        assertEquals(View.VISIBLE, ProfileUi.labels(help, Profiles.helps[0].second).single().visibility) // opened

        val settings = settings()
        tapText(settings.requireView(), "关于我们")
        val about = next<Fragment>(settings.requireActivity()).requireView()
        assertEquals("版本号:V${AppHelper.appVersionName}", about.findViewById<TextView>(R.id.aboutUsVersion).text.toString())
        tapText(settings.requireView(), "通知设置")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(settings.requireActivity()).nextStartedActivity.action)
    }
}
