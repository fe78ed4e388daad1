/*
 * Wraps XXPermissions so callers handle one listener for a fixed group of permissions. Each public
 * method picks an array and passes it to requestPermission. When every permission is already
 * granted, requestPermission reports success(true) at once. Otherwise it requests them and relays
 * whether all were granted. On denial it calls the fail callback, and when never is true it opens
 * the system permission settings page.
 */
package com.gartenor.meetion.helper

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object PermissionHelper {
    /**
     * setOnRequestSuccess can receive false when only part of the group was granted. The callers
     * in ImageUploadHelper treat that as failure.
     */
    interface OnPermissionListener {
        fun setOnRequestSuccess(isAll: Boolean)

        fun setOnRequestFail()
    }

    /**
     * Runs the same flow for any permission array the caller supplies.
     */
    fun request(
        activity: Activity,
        permission: Array<String>,
        listener: OnPermissionListener
    ) {
        requestPermission(activity, permission, listener)
    }

    // 拍照
    fun requestTakePhoto(activity: Activity, listener: OnPermissionListener) {
        // This requests RECORD_AUDIO together with CAMERA.
        requestPermission(
            activity, arrayOf(
                Permission.RECORD_AUDIO,
                Permission.CAMERA
            ), listener
        )
    }

    // 录音
    fun requestAudio(activity: Activity, listener: OnPermissionListener) {
        requestPermission(
            activity, arrayOf(
                Permission.RECORD_AUDIO,
                Permission.MANAGE_EXTERNAL_STORAGE
            ), listener
        )
    }

    // 音视频读取权限
    fun requestMedia(activity: Activity, listener: OnPermissionListener) {
        requestPermission(
            activity, arrayOf(
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO
            ), listener
        )
    }

    // 获取位置权限
    fun requestLocation(
        activity: Activity,
        listener: OnPermissionListener
    ) {
        requestPermission(
            activity,
            arrayOf(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            ), listener
        )
    }

    private fun requestPermission(
        activity: Activity,
        permission: Array<String>,
        listener: OnPermissionListener
    ) {
        activity.run {
            // When the permissions are already granted, the listener is called synchronously and
            // no dialog is shown.
            if (XXPermissions.isGranted(this, permission)) {
                listener.setOnRequestSuccess(true)
            } else {
                XXPermissions.with(this)
                    .permission(permission)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            listener.setOnRequestSuccess(all)
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // The listener is notified after the library's default onDenied
                            // handling.
                            super.onDenied(permissions, never)
                            listener.setOnRequestFail()
                            // never signals a permanent denial. The settings page is opened for
                            // the whole requested array, not just the denied entries.
                            if (never) {
                                XXPermissions.startPermissionActivity(activity, permission)
                            }
                        }
                    })
            }
        }
    }
}
