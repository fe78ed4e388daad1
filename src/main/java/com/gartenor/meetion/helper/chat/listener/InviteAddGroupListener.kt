/*
 * Single callback with the server's parsed reply after members were added to a group.
 */
package com.gartenor.meetion.helper.chat.listener

import com.gartenor.meetion.data.bean.ModelResponse

/** Result of adding members to a group (IM REST add_group_member). */
interface InviteAddGroupListener {
    fun onSuccess(result: ModelResponse.InviteToGroupResult)
}
