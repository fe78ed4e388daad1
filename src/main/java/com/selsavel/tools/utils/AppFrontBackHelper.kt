/*
 * Works out when the app as a whole becomes visible or hidden by counting started activities
 * through application lifecycle callbacks. onFront fires when the count moves from 0 to 1, and
 * onBack fires when it moves from 1 to 0. register has to be called before any activity starts, or
 * activities started earlier are never counted.
 */
package com.selsavel.tools.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用前后台监听：第一个 Activity 可见时 onFront，最后一个不可见时 onBack
 */
class AppFrontBackHelper {
    private var listener: OnAppStatusListener? = null
    /**
     * When activity A opens activity B, B starts before A stops, so the count goes 1, 2, 1 and
     * neither callback fires.
     */
    private var startedCount = 0

    fun register(application: Application, listener: OnAppStatusListener) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * unRegister keeps the listener and the count as they are.
     */
    fun unRegister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            if (++startedCount == 1) listener?.onFront()
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedCount == 0) listener?.onBack()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }
}
