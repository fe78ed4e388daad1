/*
 * Callbacks for loading the friend list; onError carries no detail.
 */
package com.gartenor.meetion.helper.chat.listener

import com.tencent.imsdk.v2.V2TIMFriendInfo

/** The friend list. */
interface FriendListListener {
    fun onSuccess(list: ArrayList<V2TIMFriendInfo>)
    fun onError()
}
