/*
 * Loads the signed-in user's fans, friends and follows, changes a follow state and records a
 * profile visit, and each request follows the same path. A public trigger reads the current user
 * id from the shared appViewModel, builds a parameter object and posts it to a private
 * SingleLiveEvent. A switchMap turns each posted value into a liveData coroutine that calls the
 * repository and emits a Result. Observers of the public LiveData receive either the response or
 * the caught exception. Triggers post nothing when the user id is missing.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class MineFriendViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {




    //Fans
    var pageFans = 1
    private val fansListLiveEvent = SingleLiveEvent<ModelParams.FansAndFollow>()
    /**
     * switchMap starts a fresh liveData block for each posted parameter, and that block runs only
     * while fansListLiveData has an active observer. Repository exceptions are caught and emitted
     * as Result.failure.
     */
    val fansListLiveData: LiveData<Result<ApiResponse<ModelResponse.FansAndFollowList>>> =
        fansListLiveEvent.switchMap { p ->
            liveData {
                val result = try {
                    // p!! relies on the trigger never posting null.
                    Result.success(repository.fansList(p!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * With pageFans = 2 and searchName "", this posts FansAndFollow(uid, "", 2, 20). An empty or
     * null user id means nothing is posted, so observers get no emission.
     */
    fun fansList(searchName: String) {
        val uid = appViewModel.userId.value
        if (StringHelper.isNotEmpty(uid)) {
            fansListLiveEvent.value = ModelParams.FansAndFollow(uid!!, searchName, pageFans, 20)
        }
    }

    //friend

    var pageFriend = 1

    private val friendListLiveEvent = SingleLiveEvent<ModelParams.FansAndFollow>()
    val friendListLiveData: LiveData<Result<ApiResponse<ModelResponse.FansAndFollowList>>> =
        friendListLiveEvent.switchMap { p ->
            liveData {
                val result = try {
                    Result.success(repository.friendList(p!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Works like fansList but takes its page number from pageFriend.
     */
    fun friendList(searchName: String) {
        val uid = appViewModel.userId.value
        if (StringHelper.isNotEmpty(uid)) {
            friendListLiveEvent.value = ModelParams.FansAndFollow(uid!!, searchName, pageFriend, 20)
        }
    }

    //follow

    var pageFollow = 1
    private val followListLiveEvent = SingleLiveEvent<ModelParams.FansAndFollow>()
    val followListLiveData: LiveData<Result<ApiResponse<ModelResponse.FansAndFollowList>>> =
        followListLiveEvent.switchMap { p ->
            liveData {
                val result = try {
                    Result.success(repository.followList(p!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Works like fansList but takes its page number from pageFollow.
     */
    fun followList(searchName: String) {
        val uid = appViewModel.userId.value
        if (StringHelper.isNotEmpty(uid)) {
            followListLiveEvent.value = ModelParams.FansAndFollow(uid!!, searchName, pageFollow, 20)
        }
    }

    //互相关注
    private val followInterLiveEvent = SingleLiveEvent<ModelParams.FollowInter>()
    val followInterLiveData: LiveData<Result<ApiResponse<ModelResponse.FollowInter>>> =
        followInterLiveEvent.switchMap { p ->
            liveData {
                val result = try {
                    Result.success(repository.followInter(p!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * targetUserId and state are passed through unchanged to FollowInter.
     */
    fun followInter(targetUserId: String, state: String) {
        val uid = appViewModel.userId.value
        if (StringHelper.isNotEmpty(uid)) {
            followInterLiveEvent.value = ModelParams.FollowInter(uid!!, targetUserId, state)
        }
    }

    private val visitorLiveEvent = SingleLiveEvent<ModelParams.VisitorParam>()
    val visitorLiveData: LiveData<Result<ApiResponse<Any>>> =
        visitorLiveEvent.switchMap { p ->
            liveData {
                val result = try {
                    Result.success(repository.visitor(p!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun visitor(currentUid: String) {
        val uid = appViewModel.userId.value
        // The explicit null check lets uid be passed without !!. This trigger also needs a
        // non-empty currentUid.
        if (uid != null && StringHelper.isNotEmpty(uid) && StringHelper.isNotEmpty(currentUid)) {
            visitorLiveEvent.value = ModelParams.VisitorParam(uid, currentUid)
        }
    }
}
