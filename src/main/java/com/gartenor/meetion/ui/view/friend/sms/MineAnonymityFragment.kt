/*
 * Hosts two tabs in a TabLayout linked to a ViewPager2. Each tab shows a
 * MineAnonymityItemFragment, created with the argument "1" or "2". initView builds the titles and
 * the pages in matching order, adds the tabs, attaches the adapter and then links the tab layout
 * to the pager.
 */
package com.gartenor.meetion.ui.view.friend.sms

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
import com.gartenor.meetion.databinding.FragmentMineAnonymityBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter

class MineAnonymityFragment : BaseFragment() {

    private var _binding: FragmentMineAnonymityBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Pages, matched by position to the titles in mListTab.
     */
    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineAnonymityBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The titles and the fragment list are cleared before adding, so a repeated initView
        // keeps exactly two pages.
        mListTab.clear()
        mListTab.add("已发送")
        mListTab.add("待发送")

        list.clear()
        list.add(MineAnonymityItemFragment.newInstance("1"))
        list.add(MineAnonymityItemFragment.newInstance("2"))

        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, Color.BLACK, 16f, Color.BLACK, 18f)

        // The adapter receives this same list, so the page order is the order in which the pages
        // were added above.
        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.viewPager.init(adapter, 2, false)
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)

        // Runs after the pager has its adapter, so the link is made against a pager that already
        // holds both pages.
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            18F, 16f,
            Color.BLACK, Color.BLACK
        )
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding. mBinding then throws until onCreateView runs again.
        _binding = null
    }
}
