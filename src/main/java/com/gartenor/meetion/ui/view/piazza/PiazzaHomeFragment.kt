/*
 * Builds the plaza home screen: four tabbed DynamicFragment pages in a ViewPager2, plus a button
 * that picks which sex the feed shows. The chosen sex is stored in CacheHelper. The button icon is
 * read from that cache at setup and again after each pick. After a pick, a REFRESH_PIAZZA_SEX
 * string event carries the new value to other receivers.
 */
package com.gartenor.meetion.ui.view.piazza

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentPiazzaHomeBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter

/**
 * 界面 -> 主要是展示广场图文列表
 */
class PiazzaHomeFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared only in onDestroy.
     */
    private var _binding: FragmentPiazzaHomeBinding? = null
    /**
     * Pages are paired with mListTab by index, so both lists must keep the same order and size.
     */
    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    val mBinding: FragmentPiazzaHomeBinding
        get() = _binding!!

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentPiazzaHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        AppHelper.getIpAddress()
     }

    override fun initView(savedInstanceState: Bundle?) {
        // Both lists are cleared first, so running initView again on a recreated view does not
        // append duplicate tabs or pages.
        mListTab.clear()
        mListTab.add("广场")
        mListTab.add("同城")
        mListTab.add("关注")
        mListTab.add("话题")
        list.clear()
        // Each page gets a different first argument, and the tab at the same index labels it, e.g.
        // index 0 "广场" goes with "2".
        list.add(DynamicFragment.newInstance("2", ""))
        list.add(DynamicFragment.newInstance("0", ""))
        list.add(DynamicFragment.newInstance("1", ""))
        list.add(DynamicFragment.newInstance("3", ""))
        TabLayoutHelper.addTabs(
            mBinding.tabLayout, mListTab, Color.BLACK, 16f, Color.BLACK, 18f
        )
        // Only the two exact values pick a coloured icon; anything else, including an empty cache,
        // shows the default icon.
        val sex = CacheHelper.getPiazzaWatchSex()
        if (sex == "男") {
            mBinding.piazzaSex.setImageResource(R.mipmap.icon_plaza_sex_blue)
        } else if (sex == "女") {
            mBinding.piazzaSex.setImageResource(R.mipmap.icon_plaza_sex_pink)
        } else {
            mBinding.piazzaSex.setImageResource(R.mipmap.icon_dynamic_select_sex)
        }

        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.viewPager.init(adapter, 2, false)
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            18f,
            16f,
            Color.BLACK,
            Color.BLACK
         )
        mBinding.piazzaSex.setOnClickListener {
            // Ignores rapid repeat taps so the picker is not opened twice.
            if (ClickHelper.isFastClick()) return@setOnClickListener
            DynamicSelectSexFragment().apply {
                // showNow commits at once, and the listener is attached right after, before the
                // user can make a pick.
                showNow(this@PiazzaHomeFragment.mActivity.supportFragmentManager, "DynamicSelectSexFragment")
                setOnItemClickListener(object : DynamicSelectSexFragment.OnItemClickListener {
                    override fun setOnItemClick(type: String) {
                        // The icon is chosen from the value read back from the cache rather than
                        // from type directly.
                        CacheHelper.setPlazaWatchSex(type)
                        val sex = CacheHelper.getPiazzaWatchSex()
                        val binding = this@PiazzaHomeFragment.mBinding
                        if (sex == "男") {
                            binding.piazzaSex.setImageResource(R.mipmap.icon_plaza_sex_blue)
                        } else if (sex == "女") {
                            binding.piazzaSex.setImageResource(R.mipmap.icon_plaza_sex_pink)
                        } else {
                            binding.piazzaSex.setImageResource(R.mipmap.icon_dynamic_select_sex)
                        }
                        // Posted after the cache write, so receivers that read the cache see the
                        // new value.
                        EventBusHelper.postStringOk("REFRESH_PIAZZA_SEX", type)
                    }

                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
