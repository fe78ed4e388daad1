/*
 * Builds the manager screen from seven child fragments and seven tab titles paired by position.
 * initTab fills both lists, adds the tabs, hands the pages to a ViewPager2 through
 * ViewPagerFragmentAdapter, and then links the tab layout to that pager. Both lists are cleared
 * first, so a recreated view rebuilds the same seven pages rather than appending duplicates. The
 * binding is valid only while the view exists.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentManagerHomeBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter

/**
 * @Description : 管理界面
 *
 */

class ManagerHomeFragment : BaseFragment() {
    private var _binding: FragmentManagerHomeBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Pages and titles are matched by index, so a new page needs its title at the same position in
     * mListTab, or tabs will label the wrong page.
     */
    private val list: ArrayList<Fragment> = arrayListOf()
    private val mListTab: ArrayList<String> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentManagerHomeBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTab()
    }

    private fun initTab() {
        mListTab.clear()
        list.clear()

        list.add(AccountFragment.newInstance()) //多账号
        list.add(NewUserFragment.newInstance()) //新用户
        list.add(UserDateFragment()) //用户
        list.add(MuteListFragment()) //禁言名单
        // The same CosChildFragment class backs two tabs, which differ only in the argument passed
        // to newInstance ("1" or "2").
        list.add(CosChildFragment.newInstance("1")) //恋爱橘
        list.add(CosChildFragment.newInstance("2")) //飞报
        list.add(AppChatFragment()) //IM数据

        mListTab.add("多账号")
        mListTab.add("新用户")
        mListTab.add("用户")
        mListTab.add("禁言")
        mListTab.add("恋爱橘")
        mListTab.add("飞报")
        mListTab.add("IM数据")

        TabLayoutHelper.addTabs(
            mBinding.tabLayout,
            mListTab,
            Color.BLACK,
            16f,
            Color.BLACK,
            16f,
        )

        mBinding.viewPager.init(
            ViewPagerFragmentAdapter(mActivity, list),
            2,
            false
        )
        // The tabs are added and the pager gets its adapter before setUpWithViewPager2 runs, so
        // the link is made against all seven pages already in place.
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            16f,
            16f,
            Color.BLACK,
            Color.BLACK
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself and its
        // page list stay alive.
        this._binding = null
    }

    override fun createObserver() {}
    override fun eventMessageOk(message: EventMessage) {}


}
