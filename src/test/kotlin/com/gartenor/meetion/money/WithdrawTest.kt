/*
 * Drives the earnings screens under Robolectric against the in-process backend. One test binds and
 * then changes the Alipay account through the account page and its edit page. The other funds a
 * sender with diamonds, has them send a gift and withdraws against the resulting balance. Each
 * step taps a view through MoneyScreens and then waits with until, because the backend answers off
 * the main thread. The assertions read both the screens and the backend's wallet record.
 */
package com.gartenor.meetion.money

import backend.MoneyState
import backend.Store
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.money.MoneyScreens.tap
import com.gartenor.meetion.money.MoneyScreens.text
import com.gartenor.meetion.money.MoneyScreens.until
import com.gartenor.meetion.ui.view.profile.earnings.EarningsDetailFragment
import com.gartenor.meetion.ui.view.profile.earnings.UpdateAliPayFragment
import com.gartenor.meetion.ui.view.profile.earnings.WithdrawAliPayFragment
import com.gartenor.meetion.ui.view.profile.earnings.WithdrawHomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Earnings come from gifts received; they go to an Alipay account kept on the server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    @Test
    fun alipayAccountIsBoundThenUpdated() {
        val user = MoneyScreens.signIn("13940000003")
        val account = MoneyScreens.open<WithdrawAliPayFragment>(WithdrawAliPayFragment::class.java.name)
        // The edit button reads "绑定" only while no account is bound. After a save it reads "修改",
        // which is how the test knows the bind reached the server.
        until { text(account, R.id.editBtn) == "绑定" }
        tap(account.requireView().findViewById(R.id.editBtn))
        val bind = MoneyScreens.next<UpdateAliPayFragment>()
        tap(bind.requireView().findViewById(R.id.saveBtn))
        // Saving with both fields empty must be refused with a toast rather than sent.
        until { MoneyScreens.toast() == "请填写支付宝姓名和账号" }
        bind.requireView().findViewById<android.widget.EditText>(R.id.editTextName).setText("张三")
        bind.requireView().findViewById<android.widget.EditText>(R.id.editTextAccount).setText("13940000003")
        tap(bind.requireView().findViewById(R.id.saveBtn))
        until { text(account, R.id.editBtn) == "修改" }
        assertEquals("张三", text(account, R.id.withdraw_name))

        // The second pass changes only the account field, so the name stays as the edit page
        // filled it in.
        tap(account.requireView().findViewById(R.id.editBtn))
        val update = MoneyScreens.next<UpdateAliPayFragment>()
        update.requireView().findViewById<android.widget.EditText>(R.id.editTextAccount).setText("zs@example.com")
        tap(update.requireView().findViewById(R.id.saveBtn))
        until { text(account, R.id.withdraw_account) == "zs@example.com" }
        // The server-side wallet must hold the new account, not just the label on screen.
        assertEquals("zs@example.com", MoneyState.wallet(Store.users.getValue(user.userId)).aliAccount)
    }

    @Test
    fun earningsFromAGiftAreWithdrawnWithinTheBalance() {
        val user = MoneyScreens.signIn("13940000004")
        val friend = Store.signIn("13940000005").also { it["userName"] = "小李" }
        MoneyState.addDiamonds(friend, 1314, "充值钻石")
        MoneyState.giveGift(friend, Store.users.getValue(user.userId), "4")
        // An Alipay account is bound straight through the repository, so the withdraw page has an
        // account to pay out to.
        runBlocking { TestSupport.repository.insertAli(ModelParams.AliAccount(user.userId, "王五", "13940000004")) }

        val home = MoneyScreens.open<WithdrawHomeFragment>(WithdrawHomeFragment::class.java.name)
        until({ text(home, R.id.canWithdrawMoney) }) { text(home, R.id.canWithdrawMoney) == "65.7" }
        // Row 5 asks for more than the 65.7 balance, so the pay button must answer with the
        // insufficient-balance toast.
        tap(MoneyScreens.row(MoneyScreens.list(home), 5).findViewById(R.id.itemGroup))
        tap(home.requireView().findViewById(R.id.payBtn))
        assertEquals("可提现金额不足", MoneyScreens.toast())

        // Row 0 fits within the balance, and withdrawing it takes 10 off: 65.7 becomes 55.7.
        tap(MoneyScreens.row(MoneyScreens.list(home), 0).findViewById(R.id.itemGroup))
        tap(home.requireView().findViewById(R.id.payBtn))
        until { text(home, R.id.canWithdrawMoney) == "55.7" }
        val details = MoneyScreens.open<EarningsDetailFragment>(EarningsDetailFragment::class.java.canonicalName!!)
        // The details list then holds two entries, and row 1 carries the gift's name as its title.
        until { MoneyScreens.list(details).adapter!!.itemCount == 2 }
        assertEquals("跑车", MoneyScreens.row(MoneyScreens.list(details), 1).findViewById<android.widget.TextView>(R.id.item_title).text)
    }
}
