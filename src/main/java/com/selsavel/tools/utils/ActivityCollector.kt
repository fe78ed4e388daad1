/*
 * Process-wide list that activities add themselves to and remove themselves from. appExit finishes
 * every listed activity not already finishing, then empties the list.
 */
package com.selsavel.tools.utils

import android.app.Activity

/**
 * 记录打开的 Activity，用于退出应用时全部关闭
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun appExit() {
        // Loops over a copy, so a removal made while the loop runs cannot break the iteration.
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }
}
