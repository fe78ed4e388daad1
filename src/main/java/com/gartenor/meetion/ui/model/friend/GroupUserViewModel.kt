/*
 * Builds groupList, a flat list of section headers, members and action rows for a group member
 * screen, by chaining three member queries. getGroupAllUser clears the list and fetches the owner
 * filter. Its callback calls getGroundManagerUser for admins, and that callback calls
 * getGroundUser for ordinary members. getGroundUser then posts "get_channel_user_list" on the
 * event bus so the UI can read groupList. Every step appends to the shared list inside a callback,
 * so the chain must start at getGroupAllUser for the sections to come out in order.
 */
package com.gartenor.meetion.ui.model.friend

import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.event.EventBusHelper
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.helper.chat.listener.GetGroupInfoListener
import com.gartenor.meetion.helper.chat.listener.GetGroupUserListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult

class GroupUserViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    /**
     * Paging cursor for the ordinary-member query; 0 means the first page, and it is replaced by
     * nextSeq after each page.
     */
    var nextReq: Long = 0
    /**
     * UserID of the first member returned by the owner filter; it keeps its previous value if that
     * query returns no members.
     */
    var channelManagerId = ""
    val groupList = ArrayList<ModelResponse.GroupUserInfo>()


    fun getGroupInfo(groupId: String, listener: GetGroupInfoListener) {
        TUIGroupHelper.getGroupInfo(groupId, listener)
    }

    fun getGroupAllUser(groupId: String, userRole: String) {
        // 1: 群主过滤
        TUIGroupHelper.getGroupUserList(groupId,
            1,
            object : GetGroupUserListener {
                override fun onSuccess(res: V2TIMGroupMemberInfoResult) {
                    groupList.clear()
                    val groupUserList = res.memberInfoList
                    // Example with userRole "1", one owner, no admins and two members: the types
                    // end up as 4, 1, 5, 7, 6, 3, 3, 9, 10.
                    groupList.add(ModelResponse.GroupUserInfo(4, null))//创建者
                    if (groupUserList?.isNotEmpty() == true) {//获取创建者
                        channelManagerId = groupUserList[0].userID
                        groupUserList.forEach {
                            groupList.add(ModelResponse.GroupUserInfo(1, it))//创建者
                        }
                    }
                    getGroundManagerUser(groupId, userRole)//管理者
                }
            })
    }

    fun getGroundManagerUser(groupId: String, userRole: String) {
        // 2: 管理员过滤
        TUIGroupHelper.getGroupUserList(groupId,
            2,
            object : GetGroupUserListener {
                override fun onSuccess(res: V2TIMGroupMemberInfoResult) {
                    val groupUserList = res.memberInfoList
                    groupList.add(ModelResponse.GroupUserInfo(5, null))//管理者
                    if (groupUserList?.isNotEmpty() == true) {
                        groupUserList.forEach {
                            groupList.add(ModelResponse.GroupUserInfo(2, it))//管理者
                        }
                        // Only role "1" gets admin action rows: add and remove when admins exist,
                        // add only when there are none.
                        if (userRole == "1") {
                            groupList.add(ModelResponse.GroupUserInfo(7, null))//添加管理
                            groupList.add(ModelResponse.GroupUserInfo(8, null))//移除管理
                        }
                    } else {//无管理者
                        if (userRole == "1") {
                            groupList.add(ModelResponse.GroupUserInfo(7, null))//添加管理
                        }
                    }
                    getGroundUser(groupId, userRole)//成员用户
                }
            })
    }

    fun getGroundUser(groupId: String, userRole: String) {
        // 4: 普通成员过滤
        // A non-zero nextReq continues the members already listed: the next page goes below them,
        // and the add/remove rows move below the new page.
        val isNextPage = nextReq != 0L
        TUIGroupHelper.getGroupUserList(groupId,
            4, nextReq,
            object : GetGroupUserListener {
                override fun onSuccess(res: V2TIMGroupMemberInfoResult) {
                    nextReq = res.nextSeq
                    val groupUserList = res.memberInfoList
                    if (isNextPage) {
                        // Dropping the old 9 and 10 rows keeps the action rows at the end once the
                        // new page is appended.
                        groupList.removeAll { it.type == 9 || it.type == 10 }
                    } else {
                        groupList.add(ModelResponse.GroupUserInfo(6, null))//成员用户
                    }
                    if (groupUserList?.isNotEmpty() == true) {
                        groupUserList.forEach {
                            groupList.add(ModelResponse.GroupUserInfo(3, it))//成员用户
                        }
                        // Roles "1" and "2" get both add and remove rows; other roles, and an
                        // empty page, get only the add row.
                        if (userRole == "1" || userRole == "2") {//管理员和创建者
                            groupList.add(ModelResponse.GroupUserInfo(9, null))//添加成员
                            groupList.add(ModelResponse.GroupUserInfo(10, null))//移除成员
                        } else {
                            groupList.add(ModelResponse.GroupUserInfo(9, null))//添加成员
                        }
                    } else {//无成员
                        groupList.add(ModelResponse.GroupUserInfo(9, null))//添加成员
                    }
                    // Sent only after all three queries have succeeded in order, so listeners read
                    // the finished list.
                    EventBusHelper.postOk("get_channel_user_list")
                }
            })
    }
}
