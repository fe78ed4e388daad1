/*
 * Contacts screen with two pages in a ViewPager2: the friend list at index 0 and the follow list
 * at index 1. Two buttons jump straight to each page without animation, and the friend button
 * starts checked to match the page shown first.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentContactsBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.view.profile.attention.MineFollowFragment
import com.gartenor.meetion.ui.view.profile.attention.MineFriendListFragment

class ContactsFragment : BaseFragment() {

    private var _binding: FragmentContactsBinding? = null
    private val mBinding get() = _binding!!

    private val list = ArrayList<Fragment>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Checked to match page 0, which the pager shows first.
        mBinding.contactsFriend.isChecked = true
        // Clearing first stops repeated initView calls from adding duplicate pages.
        list.clear()
        list.add(MineFriendListFragment())
        list.add(MineFollowFragment())
        // list.size is passed so that both pages are set up together.
        mBinding.viewPager.init(ViewPagerFragmentAdapter(mActivity, list), list.size, false)

        mBinding.contactsFriend.setOnClickListener {
            // Switches page with no scroll animation.
            mBinding.viewPager.setCurrentItem(0, false)
        }

       mBinding.contactsAttention.setOnClickListener {
            mBinding.viewPager.setCurrentItem(1, false)
       }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so mBinding must not be read after this point.
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
