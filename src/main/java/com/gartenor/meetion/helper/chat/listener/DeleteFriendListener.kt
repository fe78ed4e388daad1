/*
 * Single callback for a completed friend deletion; failures are not reported.
 */
package com.gartenor.meetion.helper.chat.listener

/** A friend was deleted. */
interface DeleteFriendListener {
    fun onDeleteSuccess()
}
