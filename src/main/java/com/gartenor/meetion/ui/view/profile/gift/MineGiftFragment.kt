/*
 * Builds a three-tab screen in which each tab pages to a MineGiftItemFragment created with type
 * "1", "2" or "3". initView fills the title and page lists and styles the tabs. It then binds the
 * tabs to the view pager and selects the first tab. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.gartenor.meetion.ui.view.profile.gift

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentMineGiftBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter

class MineGiftFragment : BaseFragment() {

    private var _binding: FragmentMineGiftBinding? = null
    private val mBinding get() = _binding!!

    private val list = arrayListOf<Fragment>()
    private val mListTab = arrayListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMineGiftBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {


        // Clearing first means a rebuilt view starts from an empty list. Titles from an earlier
        // pass are not kept, so no duplicate tabs appear.
        mListTab.clear()
        mListTab.add("\u793c\u7269\u699c\u5355")
        mListTab.add("\u6211\u6536\u5230\u7684")
        mListTab.add("\u6211\u53d1\u51fa\u7684")

        TabLayoutHelper.addTabs(
            mBinding.tabLayout,
            mListTab,
            colorUnSelected = AppHelper.getColors(R.color.textColorGray),
            sizeUnSelected = 15f,
            colorSelected = AppHelper.getColors(R.color.textColorBlack),
            sizeSelected = 17f
        )

        list.clear()
        // The type strings follow the same order as the three titles above. The first title pairs
        // with "1", and so on.
        list.add(MineGiftItemFragment.newInstance("1"))
        list.add(MineGiftItemFragment.newInstance("2"))
        list.add(MineGiftItemFragment.newInstance("3"))

        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.viewPager.init(adapter, 2, false)

        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(mBinding.tabLayout, mBinding.viewPager, true, 17f, 15f, Color.BLACK, AppHelper.getColors(R.color.textColorGray))
        // getTabAt returns null when no tab exists, and the selection is then skipped.
        mBinding.tabLayout.getTabAt(0)?.let {
            mBinding.tabLayout.selectTab(it)
        }

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy. mBinding throws from here until onCreateView runs
        // again.
        _binding = null
    }

}
