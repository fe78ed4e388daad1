/*
 * Plays both sides of WeChat pay. Tapping pay makes an order in MoneyState, and payResult hands
 * WXPayEntryActivity a success response built from that order. The first answer comes while the
 * order is still unpaid and must give the failure toast with nothing credited. After
 * MoneyState.markPaid the same answer credits diamonds or VIP. The order must exist before
 * payResult is called, and markPaid must come before the second answer.
 */
package com.gartenor.meetion.money

import backend.MoneyState
import backend.Store
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.money.MoneyScreens.text
import com.gartenor.meetion.money.MoneyScreens.until
import com.gartenor.meetion.ui.view.profile.VipHomeFragment
import com.gartenor.meetion.ui.view.profile.diamond.DiamondDetailFragment
import com.gartenor.meetion.ui.view.profile.diamond.DiamondHomeFragment
import com.gartenor.meetion.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WeChat pay: the order is made and sent to the OpenSDK (no WeChat app here); the test plays WeChat's answer. */
@RunWith(RobolectricTestRunner::class)
class PayTest {

    /** WeChat hands the pay result to WXPayEntryActivity with the extData it was given. */
    private fun payResult(order: backend.Order, eventType: String) {
        val resp = PayResp().apply {
            // errCode 0 reports success, so whether the order was paid is decided by the backend's
            // order status, not by this response.
            errCode = 0
            // extData is JSON carrying the order id, its price and the event type; eventType
            // selects diamond or VIP handling.
            extData = """{"tradeNo":"${order.id}","price":"${order.item["price"]}","eventType":"$eventType"}"""
        }
        // The activity is only created; onResp is called on it directly in place of WeChat's
        // callback.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(resp)
    }

    private fun order(userId: String): backend.Order {
        // The order is made asynchronously after the tap, so the test polls MoneyState until the
        // user's last order exists.
        until { MoneyState.lastOrder(Store.users.getValue(userId)) != null }
        return MoneyState.lastOrder(Store.users.getValue(userId))!!
    }

    @Test
    fun diamondRechargeStaysUnpaidUntilPaidThenTheBalanceGrows() {
        val user = MoneyScreens.signIn("13940000001")
        val home = MoneyScreens.open<DiamondHomeFragment>(DiamondHomeFragment::class.java.name)
        until { MoneyScreens.list(home).adapter!!.itemCount == 6 }
        assertEquals("0", text(home, R.id.diamondNum))

        MoneyScreens.tap(home.requireView().findViewById(R.id.payBtn))
        val order = order(user.userId)
        // The order the pay button makes is for 60 diamonds, which is what the balance and the
        // detail entry show once it is paid.
        assertEquals("60", order.item["diamonds"])
        payResult(order, "PAY_FOR_DIAMOND")
        until { MoneyScreens.toast() == "支付失败，订单未支付" }
        // After the unpaid answer the balance still reads 0.
        assertEquals("0", text(home, R.id.diamondNum))

        MoneyState.markPaid(order.id)
        payResult(order, "PAY_FOR_DIAMOND")
        // Once the order is marked paid, the same answer credits the order's 60 diamonds and adds
        // one +60 entry to the detail list.
        until { text(home, R.id.diamondNum) == "60" }
        val details = MoneyScreens.open<DiamondDetailFragment>(DiamondDetailFragment::class.java.canonicalName!!)
        until { MoneyScreens.list(details).adapter!!.itemCount == 1 }
        assertEquals("+60", MoneyScreens.row(MoneyScreens.list(details), 0).findViewById<android.widget.TextView>(R.id.item_diamond).text)
    }

    @Test
    fun vipOrderPaidMakesTheUserVip() {
        val user = MoneyScreens.signIn("13940000002")
        val vip = MoneyScreens.open<VipHomeFragment>(VipHomeFragment::class.java.name)
        until { text(vip, R.id.vipTime) == "未开通会员" }
        MoneyScreens.tap(vip.requireView().findViewById(R.id.btnPayVip))
        val order = order(user.userId)
        // The pay button's VIP order is for one month.
        assertEquals("1", order.item["month"])
        payResult(order, "PAY_FOR_VIP")
        until { MoneyScreens.toast() == "支付失败，订单未支付" }

        MoneyState.markPaid(order.id)
        payResult(order, "PAY_FOR_VIP")
        until { text(vip, R.id.vipTime).startsWith("会员到期") }
        // The backend user record is marked VIP with "1".
        assertEquals("1", Store.users.getValue(user.userId)["userVip"])
        // the page also refreshes the kept user, then its detail: both land before the next test starts
        until { CacheHelper.getUser()?.userVip == "1" && CacheHelper.getUserInfoDetail()?.userVip == "1" }
    }
}
