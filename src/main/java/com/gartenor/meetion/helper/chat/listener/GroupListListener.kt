/*
 * Callbacks for loading the joined groups; onError carries no detail.
 */
package com.gartenor.meetion.helper.chat.listener

import com.tencent.imsdk.v2.V2TIMGroupInfo

/** The groups the user joined. */
interface GroupListListener {
    fun onSuccess(list: ArrayList<V2TIMGroupInfo>)
    fun onError()
}
