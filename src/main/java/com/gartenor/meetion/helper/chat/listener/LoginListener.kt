/*
 * Two callbacks for the login outcome; neither of them carries any data.
 */
package com.gartenor.meetion.helper.chat.listener

/** Result of TUILoginHelper.onLogin. */
interface LoginListener {
    fun onLoginSuccess()
    fun onLoginError()
}
