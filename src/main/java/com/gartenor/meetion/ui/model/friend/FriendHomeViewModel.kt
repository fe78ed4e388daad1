/*
 * Runs friend lookups and one-touch sends against the remote repository, and passes group-role
 * actions on to TUIGroupHelper. Each request takes the same path. A public method reads the
 * current user id from the app view model and posts a parameter object to a private
 * SingleLiveEvent. A switchMap turns that into a coroutine liveData block that calls the
 * repository and emits one Result. The public LiveData must be observed for anything to run,
 * because switchMap only evaluates while it has observers.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class FriendHomeViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {
    /******************************************* 查找好友 ******************************************************/
    private val findFriendsLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * Each new trigger value replaces the previous inner liveData, so observers see only the
     * latest request's outcome.
     */
    val findFriendsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.FindFriends>>>> =
        findFriendsLiveEvent.switchMap { params ->
            liveData {
                // Exceptions are caught and emitted as Result.failure, so the UI gets an error
                // value instead of the coroutine failing.
                val result = try {
                    Result.success(repository.findFriends(params))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /******************************************* 一触及达的发信接口 ******************************************************/
    private val oneTouchChatLiveEvent = SingleLiveEvent<ModelParams.OneTouchParam>()
    val oneTouchChatLiveData: LiveData<Result<ApiResponse<Any>>> =
        oneTouchChatLiveEvent.switchMap { params ->
            liveData {
                val result = try {
                    Result.success(repository.oneTouchChat(params))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun findFriends() {
        val id = getAppViewModel().userId.value
        // No request is made unless StringHelper.isNotEmpty accepts the id; the !! on the next
        // line depends on that check excluding null.
        if (StringHelper.isNotEmpty(id)) {
            findFriendsLiveEvent.value = ModelParams.UidParam(id!!)
        }
    }


    /**
     * 一触及达的发信接口
     */
    fun oneTouchChat(targetId: String) {
        // let skips a null user id before the emptiness check, so without a logged-in id the call
        // does nothing.
        getAppViewModel().userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                oneTouchChatLiveEvent.value = ModelParams.OneTouchParam(it, targetId)
            }
        }
    }


    /**
     * 拿群组用户身份信息
     */
    fun getGroupUserInfo(
        groupId: String,
        userId: String,
        listener: TUIGroupHelper.GetGroupUserInfoListener
    ) {
        // The result arrives only through listener, not through any LiveData of this view model.
        TUIGroupHelper.getGroupUserInfo(groupId, userId, listener)
    }


    fun addGroupManager(
        groupId: String,
        uid: String,
        listener: TUIGroupHelper.OnManagerGroupRoleListener
    ) {
        TUIGroupHelper.addGroupManager(groupId, uid, listener)
    }


    fun removeGroupManager(
        groupId: String,
        uid: String,
        listener: TUIGroupHelper.OnManagerGroupRoleListener
    ) {
        TUIGroupHelper.removeGroupManager(groupId, uid, listener)
    }
}
