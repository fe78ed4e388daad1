/*
 * Sets up gifts both ways between two users and checks the my-gifts screen's three pages. The
 * friend receives 62 diamonds and sends gifts "1" and "2" to the signed-in user, who then receives
 * 10 diamonds and sends gift "1" back. The screen's three MineGiftItemFragment pages are found by
 * the tags "f0", "f1" and "f2", taken as ranking, received and sent. Each list is read only after
 * its tab has been selected and its items have arrived.
 */
package com.gartenor.meetion.money

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import backend.MoneyState
import backend.Store
import com.gartenor.meetion.R
import com.gartenor.meetion.money.MoneyScreens.list
import com.gartenor.meetion.money.MoneyScreens.row
import com.gartenor.meetion.money.MoneyScreens.until
import com.gartenor.meetion.ui.view.profile.gift.MineGiftFragment
import com.gartenor.meetion.ui.view.profile.gift.MineGiftItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftTest {

    @Test
    fun myGiftsRankReceivedAndSent() {
        val me = Store.users.getValue(MoneyScreens.signIn("13940000006").userId)
        // Store.signIn creates the second user in the backend without changing who is signed in to
        // the app; its userName is what the ranking and sent rows show.
        val friend = Store.signIn("13940000007").also { it["userName"] = "小周" }
        MoneyState.addDiamonds(friend, 62, "充值钻石")
        MoneyState.giveGift(friend, me, "1")
        MoneyState.giveGift(friend, me, "2")
        MoneyState.addDiamonds(me, 10, "充值钻石")
        MoneyState.giveGift(me, friend, "1")

        val gifts = MoneyScreens.open<MineGiftFragment>(MineGiftFragment::class.java.canonicalName!!)
        // The three pages exist only once the screen has added them, so the test waits for all
        // three before looking them up by tag.
        until { gifts.requireActivity().supportFragmentManager.fragments.count { it is MineGiftItemFragment } == 3 }
        val (ranking, received, sent) = listOf("f0", "f1", "f2").map { gifts.requireActivity().supportFragmentManager.findFragmentByTag(it)!! }
        until { list(ranking).adapter!!.itemCount == 1 }
        assertEquals("小周", row(list(ranking), 0).findViewById<TextView>(R.id.item_title).text)
        // The friend's ranking row is expected to show 62, the whole amount topped up before the
        // two gifts.
        assertEquals("62", row(list(ranking), 0).findViewById<TextView>(R.id.item_content).text)
        val tabs = gifts.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The received and sent lists are read only after their tab has been selected, polling
        // until their items arrive.
        tabs.selectTab(tabs.getTabAt(1))
        until { list(received).adapter!!.itemCount == 2 }
        tabs.selectTab(tabs.getTabAt(2))
        until { list(sent).adapter!!.itemCount == 1 }
        assertEquals("52", row(list(received), 0).findViewById<TextView>(R.id.item_gift_name).text)
        assertEquals("小周", row(list(sent), 0).findViewById<TextView>(R.id.item_nickname).text)
    }
}
