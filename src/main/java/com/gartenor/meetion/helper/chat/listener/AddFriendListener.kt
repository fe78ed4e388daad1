/*
 * Callbacks for a friend request; a failure reaches addFriendError with no code or text.
 */
package com.gartenor.meetion.helper.chat.listener

/** Result of a friend request: the user, the result code (0 added) and its text. */
interface AddFriendListener {
    fun addFriendSuccess(uid: String, resultCode: Int, resultInfo: String)
    fun addFriendError()
}
