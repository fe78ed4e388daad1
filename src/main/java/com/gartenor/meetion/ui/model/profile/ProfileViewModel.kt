/*
 * Each profile request follows the same path. A public function builds a ModelParams object,
 * usually from the current user id in appViewModel, and posts it to a private SingleLiveEvent. A
 * public LiveData uses switchMap on that event to start a liveData block, which calls the matching
 * RemoteRepository method and emits its result once. Any Exception is caught and emitted as
 * Result.failure, so observers receive a Result instead of a thrown error. Because switchMap swaps
 * to the newest inner liveData, a new trigger replaces the previous one, and only the latest
 * request's result reaches observers.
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
import kotlin.Result

/**
 * The same repository is handed to BaseAppViewModel and kept here for the profile calls below.
 */
class ProfileViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {

    private val updateUserOnLineLiveEvent =
        SingleLiveEvent<ModelParams.UpdateUserOnLine>()
    /**
     * Result.success wraps the whole ApiResponse, so an error reported inside the response body
     * still arrives as success, and observers must check the ApiResponse as well.
     */
    val updateUserOnLineLiveData: LiveData<Result<ApiResponse<ModelResponse.UpdateUserOnLine>>> =
        updateUserOnLineLiveEvent.switchMap {
            liveData {
                // The try/catch keeps a failed call from escaping the liveData block, so the
                // observer always gets exactly one Result per trigger.
                val data = try {
                    Result.success(repository.updateUserOnLine(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun updateUserOnLine(onlineStatus: String, onlineId: String) {
        // If userId is null or empty, nothing is posted, so the call does nothing and no Result is
        // emitted to the observer.
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                // Posting a new value makes switchMap drop the previous request's liveData, so the
                // update triggered by this call is the only one observed.
                updateUserOnLineLiveEvent.value =
                    ModelParams.UpdateUserOnLine(it, onlineStatus, onlineId)
            }
        }
    }


    private val userOnLineLiveEvent =
        SingleLiveEvent<ModelParams.UidParam>()
    val userOnLineLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.OfflineUserStatus>>>> =
        userOnLineLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.userOnLine(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * This takes no arguments because the only parameter is the current user's id.
     */
    fun userOnLine() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                userOnLineLiveEvent.value = ModelParams.UidParam(it)
            }
        }
    }


    private val userMoodLiveEvent =
        SingleLiveEvent<ModelParams.UidParam>()
    /**
     * This follows the same switchMap pattern, but it loads a list for the current user instead of
     * updating state.
     */
    val userMoodLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.UserMood>>>> =
        userMoodLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.userMood(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun userMood() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                userMoodLiveEvent.value = ModelParams.UidParam(it)
            }
        }
    }

    private val updateUserMoodLiveEvent =
        SingleLiveEvent<ModelParams.UpdateUserMood>()
    /**
     * The response type is Any, so callers get an untyped body and must interpret it themselves.
     */
    val updateUserMoodLiveData: LiveData<Result<ApiResponse<Any>>> =
        updateUserMoodLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.updateUserMood(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }

        }


    fun updateUserMood(moodId: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                updateUserMoodLiveEvent.value = ModelParams.UpdateUserMood(it, moodId)
            }
        }
    }


    private val myDataLiveEvent =
        SingleLiveEvent<ModelParams.TargetIdParam>()
    val myDataLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfoHomeData>>> =
        myDataLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.myData(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * Unlike the other triggers, this one skips the user-id check and sends whatever currentId is
     * passed in, including an empty string.
     */
    fun myData(currentId: String) {
        myDataLiveEvent.value = ModelParams.TargetIdParam(currentId)
    }


    /**
     * This is a public page counter read at the moment myVisitorList is called and never changed
     * here, so callers must set it before requesting another page.
     */
    var pageVisitor = 1
    private val myVisitorListLiveEvent =
        SingleLiveEvent<ModelParams.Visitor>()
    val myVisitorListLiveData: LiveData<Result<ApiResponse<ModelResponse.VisitorList>>> =
        myVisitorListLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.myVisitorList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun myVisitorList(time: String) {
        val userId = appViewModel.userId.value
        // The userId!! below depends on this check rejecting null.
        if (StringHelper.isNotEmpty(userId)) {
            // The page size is fixed at 100. For example, with pageVisitor set to 3, the request
            // carries the user id, time, page 3 and 100.
            myVisitorListLiveEvent
                .value = ModelParams.Visitor(
                userId!!,
                time,
                pageVisitor,
                100
            )
        }
    }


    /**
     * This page counter for myDynamic works like pageVisitor: callers advance it, and this class
     * only reads it.
     */
    var pageMyDynamic = 1
    private val myDynamicLiveEvent =
        SingleLiveEvent<ModelParams.MyDynamic>()
    val myDynamicLiveData: LiveData<Result<ApiResponse<ModelResponse.MyDynamic>>> =
        myDynamicLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.myDynamic(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun myDynamic(targetUserId: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            // The request pairs the signed-in user's id with the profile being viewed and uses a
            // fixed page size of 20. With pageMyDynamic at 1, it asks for the first 20 entries.
            myDynamicLiveEvent
                .value = ModelParams.MyDynamic(
                userId!!,
                targetUserId,
                pageMyDynamic,
                20
            )
        }
    }

    private val getProvinceCityLiveEvent =
        SingleLiveEvent<ModelParams.EmptyParam>()
    val getProvinceCityLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.Province>>>> =
        getProvinceCityLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.getProvinceCity(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun getProvinceCity() {
        // A new EmptyParam is posted on each call, so every call starts a fresh province and city
        // request.
        getProvinceCityLiveEvent.value = ModelParams.EmptyParam()
    }

    private val charmValueInitLiveEvent =
        SingleLiveEvent<ModelParams.EmptyParam>()
    val charmValueInitLiveData: LiveData<Result<ApiResponse<ModelResponse.CharmValueInit>>> =
        charmValueInitLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.charmValueInit(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun charmValueInit() {
        // Like getProvinceCity, this needs no user id, so it runs even when no user id is set.
        charmValueInitLiveEvent.value = ModelParams.EmptyParam()
    }
}
