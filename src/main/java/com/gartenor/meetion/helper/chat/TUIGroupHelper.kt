/*
 * Wraps V2TIMManager group calls behind app-level listener interfaces. Each method starts one
 * asynchronous SDK call and translates its callback. Null descriptions become empty strings, and
 * single-item lookups pick the matching entry from the returned list. Some methods drop errors
 * entirely, so their listeners hear only of success. acceptGroup, refuseGroup and setMuteGroupUser
 * pass the caller's V2TIMCallback straight through.
 */
package com.gartenor.meetion.helper.chat

import com.gartenor.meetion.helper.chat.listener.GetGroupInfoListener
import com.gartenor.meetion.helper.chat.listener.GetGroupUserListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 群组(频道)：群资料、成员、管理员、踢人、禁言、加群与加群申请
 */
object TUIGroupHelper {

    interface GetGroupUserInfoListener {
        fun onSuccess(info: V2TIMGroupMemberFullInfo)
        fun onError(code: Int, desc: String)
    }

    interface OnManagerGroupRoleListener {
        fun onSuccess(userId: String)
        fun onManagerError(code: Int, msg: String)
    }

    interface OnKickGroupListener {
        fun onKickSuccess(memberResultList: ArrayList<V2TIMGroupMemberOperationResult>)
        fun onKickError(code: Int, msg: String)
    }

    interface OnJoinGroupListener {
        fun onJoinSuccess()
        fun onJoinError(code: Int, msg: String)
    }

    interface GetGroupAddListListener {
        fun onSuccess(result: V2TIMGroupApplicationResult)
        fun onError(code: Int, msg: String)
    }

    // 获取群资料，失败时不回调
    fun getGroupInfo(groupId: String, listener: GetGroupInfoListener) {
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(groupId), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(results: List<V2TIMGroupInfoResult>?) {
                // Takes the first result with resultCode 0 and non-null groupInfo. A null or empty
                // list, or only failed results, calls nothing.
                results?.firstOrNull { it.resultCode == 0 && it.groupInfo != null }?.let { listener.onSuccess(it) }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    // 按角色拉取群成员，filter: 1 群主，2 管理员，4 普通成员
    fun getGroupUserList(groupId: String, filter: Int, listener: GetGroupUserListener) {
        // Starts from sequence 0, which is the first page.
        getGroupUserList(groupId, filter, 0, listener)
    }

    fun getGroupUserList(groupId: String, filter: Int, nextSeq: Long, listener: GetGroupUserListener) {
        // nextSeq pages through members, and each result passed to the listener carries the
        // sequence for the next call. Errors are not reported.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, filter, nextSeq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
            override fun onSuccess(result: V2TIMGroupMemberInfoResult?) {
                result?.let { listener.onSuccess(it) }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    fun getGroupUserInfo(groupId: String, userId: String, listener: GetGroupUserInfoListener) {
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, listOf(userId), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(list: List<V2TIMGroupMemberFullInfo>?) {
                // Matches by userID rather than taking the first item, so an empty list or another
                // user's entry reports error -1 with "not a member".
                val info = list?.firstOrNull { it.userID == userId }
                if (info != null) listener.onSuccess(info) else listener.onError(-1, "not a member")
            }

            override fun onError(code: Int, desc: String?) {
                listener.onError(code, desc ?: "")
            }
        })
    }

    fun addGroupManager(groupId: String, uid: String, listener: OnManagerGroupRoleListener) {
        // Promotes to admin. removeGroupManager below sets the plain member role, so both go
        // through setGroupRole.
        setGroupRole(groupId, uid, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN, listener)
    }

    fun removeGroupManager(groupId: String, uid: String, listener: OnManagerGroupRoleListener) {
        setGroupRole(groupId, uid, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, listener)
    }

    private fun setGroupRole(groupId: String, uid: String, role: Int, listener: OnManagerGroupRoleListener) {
        V2TIMManager.getGroupManager().setGroupMemberRole(groupId, uid, role, object : V2TIMCallback {
            override fun onSuccess() {
                // Echoes uid back so one listener can tell which member changed.
                listener.onSuccess(uid)
            }

            override fun onError(code: Int, desc: String?) {
                listener.onManagerError(code, desc ?: "")
            }
        })
    }

    fun kickGroupMember(groupId: String, uid: String, listener: OnKickGroupListener) {
        // Kicks a single member with an empty reason; a null result list reaches the listener as
        // an empty ArrayList.
        V2TIMManager.getGroupManager().kickGroupMember(groupId, listOf(uid), "", object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
            override fun onSuccess(list: List<V2TIMGroupMemberOperationResult>?) {
                listener.onKickSuccess(ArrayList(list ?: emptyList()))
            }

            override fun onError(code: Int, desc: String?) {
                listener.onKickError(code, desc ?: "")
            }
        })
    }

    // 禁言，time 为秒，0 为解除
    fun setMuteGroupUser(groupId: String, uid: String, time: Int, callback: V2TIMCallback) {
        // Passes time straight to muteGroupMember; for example, 600 mutes for ten minutes and 0
        // lifts the mute.
        V2TIMManager.getGroupManager().muteGroupMember(groupId, uid, time, callback)
    }

    fun joinGroup(groupId: String, groupName: String, listener: OnJoinGroupListener) {
        // The request message is the fixed text prefix joined directly to groupName, with no
        // separator.
        V2TIMManager.getInstance().joinGroup(groupId, "申请加入$groupName", object : V2TIMCallback {
            override fun onSuccess() {
                listener.onJoinSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                listener.onJoinError(code, desc ?: "")
            }
        })
    }

    // 我管理的群的加群申请
    fun getGroupAppList(listener: GetGroupAddListListener) {
        // Lists applications across every group the SDK reports, not just one group. A null result
        // is dropped, while errors are forwarded.
        V2TIMManager.getGroupManager().getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
            override fun onSuccess(result: V2TIMGroupApplicationResult?) {
                result?.let { listener.onSuccess(it) }
            }

            override fun onError(code: Int, desc: String?) {
                listener.onError(code, desc ?: "")
            }
        })
    }

    fun acceptGroup(application: V2TIMGroupApplication, callback: V2TIMCallback) {
        // Accepts with an empty reason; the application object is one such as those in
        // getGroupAppList's result.
        V2TIMManager.getGroupManager().acceptGroupApplication(application, "", callback)
    }

    fun refuseGroup(application: V2TIMGroupApplication, callback: V2TIMCallback) {
        // Refuses with an empty reason and reports through the caller's callback.
        V2TIMManager.getGroupManager().refuseGroupApplication(application, "", callback)
    }
}
