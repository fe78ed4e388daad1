/*
 * Earns points through reward-video calls on the repository, then withdraws them. One test goes
 * through the withdraw screen, the other goes straight through the repository and is audited in
 * ManagerHomeActivity. The first test checks the toast for a missing Alipay binding, binds a phone
 * and then a name in two DefaultEditFragment dialogs, and checks the below-minimum toast. It then
 * withdraws 100 points and checks the history. The second refuses a 120-point order and checks
 * that the points come back.
 */
package com.gartenor.meetion.money

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.MoneyState
import backend.Store
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew
import com.gartenor.meetion.data.remote.net.RemoteRequestNew
import com.gartenor.meetion.money.MoneyScreens.tap
import com.gartenor.meetion.money.MoneyScreens.text
import com.gartenor.meetion.money.MoneyScreens.until
import com.gartenor.meetion.ui.view.point.PointHistoryFragment
import com.gartenor.meetion.ui.view.point.PointWithdrawHomeFragment
import com.gartenor.meetion.ui.view.point.manager.ManagerHomeActivity
import com.gartenor.meetion.ui.view.point.manager.WithdrawAuditDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Points: earned by reward videos (1 point = 0.01 yuan), withdrawn to Alipay once a manager audits the order. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    /**
     * Each access calls getInstance with the request singleton, so the tests go through the same
     * repository the screens use.
     */
    private val repository get() = RemoteRepositoryNew.getInstance(RemoteRequestNew.getInstance())

    /** Reward videos watched, 20 points each: 100 points for five. */
    private fun watchVideos(count: Int = 5) = runBlocking { repeat(count) { repository.doVideoTask(ModelParams.DoVideoTask(0, 0.0)) } }

    /** Fills and submits the DefaultEditFragment the screen shows. */
    private fun enter(activity: FragmentActivity, content: String) {
        // The edit dialog is found by tag each time; the next one shows only after the previous
        // submit, so enter calls run one at a time in the order the screen asks.
        val dialog = activity.supportFragmentManager.findFragmentByTag("DefaultEditFragment") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.inputView).setText(content)
        tap(dialog.requireView().findViewById(R.id.btnSubmit))
    }

    @Test
    fun pointsAreWithdrawnToAlipayAndListedInTheHistory() {
        MoneyScreens.signIn("10000000001")
        watchVideos()
        val home = MoneyScreens.open<PointWithdrawHomeFragment>(PointWithdrawHomeFragment::class.java.canonicalName!!)
        until { text(home, R.id.canWithdrawPoint) == "100" }
        tap(home.requireView().findViewById(R.id.payBtn))
        assertEquals("请先绑定支付宝", MoneyScreens.toast())

        tap(home.requireView().findViewById(R.id.tv_phone_group))
        // The first dialog takes the phone number and the second, shown after it, takes the name.
        enter(home.requireActivity(), "13900000001")
        enter(home.requireActivity(), "赵六")
        // The bound account shows the name and the phone, separated by a space.
        until { text(home, R.id.tv_ali_phone) == "赵六 13900000001" }
        home.requireView().findViewById<EditText>(R.id.edittext).setText("50")
        tap(home.requireView().findViewById(R.id.payBtn))
        // 50 points is below the 100-point minimum, so only the toast appears.
        assertEquals("最低提现100积分", MoneyScreens.toast())
        home.requireView().findViewById<EditText>(R.id.edittext).setText("100")
        tap(home.requireView().findViewById(R.id.payBtn))
        // Withdrawing all 100 points leaves 0.
        until { text(home, R.id.canWithdrawPoint) == "0" }

        val history = MoneyScreens.open<PointHistoryFragment>(PointHistoryFragment::class.java.canonicalName!!,
            android.os.Bundle().apply { putString("type", "all") })
        // Six history entries: five video credits plus the withdrawal, with the -100 withdrawal in
        // the first row.
        until { MoneyScreens.list(history).adapter!!.itemCount == 6 }
        assertEquals("-100", MoneyScreens.row(MoneyScreens.list(history), 0).findViewById<android.widget.TextView>(R.id.item_diamond).text)
    }

    @Test
    fun managerRefusesAWithdrawAndThePointsComeBack() {
        val manager = MoneyScreens.signIn("12320230000")
        // Six videos at 20 points each give the 120 points withdrawn below.
        watchVideos(6)
        runBlocking {
            repository.saveAlipay(ModelParams.SaveAlipay("管理员", "12320230000"))
            repository.withdrawPoint(ModelParams.Point(120))
        }
        // The order created by the withdraw is found among the backend's point orders by the
        // manager's user id.
        val order = MoneyState.pointOrders.first { it["userId"] == manager.userId }
        val activity = Robolectric.buildActivity(ManagerHomeActivity::class.java).setup().get()
        val pending = activity.findViewById<RecyclerView>(R.id.recyclerView)
        until { pending.adapter!!.itemCount > 0 }
        // Each pending row is laid out and matched by order number, since the list can hold other
        // users' orders.
        val row = (0 until pending.adapter!!.itemCount).map { MoneyScreens.row(pending, it) }
            .first { it.findViewById<android.widget.TextView>(R.id.item_order).text == order["orderNum"] }
        assertEquals("￥1.2", row.findViewById<android.widget.TextView>(R.id.item_money).text) // 100 points a yuan, the fraction kept
        tap(row.findViewById(R.id.item_btn))
        val audit = activity.supportFragmentManager.findFragmentByTag("WithdrawAuditDialogFragment") as WithdrawAuditDialogFragment
        // The button is reached by position: the second child of the dialog's first child group,
        // which this test expects to refuse the order.
        tap((audit.requireView() as android.view.ViewGroup).let { (it.getChildAt(0) as android.view.ViewGroup).getChildAt(1) })
        // Status 3 marks the refused order; the 120 points are then back in the wallet.
        until { order["status"] == 3 }
        assertEquals(120, MoneyState.wallet(Store.users.getValue(manager.userId)).points)
    }
}
