/*
 * Hosts two tabbed lists of blind boxes and a button that switches them in and out of management
 * mode. initView builds matching tab titles and BoxListFragment pages, attaches the pages to a
 * ViewPager2, and links the TabLayout so that tab taps drive paging. Each press of the manage
 * button flips status and broadcasts it as a MANAGER_BOX event for listeners elsewhere to react
 * to.
 */
package com.gartenor.meetion.ui.view.friend.blind

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentBoxHomeBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter

/**
 * 盲盒首页-管理
 */
class BoxHomeFragment : BaseFragment() {

    private var _binding: FragmentBoxHomeBinding? = null
    private val mBinding get() = _binding!!

    private val list = ArrayList<Fragment>()
    private val mListTab = arrayListOf<String>()
    /**
     * Holds only 1 or 2: 1 goes with the 管理 label and 2 with 退出管理, and the button handler switches
     * between exactly these two.
     */
    private var status = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBoxHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Both lists are cleared before filling so that a repeated initView call does not
        // duplicate tabs or pages. Title index 0 must match page index 0, and likewise for index
        // 1.
        mListTab.clear()
        mListTab.add("我的友友")
        mListTab.add("我的召唤")

        list.clear()
        list.add(BoxListFragment.newInstance("1"))
        list.add(BoxListFragment.newInstance("2"))

        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, AppHelper.getColors(
            R.color.textColorBlack), 16f)
        // An offscreenPageLimit of 2 keeps both pages alive, and swiping is disabled, so pages
        // change only through the tabs.
        mBinding.viewPager.init(ViewPagerFragmentAdapter(mActivity, list), offscreenPageLimit = 2, isUserInputEnabled = false)
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(mBinding.tabLayout,
            mBinding.viewPager,
            isIgnoreFirst = true,
            sizeSelect = 18f,
            sizeUnSelect = 16f,
            colorSelected = Color.BLACK,
            colorUnSelected = Color.BLACK)

        mBinding.boxManager.setOnClickListener {
            if (status == 1) {
                mBinding.boxManager.text = "退出管理"
                status = 2
            } else {
                mBinding.boxManager.text = "管理"
                status = 1

            }
            // Posted after every toggle: the first press sends 2 and the second press sends 1.
            EventBusHelper.postIntOk("MANAGER_BOX", status)
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
