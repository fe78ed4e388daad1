/*
 * Wraps the Tencent IM SDK friendship and group managers obtained from V2TIMManager for friend and
 * group operations. Each method builds the request, for a single user where a user is involved,
 * makes an asynchronous SDK call, and converts the SDK callback into a call on a listener supplied
 * by the caller. The object keeps no state between calls, so the methods can be called in any
 * order. Where the SDK reports an error, only addFriend, getGroupList and getFriendList notify
 * their listener. The other methods do nothing on failure, so their listeners see no call at all.
 */
package com.gartenor.meetion.helper.chat

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.gartenor.meetion.helper.chat.listener.AddFriendListener
import com.gartenor.meetion.helper.chat.listener.CheckFriendListener
import com.gartenor.meetion.helper.chat.listener.DeleteFriendListener
import com.gartenor.meetion.helper.chat.listener.FriendListListener
import com.gartenor.meetion.helper.chat.listener.GroupListListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendGroup
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

object TUIContactsHelper {

    /**
     * Used by getFriendGroup, which passes only the group names and not the full V2TIMFriendGroup
     * objects.
     */
    interface OnGetFriendGroupNameListener {
        fun onSuccess(nameList: ArrayList<String>)
    }

    /**
     * 添加好友
     *
     * 请求好友验证
     *
     * @param uid 用户id
     * @param content 请求内容
     */
    fun addFriend(uid: String, remark: String, group: String, content: String, listener: AddFriendListener) {
        val addFriendApplication = V2TIMFriendAddApplication(uid)
        // V2TIM_FRIEND_TYPE_BOTH asks for a two-way friendship rather than a one-way one.
        addFriendApplication.addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH
        addFriendApplication.friendRemark = remark      // 备注
        addFriendApplication.friendGroup = group        // 分组

        // The content parameter becomes the wording of the verification request. The remark and
        // group values are set on the same application object before it is sent.
        addFriendApplication.addWording = content

        V2TIMManager.getFriendshipManager().addFriend(
            addFriendApplication,
            object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(result: V2TIMFriendOperationResult?) {
                    // The result is logged as JSON before the null check, so a null result is
                    // logged as well.
                    LoggerHelper.getLogger("TUIContactsHelper").json(JsonHelper.beanToJson(result))
                    // If the result is null, neither addFriendSuccess nor addFriendError is
                    // called.
                    if (result != null) {
                        // The SDK's resultCode and resultInfo are forwarded unchanged. The caller
                        // must inspect resultCode to learn the outcome of the request.
                        listener.addFriendSuccess(result.userID, result.resultCode, result.resultInfo)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    LoggerHelper.getLogger("TUIContactsHelper").d("uid:${uid},code:${code},desc:${desc}")
                    // The error code and description reach only the log line above. The listener
                    // receives no arguments.
                    listener.addFriendError()
                }

            })

    }

    /**
     * 添加好友备注
     */
    fun addFriendRemark(uid: String, remark: String) {
        // Only userID and friendRemark are filled in on the info object.
        val v2TIMFriendInfo = V2TIMFriendInfo()
        v2TIMFriendInfo.userID = uid
        v2TIMFriendInfo.friendRemark = remark
        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, object: V2TIMCallback {
            // Both outcomes are ignored, and this method has no listener, so the caller gets no
            // confirmation.
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String) {
            }

        })
    }

    /**
     * 检查好友关系
     *
     * @param uid 用户id
     * @param listener 操作回调
     */
    fun checkFriend(uid: String, listener: CheckFriendListener) {
        val userIDList = ArrayList<String>()
        // The SDK takes a list of user IDs, so the single uid is wrapped in a one-element list.
        userIDList.add(uid)

        V2TIMManager.getFriendshipManager().checkFriend(userIDList,
            V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
            object : V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
                override fun onSuccess(v2TIMFriendCheckResults: List<V2TIMFriendCheckResult>) {
                    for (v2TIMFriendCheckResult in v2TIMFriendCheckResults) {
                        // Only the entry whose userID equals uid is forwarded. If uid is "a" and
                        // the results hold entries for "a" and "b", onSuccess fires once with the
                        // resultType for "a". If no entry matches, nothing is called.
                        if (v2TIMFriendCheckResult.userID == uid) {
                            listener.onSuccess(v2TIMFriendCheckResult.resultType)
                        }
                    }
                }

                // On error, the listener gets no call.
                override fun onError(code: Int, desc: String) {

                }
            })
    }

    /**
     * 删除好友
     *
     * @param uid 用户id
     * @param listener 删除回调
     */
    fun deleteFriend(uid: String, listener: DeleteFriendListener) {
        val userIDList = ArrayList<String>()
        userIDList.add(uid)
        V2TIMManager.getFriendshipManager()
            .deleteFromFriendList(
                userIDList,
                V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                    override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {
                        // Success is reported without inspecting the per-user results in the list,
                        // even when that list is null.
                        listener.onDeleteSuccess()
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                })
    }

    /**
     * 获取群组列表
     *
     * @param listener 获取回调
     */
    fun getGroupList(listener: GroupListListener) {
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(v2TIMGroupInfo: List<V2TIMGroupInfo>?) {
                    // If the SDK returns a null list, neither onSuccess nor onError is called.
                    if (v2TIMGroupInfo != null) {
                        val groupsInfoList = ArrayList<V2TIMGroupInfo>()
                        groupsInfoList.clear()
                        for (v2TIMGroupInfo in v2TIMGroupInfo) {
                            // Null elements are dropped while order is kept. For example, [g1,
                            // null, g2] reaches the listener as [g1, g2].
                            if (v2TIMGroupInfo != null) {
                                groupsInfoList.add(v2TIMGroupInfo)
                            }
                        }
                        listener.onSuccess(groupsInfoList)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    listener.onError()
                }
            })
    }


    /**
     * 获取好友分组
     *
     */
    fun getFriendGroup(listener: OnGetFriendGroupNameListener) {
        V2TIMManager.getFriendshipManager()
            .getFriendGroups(null, object : V2TIMValueCallback<MutableList<V2TIMFriendGroup>> {
                override fun onSuccess(v2TIMFriendGroups: MutableList<V2TIMFriendGroup>?) {
                    if (v2TIMFriendGroups != null) {
                        // This method logs under the tag "TUIChat", while addFriend logs under
                        // "TUIContactsHelper".
                        LoggerHelper.getLogger("TUIChat")
                            .json(JsonHelper.beanToJson(v2TIMFriendGroups))
                        val nameList = ArrayList<String>()
                        for (group in v2TIMFriendGroups) {
                            // Names are collected in the order the SDK returns the groups.
                            nameList.add(group.name)
                        }
                        listener.onSuccess(nameList)
                    }
                }

                // On error, the listener gets no call.
                override fun onError(code: Int, desc: String?) {

                }

            })
    }


    fun getFriendList(listener: FriendListListener) {
        V2TIMManager.getFriendshipManager()
            .getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(v2TIMFriendInfo: List<V2TIMFriendInfo>?) {
                    // This uses the same pattern as getGroupList: a null list produces no
                    // callback, and null friend entries are skipped.
                    if (v2TIMFriendInfo != null) {
                        val groupsInfoList = ArrayList<V2TIMFriendInfo>()
                        groupsInfoList.clear()
                        for (v2TIMFriendInfo in v2TIMFriendInfo) {
                            if (v2TIMFriendInfo != null) {
                                groupsInfoList.add(v2TIMFriendInfo)
                            }
                        }
                        listener.onSuccess(groupsInfoList)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    // The error code and description are dropped. onError is called with no
                    // arguments.
                    listener.onError()
                }
            })
    }
}
