/*
 * Applies fixed display settings to a bottom navigation bar.
 */
package com.selsavel.tools.utils.view

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

object BottomNavigationViewHelper {

    /** Labels always shown, no tint over the menu icons, no long-press tooltips. */
    fun initDefaultSetting(view: BottomNavigationView) {
        view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // A null tint list lets each icon draw in its own colours.
        view.itemIconTintList = null
        for (item in 0 until view.menu.size()) {
            // Each item's view is found by its menu id; a long-click listener that returns true
            // consumes the press, so no tooltip appears.
            view.findViewById<View>(view.menu.getItem(item).itemId)?.setOnLongClickListener { true }
        }
    }
}
