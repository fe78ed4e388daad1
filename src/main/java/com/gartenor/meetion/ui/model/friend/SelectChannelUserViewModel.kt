/*
 * Pages through group members with TUIGroupHelper, keeping the accumulated list and the next seq
 * here so that repeated calls append further pages.
 */
package com.gartenor.meetion.ui.model.friend

import com.selsavel.tools.base.BaseViewModel
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.helper.chat.listener.GetGroupUserListener
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult

/**
 * 选择群成员 (添加/移除管理员、移除成员)：按角色过滤加载群成员
 */
class SelectChannelUserViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    var nextReq: Long = 0
    val userList = ArrayList<V2TIMGroupMemberFullInfo>()

    /**
     * filter: 2 管理员, 4 普通成员 (可组合)；nextReq 为 0 时从头加载
     */
    fun getGroupUserList(groupId: String, filter: Int, listener: GetGroupUserListener) {
        TUIGroupHelper.getGroupUserList(groupId, filter, nextReq, object : GetGroupUserListener {
            override fun onSuccess(res: V2TIMGroupMemberInfoResult) {
                // A nextReq of 0 marks a first page, so the list is cleared before adding and a
                // reload does not duplicate rows.
                if (nextReq == 0L) userList.clear()
                res.memberInfoList?.let { userList.addAll(it) }
                // The returned seq is stored for the next call; if it is 0, the following call
                // starts over and clears the list.
                nextReq = res.nextSeq
                listener.onSuccess(res)
            }
        })
    }
}
