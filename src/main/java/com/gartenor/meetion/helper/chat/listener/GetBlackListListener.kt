/*
 * Callbacks for loading the blacklist; onGetError carries no detail about the failure.
 */
package com.gartenor.meetion.helper.chat.listener

import com.tencent.imsdk.v2.V2TIMFriendInfo

/** The users on the blacklist. */
interface GetBlackListListener {
    fun onGetListSuccess(list: ArrayList<V2TIMFriendInfo>)
    fun onGetError()
}
