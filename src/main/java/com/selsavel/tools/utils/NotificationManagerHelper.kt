/*
 * Starts the notification settings intent from the given activity, naming its package as the app
 * to show; nothing is checked after the launch.
 */
package com.selsavel.tools.utils

import android.app.Activity
import android.content.Intent
import android.provider.Settings

object NotificationManagerHelper {

    /** Opens the system page of this app's notification settings. */
    fun openNotification(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
