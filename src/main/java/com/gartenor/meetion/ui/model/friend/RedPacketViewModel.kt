/*
 * Runs the red packet network requests and exposes each result as LiveData for screens to observe.
 * Each request has a private SingleLiveEvent holding its parameters and a public LiveData built
 * from it with switchMap. A public method fills in the parameters, usually adding the current user
 * id from the app-wide view model, and sets the event. The switchMap block then calls the matching
 * RemoteRepository function in a coroutine and emits one Result. If the user id is empty, most
 * methods set nothing, so no request runs and no result is emitted.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class RedPacketViewModel(
    private val repository: RemoteRepository
) : BaseAppViewModel(repository) {

    // 红包列表数据
    var pageRedPacket = 1
    /**
     * Setting this event starts a list request; redPaperList reads pageRedPacket at that moment,
     * so callers change pageRedPacket before calling it.
     */
    private val redPaperListLiveEvent = SingleLiveEvent<ModelParams.RedPaperList>()
    val redPaperListLiveData: LiveData<Result<ApiResponse<ModelResponse.RedPaperList>>> =
        redPaperListLiveEvent.switchMap {
            liveData {
                // Any Exception from the suspend repository call is caught and wrapped, so
                // observers check Result.isSuccess instead of facing a crash.
                val wrapperResult = try {
                    Result.success(repository.redPaperList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // Only one value is emitted per request, either the success or the failure.
                emit(wrapperResult)
            }
        }

    private val redPaperThumbsLiveEvent = SingleLiveEvent<ModelParams.RedPaperThumbs>()
    val redPaperThumbsLiveData: LiveData<Result<ApiResponse<ModelResponse.RedPaperThumbs>>> =
        redPaperThumbsLiveEvent.switchMap {
            liveData {
                val wrapperResult = try {
                    Result.success(repository.redPaperThumbs(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(wrapperResult)
            }
        }

    /**
     * The problem list needs no user id, so its event carries an empty parameter object.
     */
    private val redPaperProblemLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val redPaperProblemLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>>> =
        redPaperProblemLiveEvent.switchMap {
            liveData {
                val wrapperResult = try {
                    Result.success(repository.redPaperProblem(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(wrapperResult)
            }
        }

    private val voiceProblemLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * Voice problems are parsed into the same RedPaperProblem response type as red packet
     * problems.
     */
    val voiceProblemLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.RedPaperProblem>>>> =
        voiceProblemLiveEvent.switchMap {
            liveData {
                val wrapperResult = try {
                    Result.success(repository.voiceProblem(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(wrapperResult)
            }
        }

    private val addRedPaperLiveEvent = SingleLiveEvent<ModelParams.AddRedPaper>()
    val addRedPaperLiveData: LiveData<Result<ApiResponse<ModelResponse.AddRedPacket>>> =
        addRedPaperLiveEvent.switchMap {
            liveData {
                val wrapperResult = try {
                    Result.success(repository.addRedPaper(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(wrapperResult)
            }
        }

    private val redPaperReceiveLiveEvent = SingleLiveEvent<ModelParams.RedPaperReceive>()
    /**
     * The receive response body is typed as Any, so its payload is not read as a known type here.
     */
    val redPaperReceiveLiveData: LiveData<Result<ApiResponse<Any>>> =
        redPaperReceiveLiveEvent.switchMap {
            liveData {
                val wrapperResult = try {
                    Result.success(repository.redPaperReceive(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(wrapperResult)
            }
        }

    // 红包详情
    var pagePacket = 1
    /**
     * Setting this event starts a details request; redPaperDetails reads pagePacket at that
     * moment, with the same paging pattern as the list.
     */
    private val redPaperDetailsLiveEvent = SingleLiveEvent<ModelParams.RedPaperDetails>()
    val redPaperDetailsLiveData: LiveData<Result<ApiResponse<ModelResponse.RedPacketInfo>>> =
        redPaperDetailsLiveEvent.switchMap {
            liveData {
                val wrapperResult = try {
                    Result.success(repository.redPaperDetails(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(wrapperResult)
            }
        }

    /**
     * With pageRedPacket at 3, this requests page 3 with 20 items per page; a null or empty user
     * id leaves the event unset.
     */
    fun redPaperList(times: String) {
        val userId = getAppViewModel().userId.value
        if (StringHelper.isNotEmpty(userId)) {
            redPaperListLiveEvent.value = ModelParams.RedPaperList(
                userId!!,
                times,
                pageRedPacket,
                20
            )
        }
    }

    fun redPaperThumbs(thumbs: String, redPaperId: String) {
        val userId = getAppViewModel().userId.value
        if (StringHelper.isNotEmpty(userId)) {
            redPaperThumbsLiveEvent.value = ModelParams.RedPaperThumbs(
                userId!!,
                thumbs,
                redPaperId,
            )
        }
    }

    /**
     * No user check is made here, so this request is sent even before a user id is known.
     */
    fun redPaperProblem() {
        redPaperProblemLiveEvent.value = ModelParams.EmptyParam()
    }

    fun voiceProblem() {
        val userId = getAppViewModel().userId.value
        // The explicit null check smart-casts userId to String, so no !! is needed when building
        // UidParam.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            voiceProblemLiveEvent.value = ModelParams.UidParam(
                userId
            )
        }
    }

    /**
     * All values, amounts and counts included, are passed on as strings in the order given, after
     * the sender's user id.
     */
    fun addRedPaper(
        targetUserId: String, targetGroupId: String,
        redType: String, redProblem: String, redDiamonds: String,
        redNums: String, type: String
    ) {
        val userId = getAppViewModel().userId.value
        if (StringHelper.isNotEmpty(userId)) {
            addRedPaperLiveEvent.value = ModelParams.AddRedPaper(
                userId!!,
                targetUserId,
                targetGroupId,
                redType,
                redProblem,
                redDiamonds,
                redNums,
                type,
            )
        }
    }

    fun redPaperReceive(
        redPaperId: String,
        content: String,
        ipAddress: String,
        type: String,
        times: String
    ) {
        // The sender's user id comes first, followed by the received packet's id and the caller's
        // other values, unchanged.
        val userId = getAppViewModel().userId.value
        if (StringHelper.isNotEmpty(userId)) {
            redPaperReceiveLiveEvent.value = ModelParams.RedPaperReceive(
                userId!!,
                redPaperId,
                content,
                ipAddress,
                type,
                times
            )
        }
    }

    /**
     * With pagePacket at 2, this asks for page 2 of the packet's details, 20 items per page.
     */
    fun redPaperDetails(packetId: String) {
        val userId = getAppViewModel().userId.value
        if (StringHelper.isNotEmpty(userId)) {
            redPaperDetailsLiveEvent.value = ModelParams.RedPaperDetails(
                userId!!,
                packetId,
                pagePacket,
                20
            )
        }
    }
}
