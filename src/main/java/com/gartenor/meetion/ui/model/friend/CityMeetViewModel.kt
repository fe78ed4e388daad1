/*
 * Backs the meet screens with one request pipeline per operation: list, publish, update, like,
 * sign up, cancel sign-up and detail. Each public method reads the current user id from
 * appViewModel and does nothing if it is empty; otherwise it posts a params object to a private
 * SingleLiveEvent. The matching public LiveData switchMaps that event into a coroutine liveData
 * block, which calls the RemoteRepository suspend function and emits one Result. Observers must
 * subscribe to the public LiveData, because switchMap only runs the block while it has an active
 * observer.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

/**
 * 聚会
 */
class CityMeetViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    /**
     * Page number sent with a fixed page size of 20. For example, pageMeet = 3 requests
     * UidPageParam(userId, 3, 20). Nothing here changes it, so callers advance or reset it before
     * calling meetList.
     */
    var pageMeet = 1

    //获取聚会
    private val meetListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    /**
     * Any exception from the repository becomes Result.failure, so observers get errors as values
     * instead of a crash. A new trigger swaps in a fresh liveData block, so a response from an
     * earlier request no longer reaches observers.
     */
    val meetListLiveData: LiveData<Result<ApiResponse<ModelResponse.MeetList>>> =
        meetListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.meetList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun meetList() {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            // Assigning value uses LiveData.setValue, so this and the other trigger methods must
            // run on the main thread.
            meetListLiveEvent.value = ModelParams.UidPageParam(userId!!, pageMeet, 20)
        }
    }


    //发布聚会
    private val addMeetLiveEvent = SingleLiveEvent<ModelParams.AddMeet>()
    val addMeetLiveData: LiveData<Result<ApiResponse<Any>>> =
        addMeetLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.addMeet(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * lat and lng are passed through unchanged with the other fields into the AddMeet params.
     */
    fun addMeet(title: String, content: String, colour: String, times: String, lat: Double, lng: Double, address: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            addMeetLiveEvent.value = ModelParams.AddMeet(userId!!, title, content, colour, times, lat, lng, address)
        }
    }


    //更新聚会
    private val updateMeetLiveEvent = SingleLiveEvent<ModelParams.UpdateMeet>()
    val updateMeetLiveData: LiveData<Result<ApiResponse<Any>>> =
        updateMeetLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.updateMeet(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Like addMeet, but it also sends the id of the meet to change, placed right after the user
     * id.
     */
    fun updateMeet(
        id: String,
        title: String,
        content: String,
        colour: String,
        times: String,
        lat: Double,
        lng: Double,
        address: String
    ) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            updateMeetLiveEvent.value =
                ModelParams.UpdateMeet(userId!!, id, title, content, colour, times, lat, lng, address)
        }
    }



    //聚会点赞
    private val meetThumbsLiveEvent = SingleLiveEvent<ModelParams.MeetThumbs>()
    val meetThumbsLiveData: LiveData<Result<ApiResponse<ModelResponse.MeetThumbs>>> =
        meetThumbsLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.meetThumbs(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * The meaning of type is decided by the server. It is forwarded unchanged.
     */
    fun meetThumbs(meetId: String, type: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            meetThumbsLiveEvent.value = ModelParams.MeetThumbs(userId!!, meetId, type)
        }
    }



    /**
     * Holds the id of the meet from the last sign-up sent, because the ApiResponse<Any> result
     * does not say which meet it was for. It is only set when the request is actually sent.
     */
    var applyMeetionId = ""

    // 报名聚会
    private val forMeetLiveEvent = SingleLiveEvent<ModelParams.ForMeet>()
    val forMeetLiveData: LiveData<Result<ApiResponse<Any>>> =
        forMeetLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.forMeet(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun forMeet(meetId: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            // Set before the trigger so the id is already stored when the result arrives.
            applyMeetionId = meetId
            forMeetLiveEvent.value = ModelParams.ForMeet(userId!!, meetId)
        }
    }


    /**
     * Same role as applyMeetionId, but for cancelled sign-ups.
     */
    var delMeetionId = ""

    // 取消报名聚会
    private val delMeetLiveEvent = SingleLiveEvent<ModelParams.ForMeet>()
    val delMeetLiveData: LiveData<Result<ApiResponse<Any>>> =
        delMeetLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.delMeet(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Sends the same ForMeet params type as forMeet. Only the repository call, delMeet, is
     * different.
     */
    fun delMeet(meetId: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            delMeetionId = meetId
            delMeetLiveEvent.value = ModelParams.ForMeet(userId!!, meetId)
        }
    }


    //获取聚会详情
    private val meetDetailLiveEvent = SingleLiveEvent<ModelParams.MeetDetail>()
    val meetDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.MeetInfo>>> =
        meetDetailLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.meetDetail(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun meetDetail(id: String) {
        val userId = appViewModel.userId.value
        // Checks for null itself and so needs no !!, unlike the other methods. An empty id still
        // sends nothing.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            meetDetailLiveEvent.value = ModelParams.MeetDetail(userId, id)
        }
    }

}
