/*
 * Callbacks for a blacklist change; addResultError carries no detail about the failure.
 */
package com.gartenor.meetion.helper.chat.listener

/** Result of a blacklist change: whether the user is now on the blacklist. */
interface AddToBlackListener {
    fun addResultSuccess(isInBlackList: Boolean)
    fun addResultError()
}
