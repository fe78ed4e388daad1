/*
 * Turns group-screen calls into remote requests and keeps the resulting state. createGroup,
 * groupList and setUpGroup each post a params object to a SingleLiveEvent. A switchMap then runs
 * the matching repository call in a liveData coroutine and emits a Result, so callers must observe
 * the paired LiveData. getGroupList_2 instead fills the shared groupList from the chat SDK and
 * reports completion on the event bus.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.observable.StringObservableField
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.helper.chat.TUIContactsHelper
import com.gartenor.meetion.helper.chat.listener.GroupListListener
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.tencent.imsdk.v2.V2TIMGroupInfo

class GroupViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {

    private val createGroupLiveEvent: SingleLiveEvent<ModelParams.CreateGroup> = SingleLiveEvent()
    /**
     * Each new event replaces the previous inner liveData, so observers only get the result of the
     * latest request. Exceptions are emitted as Result.failure instead of being thrown.
     */
    val createGroupLiveData: LiveData<Result<ApiResponse<Any>>> = createGroupLiveEvent.switchMap { group ->
        liveData {
            val data = try {
                Result.success(repository.createGroup(group!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    /**
     * This is the page number sent with each groupList request. Nothing here changes it, so
     * callers must set it for paging.
     */
    var pageGroup = 1

    private val groupListLiveEvent: SingleLiveEvent<ModelParams.GroupList> =
        SingleLiveEvent()
    val groupListLiveData: LiveData<Result<ApiResponse<ModelResponse.GroupList>>> =
        groupListLiveEvent.switchMap { list ->
            liveData {
                val data = try {
                    Result.success(repository.groupList(list!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * Only the success callback of getGroupList_2 writes this list, clearing and rebuilding it
     * each time.
     */
    val groupList = ArrayList<V2TIMGroupInfo>()

    fun createGroup(groupName: String, groupFile: String, groupIntroduce: String, groupApproval: String) {
        val userId = appViewModel.userId.value
        // When no user id is known, nothing is posted and createGroupLiveData emits nothing.
        if (StringHelper.isNotEmpty(userId)) {
            createGroupLiveEvent.value =
                ModelParams.CreateGroup(
                    userId!!,
                    groupName,
                    groupFile,
                    groupIntroduce,
                    groupApproval
                )
        }
    }

    fun groupList(searchName: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            // The page size is fixed at 20.
            groupListLiveEvent.value = ModelParams.GroupList(userId!!, searchName, pageGroup, 20)
        }
    }

    fun getGroupList_2() {

        TUIContactsHelper.getGroupList(object : GroupListListener {
            override fun onSuccess(list: ArrayList<V2TIMGroupInfo>) {
                groupList.clear()
                // sortBy is stable, so the two passes below keep join order within owned and
                // non-owned groups. For example, owned B (joinTime 5), other A (1) and owned C (9)
                // end up as B, C, A.
                if (list.size > 1) {
                    list.sortBy {
                        it.joinTime
                    }
                }
                // Groups owned by the current user come first
                val myUserId = appViewModel.userId.value
                for (item in list) {
                    if (item.owner == myUserId) {
                        groupList.add(item)
                    }
                }
                for (item in list) {
                    if (item.owner != myUserId) {
                        groupList.add(item)
                    }
                }
                LoggerHelper.getLogger("GroupList").json(JsonHelper.beanToJson(groupList))
                // Observers learn the list is ready through this event, not through a LiveData.
                EventBusHelper.postOk("get_group_list_success")
            }

            // On failure groupList is left unchanged and no event is posted.
            override fun onError() {
            }
        })
    }

    var channelId = StringObservableField()
    var channelName = StringObservableField()
    var channelAvatar = StringObservableField()
    var channelSign = StringObservableField()
    var approval = StringObservableField()

    private val setUpGroupLiveEvent = SingleLiveEvent<ModelParams.UpdateGroupInfo>()
    val setUpGroupLiveData: LiveData<Result<ApiResponse<Any>>> =
        setUpGroupLiveEvent.switchMap { info ->
            liveData {
                val data = try {
                    Result.success(repository.setUpGroup(info!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun setUpGroup() {
        val myUserId = appViewModel.userId.value
        // The channel fields are read at call time, so they must be filled before this is called.
        if (myUserId != null && StringHelper.isNotEmpty(myUserId)) {
            setUpGroupLiveEvent.value = ModelParams.UpdateGroupInfo(myUserId, channelId.get(), channelName.get(), channelAvatar.get(), channelSign.get(), approval.get())
        }
    }
}
