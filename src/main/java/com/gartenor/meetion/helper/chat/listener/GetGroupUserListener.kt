/*
 * Receives one SDK page of members; the result's nextSeq leads to the following page.
 */
package com.gartenor.meetion.helper.chat.listener

import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult

/** One page of a group's members (only success is reported). */
interface GetGroupUserListener {
    fun onSuccess(res: V2TIMGroupMemberInfoResult)
}
