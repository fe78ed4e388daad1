package com.gartenor.meetion.chat

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport.idle
import com.gartenor.meetion.chat.ChatPages.holders
import com.gartenor.meetion.chat.ChatPages.open
import com.gartenor.meetion.chat.ChatPages.tap
import com.gartenor.meetion.ui.adapter.chat.MapAddressAdapter
import com.gartenor.meetion.ui.view.chat.MapActivity
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.qcloud.tuikit.tuichat.bean.LocationBean
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A woman writing to a man may send. A place picked on MapActivity (opened from the chat's more panel) shows in the peer's chat. */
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
        // a place the map's search lists (the offline geocoder lists none)
        val list = map.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as MapAddressAdapter
        adapter.addData(LocationBean(0, Poi().apply { title = "人民公园"; address = "人民公园路1号"; latLng = LatLng(31.23, 121.47) }))
        ChatPages.rows(list).single().itemView.performClick()
        map.findViewById<android.view.View>(R.id.map_send).performClick()
        ChatPages.waitUntil { holders(mine).size == 1 }
        ChatPages.signIn("13960000081", sex = "男")
        val shown = holders(open(a.userId)).single()
        assertTrue(ChatPages.views(shown.itemView).any { it is TextView && it.text.contains("人民公园路1号") })
    }
}
