/*
 * Shows a fixed list of prebuilt RecyclerViews as ViewPager pages, one gift list per page, using
 * each page's view itself as its key object.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

/**
 * 礼物分页：每页是一个礼物列表
 */
class PayGiftViewPagerAdapter(private val list: ArrayList<RecyclerView>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = list[position]
        (view.parent as ViewGroup?)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
