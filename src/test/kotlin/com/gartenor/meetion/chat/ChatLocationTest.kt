package com.gartenor.meetion.chat

import android.Manifest
import android.content.pm.PackageInfo
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.chat.ChatPages.holders
import com.gartenor.meetion.chat.ChatPages.open
import com.gartenor.meetion.chat.ChatPages.tap
import com.gartenor.meetion.friend.Friend
import com.gartenor.meetion.ui.adapter.chat.MapAddressAdapter
import com.gartenor.meetion.ui.view.chat.MapActivity
import com.gartenor.meetion.ui.view.common.NavigationBottomDialog
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A woman writing to a man may send. On MapActivity (opened from the chat's more panel) a searched place is picked; it shows in the peer's chat at its coordinates. */
@RunWith(RobolectricTestRunner::class)
class ChatLocationTest {
    @After
    fun closePages() = ChatPages.closeAll()

    @Test
    fun placePickedOnTheMapShowsInThePeersChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val b = ChatPages.signIn("13960000081", sex = "男")
        val a = ChatPages.signIn("13960000082", sex = "女")
        val mine = open(b.userId)
        tap(mine, "位置")
        val map = ChatPages.start<MapActivity>(ChatPages.nextStarted())
        val list = map.findViewById<RecyclerView>(R.id.recyclerView)
        val places = { (list.adapter as MapAddressAdapter).data.map { it.poi } }
        ChatPages.waitUntil { places().any { it.title == "西湖区" && it.address == "浙江省杭州市西湖区" } } // the place at the current position
        map.findViewById<EditText>(R.id.mapSearchEt).setText("西湖文化广场")
        ChatPages.waitUntil { places().firstOrNull()?.title == "西湖文化广场" }
        val picked = places().first()
        ChatPages.rows(list).first().itemView.performClick()
        map.findViewById<android.view.View>(R.id.map_send).performClick()
        ChatPages.waitUntil { holders(mine).size == 1 }
        ChatPages.signIn("13960000081", sex = "男")
        val theirs = open(a.userId)
        val shown = holders(theirs).single()
        assertTrue(ChatPages.views(shown.itemView).any { it is TextView && it.text.contains(picked.address) })
        val place = ChatPages.page(theirs).messageAdapter.dataSource.single() as LocationMessageBean
        assertEquals(picked.latLng.latitude, place.latitude, 0.0)
        assertEquals(picked.latLng.longitude, place.longitude, 0.0)
    }

    @Test
    fun navigationStartsAnInstalledMapAppAndAsksForAMissingOne() {
        val host = Friend.host()
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.map" })
        NavigationBottomDialog().apply { arguments = Bundle().apply { putDouble("lat", 30.25); putDouble("lng", 120.14); putString("poi", "西湖") } }
            .showNow(host.supportFragmentManager, "NavigationBottomDialog") // as LocationFragment shows it
        TestSupport.idle() // its bound clicks
        val sheet = Friend.dialog(host, "NavigationBottomDialog")
        Friend.tap(ChatPages.withText(sheet, "腾讯地图")!!)
        assertEquals("qqmap", shadowOf(host).nextStartedActivity.data!!.scheme)
        Friend.tap(ChatPages.withText(sheet, "百度地图")!!)
        assertEquals("请先安装百度地图", ShadowToast.getTextOfLatestToast())
    }
}
