/*
 * Permission callback for ChatActivity. Once permission is granted, it opens the swap-photo dialog
 * in start mode and sends the dialog's result to a SendChangeImageItemClickListener for the same
 * activity.
 */
package com.gartenor.meetion.ui.view.chat

import com.gartenor.meetion.helper.PermissionHelper

/**
 * Opens the image picker dialog once permission is granted; a refusal does nothing.
 */
class SendChangeImagePermissionListener(private val activity: ChatActivity) :
    PermissionHelper.OnPermissionListener {
    override fun setOnRequestSuccess(isAll: Boolean) {
        val dialogFragment = ChangeImageDialogFragment.newInstance(1, "", null)
        // showNow commits synchronously, so the fragment is attached before its click listener is
        // set.
        dialogFragment.showNow(activity.supportFragmentManager, "ChangeImageDialogFragment")
        dialogFragment.setOnItemClickListener(SendChangeImageItemClickListener(activity))
    }
    override fun setOnRequestFail() {}
}
