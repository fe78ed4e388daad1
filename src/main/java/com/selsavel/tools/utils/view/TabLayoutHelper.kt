/*
 * Drives tabs whose custom view holds one TextView. Tabs are built from names, each label is
 * coloured and sized by whether its tab is selected, and selection is kept in step with a
 * ViewPager2. Styling happens in two steps. One pass over all tabs right after setup matches the
 * current selection, and a listener handles every later change. Tabs without that custom view are
 * skipped by the styling. Each setup call adds its own listeners, so using both on one layout
 * styles twice, and the later listener's values win when they differ.
 */
package com.selsavel.tools.utils.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selsavel.tools.R

/**
 * TabLayout 工具：文字标签（R.layout.tab_textview 中的 itemTabTextView）、选中样式、与 ViewPager2 联动
 */
object TabLayoutHelper {

    /**
     * A tab with no custom view, or without itemTabTextView, is left as it is.
     */
    private fun TabLayout.Tab.style(color: Int, size: Float) {
        customView?.findViewById<TextView>(R.id.itemTabTextView)?.run {
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    private fun TabLayout.styleTabs(colorSelected: Int, sizeSelected: Float, colorUnSelected: Int, sizeUnSelected: Float) {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i) ?: continue
            // This pass is needed because addTab selects the first tab before any listener exists,
            // so no callback ever styles that first selection.
            if (tab.isSelected) tab.style(colorSelected, sizeSelected) else tab.style(colorUnSelected, sizeUnSelected)
        }
    }

    private fun TabLayout.onSelection(colorSelected: Int, sizeSelected: Float, colorUnSelected: Int, sizeUnSelected: Float) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = tab.style(colorSelected, sizeSelected)
            override fun onTabUnselected(tab: TabLayout.Tab) = tab.style(colorUnSelected, sizeUnSelected)
            // Reselecting a tab keeps its current style.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /** One text tab per name; the selected tab takes the selected colour and size (sp). */
    fun addTabs(
        tabLayout: TabLayout,
        nameList: List<String>,
        colorUnSelected: Int,
        sizeUnSelected: Float,
        colorSelected: Int = colorUnSelected,
        sizeSelected: Float = sizeUnSelected,
    ) {
        val inflater = LayoutInflater.from(tabLayout.context)
        for (name in nameList) {
            // The TabLayout is passed only for layout params; addTab attaches the view.
            val view = inflater.inflate(R.layout.tab_textview, tabLayout, false)
            // The layout must contain itemTabTextView, or setting the text throws.
            view.findViewById<TextView>(R.id.itemTabTextView).text = name
            tabLayout.addTab(tabLayout.newTab().setCustomView(view))
        }
        // Example: names A and B, unselected grey at 14, selected black at 16. A comes out black
        // at 16sp and B grey at 14sp. Left out, the selected values default to the unselected
        // ones.
        tabLayout.styleTabs(colorSelected, sizeSelected, colorUnSelected, sizeUnSelected)
        tabLayout.onSelection(colorSelected, sizeSelected, colorUnSelected, sizeUnSelected)
    }

    /** No tooltip on a long press of a tab. */
    fun removeLongToast(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            // Only tabs that exist now are covered; tabs added later keep their tooltips.
            val view = tabLayout.getTabAt(i)?.view ?: continue
            TooltipCompat.setTooltipText(view, null)
            view.setOnLongClickListener { true }
        }
    }

    /**
     * Tabs and pages follow each other. isIgnoreFirst: the pager's first page callback (sent when
     * the callback is registered) does not move the tabs.
     */
    fun setUpWithViewPager2(
        tabLayout: TabLayout,
        viewpager2: ViewPager2,
        isIgnoreFirst: Boolean,
        sizeSelect: Float,
        sizeUnSelect: Float,
        colorSelected: Int,
        colorUnSelected: Int,
    ) {
        tabLayout.onSelection(colorSelected, sizeSelect, colorUnSelected, sizeUnSelect)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The check skips moving the pager when it already shows that page. false switches
                // pages without the scroll animation.
                if (viewpager2.currentItem != tab.position) viewpager2.setCurrentItem(tab.position, false)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each callback has its own flag; when isIgnoreFirst is true, exactly one
            // onPageSelected call is dropped.
            private var first = isIgnoreFirst

            override fun onPageSelected(position: Int) {
                if (first) {
                    first = false
                    return
                }
                // This check stops a loop. Selecting the tab fires onTabSelected, which finds the
                // pager already on that page and does nothing.
                if (tabLayout.selectedTabPosition != position) tabLayout.getTabAt(position)?.select()
            }
        })
        // Styles the current selection once; later changes are styled by the listener added at the
        // start.
        tabLayout.styleTabs(colorSelected, sizeSelect, colorUnSelected, sizeUnSelect)
    }
}
