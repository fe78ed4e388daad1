/*
 * Hosts the friend, follow, fans or visitor list, chosen by the "PARAM" argument read in onCreate.
 * That choice sets the title, whether the search box shows, and the single child fragment placed
 * in the view pager. Each edit in the search box is broadcast as a "SEARCH_USER_FANS_OR_FOLLOW"
 * event, and listening children such as MineFansFragment reload from page 1 when they get it.
 */
package com.gartenor.meetion.ui.view.profile.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentMineFollowAndFansBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.view.chat.FriendListFragment

class MineFollowAndFansFragment : BaseFragment() {

    private var _binding: FragmentMineFollowAndFansBinding? = null
    private val mBinding: FragmentMineFollowAndFansBinding get() = _binding!!
    //标识页面的状态
    //我的好友
    //friend
    //我的关注
    //follow
    //我的粉丝
    //fans
    //其他值为我的访客
    private var type = "follow"

    /**
     * Cleared at the start of initView, so calling it again still leaves exactly one child page.
     */
    private val list = ArrayList<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMineFollowAndFansBinding.inflate(
            inflater,
            container, false
        )
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        list.clear()
        // Any value besides "friend", "follow" and "fans" shows the visitor list, and in that case
        // the search box is hidden.
        when(type){
            "friend" -> {
                mBinding.searchGroup.setVisible()
                mBinding.titleView.setTitleContent("我的好友")
                list.add(FriendListFragment())
            }

            "follow" -> {
                mBinding.searchGroup.setVisible()
                mBinding.titleView.setTitleContent("我的关注")
                list.add(MineFollowFragment())
            }

            "fans" -> {
                mBinding.searchGroup.setVisible()
                mBinding.titleView.setTitleContent("我的粉丝")
                list.add(MineFansFragment())
            }

            else -> {
                mBinding.searchGroup.setGone()
                mBinding.titleView.setTitleContent("我的访客")
                list.add(MineVisitorFragment())
            }
        }

        mBinding.viewPager.init(
            ViewPagerFragmentAdapter(mActivity, list),
            1,
            false
        )

        //编辑框输入文字
        mBinding.editText.afterTextChanged {
            // Posts the whole current text on every change, so each keystroke starts a new search
            // in listening children.
            EventBusHelper.postStringOk("SEARCH_USER_FANS_OR_FOLLOW", it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If there are no arguments or no "PARAM" key, the type stays "follow". onCreate runs
            // before the view is created, so initView already sees this value.
            type = it.getString("PARAM", "follow")
        }
    }

    /**
     * This host neither observes view models nor handles events. All loading is done in its child
     * fragments.
     */
    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
