/*
 * Hosts the message centre as four tabs over a ViewPager2, titled notifications, applications,
 * likes and comments. initView fills the tab titles and the page fragments in matching order, so
 * entry i of mListTab labels entry i of list. Three of the pages are SystemNotificationFragment
 * instances given different type strings through newInstance, and the second page is
 * NewNoticeFragment.
 */
package com.gartenor.meetion.ui.view.chat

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
import com.gartenor.meetion.databinding.FragmentSystemHomeBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.view.friend.group.NewNoticeFragment

/**
 * 方法描述： 消息主页
 */
class SystemHomeFragment : BaseFragment() {

    private var _binding: FragmentSystemHomeBinding? = null
    private val mBinding get() = _binding!!

    private val list = arrayListOf<Fragment>()
    private val mListTab = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSystemHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        /*初始化TabLayout*/
        mListTab.clear()
        // Both lists belong to the fragment and survive view recreation, so they are cleared
        // first; otherwise initView would append duplicate tabs and pages.
        mListTab.add("通知")
        mListTab.add("申请")
        mListTab.add("点赞")
        mListTab.add("评论")
        //初始化列表Fragment
        list.clear()
        // This order must match the titles above: tabs 1, 3 and 4 get SystemNotificationFragment
        // with types "1", "2" and "3".
        list.add(SystemNotificationFragment.newInstance("1"))
        list.add(NewNoticeFragment())
        list.add(SystemNotificationFragment.newInstance("2"))
        list.add(SystemNotificationFragment.newInstance("3"))
        /*初始化TabLayout*/
        TabLayoutHelper.addTabs(
            mBinding.tabLayout, mListTab, Color.BLACK, 16f, Color.BLACK, 18f
        )
        /**初始化Pager*/
        mBinding.viewPager.init(ViewPagerFragmentAdapter(mActivity, list), 5, false)
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout, mBinding.viewPager, true,
            18f, 16f, Color.BLACK, Color.BLACK
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed; mBinding throws if it is read after
        // this.
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {
    }
}
