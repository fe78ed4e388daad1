/*
 * Holds no state; logoutIm delegates straight to TUILoginHelper.logout and takes no callback.
 */
package com.gartenor.meetion.helper.chat.net

import com.gartenor.meetion.helper.chat.TUILoginHelper

/**
 * 注销账号时退出 IM
 */
object TUIHelper {
    fun logoutIm() {
        TUILoginHelper.logout()
    }
}
