/*
 * Once permissions are granted, reads an image path and an optional chat message from the bundle
 * and opens the change-image dialog for them. The dialog's selection is wired to a
 * ChangeImageItemClickListener, and an empty path shows nothing.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Build
import android.os.Bundle
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.helper.PermissionHelper
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

internal class ChangeImagePermissionListener(
    private val bundle: Bundle,
    private val activity: ChatActivity
) : PermissionHelper.OnPermissionListener {
    override fun setOnRequestSuccess(isAll: Boolean) {
        val imagePath = bundle.getString("imagePath", "")
        // API 33 and above use the typed getSerializable; older versions cast the untyped result,
        // so a missing or wrong-typed value gives null.
        val msg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("message", TUIMessageBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("message") as? TUIMessageBean
        }
        if (StringHelper.isNotEmpty(imagePath)) {
            val changeImageDialogFragment =
                ChangeImageDialogFragment.newInstance(2, imagePath, msg)
            // showNow commits synchronously, so the fragment is attached before its listener is
            // set.
            changeImageDialogFragment.showNow(
                activity.supportFragmentManager,
                "ChangeImageDialogFragment"
            )
            changeImageDialogFragment.setOnItemClickListener(
                ChangeImageItemClickListener(
                    msg,
                    activity
                )
            )
        }
    }

    override fun setOnRequestFail() {
    }
}
