/*
 * Hosts the administrator's point-management screen as four tabs over a ViewPager2: pending
 * withdrawals, all withdrawals, new users and task details. The first two tabs reuse
 * WithdrawPointFragment with status filters 1 and 0, and the last two reuse PointNewUserFragment
 * with types "user" and "task".
 */
package com.gartenor.meetion.ui.view.point.manager

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.databinding.ActivityManagerHomeBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter

/**
 * 积分管理（管理员账号）：提现审核、全部提现、新用户、任务明细
 */
class ManagerHomeActivity : BaseActivity() {

    private val mBinding by lazy { ActivityManagerHomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        setStatusBarLightMode()
        val tabs = arrayListOf("待审核", "全部提现", "新用户", "任务明细")
        // The order must match tabs, because each title is paired with the fragment at the same
        // position.
        val list = arrayListOf<Fragment>(
            WithdrawPointFragment.newInstance(1),
            WithdrawPointFragment.newInstance(0),
            PointNewUserFragment.newInstance("user"),
            PointNewUserFragment.newInstance("task")
        )
        TabLayoutHelper.addTabs(mBinding.tabLayout, tabs, AppHelper.getColors(R.color.textColorGray), 15f, Color.BLACK, 17f)
        mBinding.viewPager.init(ViewPagerFragmentAdapter(this, list), list.size, false)
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        // Runs after the tabs are added, so selecting a tab pages the ViewPager2 and paging
        // updates the tab styling.
        TabLayoutHelper.setUpWithViewPager2(mBinding.tabLayout, mBinding.viewPager, true, 17f, 15f, Color.BLACK, AppHelper.getColors(R.color.textColorGray))
    }
}
