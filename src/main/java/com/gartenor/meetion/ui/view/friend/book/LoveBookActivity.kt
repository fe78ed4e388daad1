/*
 * Shows two tab pages in a view pager and keeps the title bar's menu icon matched to the selected
 * tab. onCreate inflates the binding. setupViews adds the tab titles and page fragments in
 * matching order and wires the tab layout to the pager. onDestroy drops the binding. The menu icon
 * shows only while the first tab is selected, and tapping the menu opens MineLoveBookFragment in a
 * container activity.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.databinding.ActivityLoveBookBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.google.android.material.tabs.TabLayout

/**
 *  描述：恋爱宝典
 */
class LoveBookActivity : BaseActivity() {

    private var _binding: ActivityLoveBookBinding? = null
    /**
     * Non-null access to _binding. It is valid only between onCreate and onDestroy; outside that
     * window it throws a NullPointerException.
     */
    private val mBinding: ActivityLoveBookBinding get() = _binding!!

    /**
     * Page fragments, where index i is the page for title i in mListTab.
     */
    private val list = ArrayList<Fragment>()
    private val mListTab: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoveBookBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     *  初始化视图
     */
    override fun setupViews() {
        mListTab.clear()
        mListTab.add("恋爱宝典")
        mListTab.add("表情包")

        // Added in the same order as the titles, so page 0 belongs to the first title and page 1
        // to the second.
        list.add(LookBookItemFragment())
        list.add(FaceItemFragment())

        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, Color.BLACK, 16f, Color.BLACK, 18f)
        val adapter = ViewPagerFragmentAdapter(this, list)
        mBinding.viewPager.init(adapter, 2, false)

        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout, mBinding.viewPager,
            true, 18f, 16f, Color.BLACK, Color.BLACK
        )

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reads the position from the tab layout, not from the passed tab. Position 0
                // shows the menu icon and any other position clears it.
                if (mBinding.tabLayout.selectedTabPosition == 0) {
                    mBinding.titleView.setMenuIcon(R.mipmap.icon_love_book_menu)
                    return
                }
                mBinding.titleView.setEmptyMenuIcon()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        mBinding.titleView.setOnMenuClickListener {
            startContainerActivity(MineLoveBookFragment::class.java.canonicalName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released so the destroyed activity's views are not held; mBinding must not be used after
        // this.
        _binding = null
    }
}
