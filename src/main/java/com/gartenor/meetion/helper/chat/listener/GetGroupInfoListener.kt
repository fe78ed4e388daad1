/*
 * Single callback carrying the SDK's group info result; failures go nowhere.
 */
package com.gartenor.meetion.helper.chat.listener

import com.tencent.imsdk.v2.V2TIMGroupInfoResult

/** A group's info (only success is reported). */
interface GetGroupInfoListener {
    fun onSuccess(result: V2TIMGroupInfoResult)
}
