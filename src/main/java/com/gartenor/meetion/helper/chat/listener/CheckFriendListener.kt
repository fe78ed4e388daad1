/*
 * Single callback reporting the friend relation as one integer code.
 */
package com.gartenor.meetion.helper.chat.listener

/** Friend relation: 0 none, 1 in my list, 2 in theirs, 3 both. */
interface CheckFriendListener {
    fun onSuccess(resultType: Int)
}
