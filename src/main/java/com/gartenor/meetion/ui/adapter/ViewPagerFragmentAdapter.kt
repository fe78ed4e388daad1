/*
 * Feeds a ViewPager2 from a caller-supplied list of Fragment instances. Each position maps to the
 * list entry at that index, and the page count is the list size.
 */
package com.gartenor.meetion.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity, private val list: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself rather than building a new fragment on each call.
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
