/*
 * Provides extension functions that attach red Material badges with white text to tabs, views and
 * bottom-navigation items. The plain-view variants wait for the first global layout, because the
 * badge is positioned against the view's laid-out bounds. They then remove their listener so each
 * call attaches once. Every variant that takes a count hides the badge when the count is zero or
 * negative. Only the TextView and BottomNavigationView variants also display the number.
 */
package com.selsavel.tools.utils.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

//给Tab添加小红点
fun TabLayout.Tab.addPoint(point:Long) {
    // orCreateBadge reuses the tab's existing badge, so repeated calls recolor one badge. No
    // number is set, so it shows as a plain dot.
    orCreateBadge.apply {
        backgroundColor = Color.RED
        badgeTextColor = Color.WHITE
    }
}

//给第几个Tab添加小红点
fun TabLayout.addPoint(point:Long,index:Int) {
    // getTabAt returns null for an out-of-range index, in which case nothing happens.
    getTabAt(index)?.let { tab ->
        tab.orCreateBadge.apply {
            backgroundColor = Color.RED
            badgeTextColor = Color.WHITE
        }
    }
}

//给 TextView添加小红点
fun TextView.addPoint(context: Context, point: Int){
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            // A new drawable is created on each call, using the context passed in rather than the
            // view's own context.
            val drawable = BadgeDrawable.create(context)
            drawable.badgeTextColor = Color.WHITE
            drawable.backgroundColor = Color.RED
            // A count of 0 or less keeps the badge hidden. A count of 3 shows it.
            drawable.isVisible = point>0
            drawable.number = point
            // Three characters allow numbers up to 99. A count of 150 is shown as "99+".
            drawable.maxCharacterCount = 3
            drawable.badgeGravity = BadgeDrawable.TOP_END
            BadgeUtils.attachBadgeDrawable(drawable,this@addPoint)
            //移出观察者
            this@addPoint.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

//给Button添加小红点
fun Button.addPoint(context: Context, point: Int){
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            val drawable = BadgeDrawable.create(context)
            drawable.badgeTextColor = Color.WHITE
            drawable.backgroundColor = Color.RED
            // No number is set here, so a positive count shows only a dot. The same holds for the
            // ImageView and View variants below.
            drawable.isVisible = point>0
            drawable.badgeGravity = BadgeDrawable.TOP_END
            BadgeUtils.attachBadgeDrawable(drawable,this@addPoint)
            //移出观察者
            this@addPoint.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

//给 ImageView添加小红点
fun ImageView.addPoint(context: Context, point: Int){
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            val drawable = BadgeDrawable.create(context)
            drawable.badgeTextColor = Color.WHITE
            drawable.backgroundColor = Color.RED
            drawable.isVisible = point>0
            drawable.badgeGravity = BadgeDrawable.TOP_END
            BadgeUtils.attachBadgeDrawable(drawable,this@addPoint)
            //移出观察者
            this@addPoint.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

//给 View添加小红点
fun View.addPoint(context: Context, point: Int){
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            val drawable = BadgeDrawable.create(context)
            drawable.badgeTextColor = Color.WHITE
            drawable.backgroundColor = Color.RED
            drawable.isVisible = point>0
            drawable.badgeGravity = BadgeDrawable.TOP_END
            BadgeUtils.attachBadgeDrawable(drawable,this@addPoint)
            //移出观察者
            this@addPoint.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

//给 BottomNavigationView 添加小红点
fun BottomNavigationView.addPoint(tabId:Int,point: Int){
    // getOrCreateBadge keeps one badge per menu item id, so calling again updates that badge in
    // place instead of stacking a new one.
    getOrCreateBadge(tabId).apply {
        badgeTextColor = Color.WHITE
        backgroundColor = Color.RED
        isVisible = point>0
        badgeGravity = BadgeDrawable.TOP_END
        // The number is shown with the same three-character cap as the TextView variant, so a
        // count of 1000 appears as "99+".
        number = point
        maxCharacterCount = 3
    }
}
