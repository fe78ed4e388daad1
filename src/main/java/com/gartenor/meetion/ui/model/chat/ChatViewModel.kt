/*
 * Turns calls from the chat screen into network requests whose outcomes are published as LiveData.
 * Each request kind pairs a private SingleLiveEvent trigger with a public LiveData made by
 * switchMap. A trigger method reads the current user id from appViewModel, builds a ModelParams
 * object and sets it on the event. switchMap then starts a liveData coroutine block that calls the
 * matching repository method and emits a single Result. Screens must observe the public LiveData,
 * or the block is not started.
 */
package com.gartenor.meetion.ui.model.chat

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

/**
 * The repository is kept here for the request blocks and also handed to BaseAppViewModel.
 */
class ChatViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {

    /**
     * Holds the latest system-notice request; setting it is what starts a fetch.
     */
    private val systemNoticeMessLiveEvent = SingleLiveEvent<ModelParams.UidParam>()

    /**
     * switchMap only forwards the block for the newest request, so if two requests overlap, the
     * older one's result is never delivered.
     */
    val systemNoticeMessLiveData: LiveData<Result<ApiResponse<ModelResponse.SystemNoticeMess>>> =
        systemNoticeMessLiveEvent.switchMap<
                ModelParams.UidParam,
                Result<ApiResponse<ModelResponse.SystemNoticeMess>>
                > { param ->
            liveData {
                // Any Exception from the call becomes Result.failure, so observers get one value
                // either way and never an uncaught error.
                val data = try {
                    // The non-null assertion sits inside the try, so a null trigger value is
                    // emitted as a failure instead of crashing.
                    Result.success(repository.systemNoticeMess(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // Each block emits exactly once, so there is one emission per request.
                emit(data)
            }
        }

    /**
     * Sends no request unless a user id is present, and gives no signal to the caller when it
     * skips.
     */
    fun systemNoticeMess() {
        val userId = appViewModel.userId.value
        // For example, a null or empty id such as "" fails this check, so the event is not set and
        // nothing is fetched.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            systemNoticeMessLiveEvent.value = ModelParams.UidParam(userId = userId)
        }
    }

    private val chatChargeListLiveEvent = SingleLiveEvent<ModelParams.ChatChargeList>()

    val chatChargeListLiveData: LiveData<Result<ApiResponse<ModelResponse.ChatChargeList>>> =
        chatChargeListLiveEvent.switchMap<
                ModelParams.ChatChargeList,
                Result<ApiResponse<ModelResponse.ChatChargeList>>
                > { param ->
            liveData {
                val data = try {
                    Result.success(repository.chatChargeList(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * Only the user id is checked; targetUserId is passed on even if it is empty.
     */
    fun chatChargeList(targetUserId: String) {
        val userId = appViewModel.userId.value
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            chatChargeListLiveEvent.value =
                ModelParams.ChatChargeList(userId = userId, targetUserId = targetUserId)
        }
    }

    private val chatPriceLiveEvent = SingleLiveEvent<ModelParams.ChatPrice>()

    val chatPriceLiveData: LiveData<Result<ApiResponse<ModelResponse.ChatPrice>>> =
        chatPriceLiveEvent.switchMap<
                ModelParams.ChatPrice,
                Result<ApiResponse<ModelResponse.ChatPrice>>
                > { param ->
            liveData {
                val data = try {
                    Result.success(repository.chatPrice(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * Unlike the other user-based triggers, this one also refuses an empty target id.
     */
    fun chatPrice(targetUserId: String) {
        val userId = appViewModel.userId.value
        // Returns early when the id is null or empty.
        if (userId == null || !StringHelper.isNotEmpty(userId)) return
        // For example, targetUserId "" returns here before any request is built.
        if (!StringHelper.isNotEmpty(targetUserId)) return
        chatPriceLiveEvent.value = ModelParams.ChatPrice(userId = userId, targetUserId = targetUserId)
    }

    private val myDataLiveEvent = SingleLiveEvent<ModelParams.TargetIdParam>()

    /**
     * Loads home-page user data for whatever id is passed in.
     */
    val myDataLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfoHomeData>>> =
        myDataLiveEvent.switchMap<
                ModelParams.TargetIdParam,
                Result<ApiResponse<ModelResponse.UserInfoHomeData>>
                > { param ->
            liveData {
                val data = try {
                    Result.success(repository.myData(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * Has no user-id check, so it sends whatever currentId it is given.
     */
    fun myData(currentId: String) {
        myDataLiveEvent.value = ModelParams.TargetIdParam(targetUserId = currentId)
    }

    /**
     * Triggers for parameterless lists carry an EmptyParam, so each call still sets a value.
     */
    private val truthListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()

    val truthListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.TruthInfo>>>> =
        truthListLiveEvent.switchMap<
                ModelParams.EmptyParam,
                Result<ApiResponse<ArrayList<ModelResponse.TruthInfo>>>
                > { param ->
            liveData {
                val data = try {
                    Result.success(repository.truthList(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * Every call builds a new EmptyParam and sets it on the event, which starts a new fetch.
     */
    fun truthList() {
        truthListLiveEvent.value = ModelParams.EmptyParam()
    }

    /**
     * Works the same way as the truth list, but requests adventure entries.
     */
    private val adventureListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()

    val adventureListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.AdventureList>>>> =
        adventureListLiveEvent.switchMap<
                ModelParams.EmptyParam,
                Result<ApiResponse<ArrayList<ModelResponse.AdventureList>>>
                > { param ->
            liveData {
                val data = try {
                    Result.success(repository.adventureList(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    fun adventureList() {
        adventureListLiveEvent.value = ModelParams.EmptyParam()
    }

    /**
     * Carries the user id, the target id and the type for a reply request.
     */
    private val chatUpReplyLiveEvent = SingleLiveEvent<ModelParams.ChatUpReply>()

    val chatUpReplyLiveData: LiveData<Result<ApiResponse<ModelResponse.ChatUpReply>>> =
        chatUpReplyLiveEvent.switchMap<
                ModelParams.ChatUpReply,
                Result<ApiResponse<ModelResponse.ChatUpReply>>
                > { param ->
            liveData {
                val data = try {
                    Result.success(repository.chatUpReply(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * targetUid and type are passed unchecked; only the user id must be present and non-empty.
     */
    fun chatUpReply(targetUid: String, type: String) {
        val userId = appViewModel.userId.value
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            chatUpReplyLiveEvent.value = ModelParams.ChatUpReply(
                userId = userId,
                targetUserId = targetUid,
                type = type
            )
        }
    }
}
