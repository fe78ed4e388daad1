/*
 * Profile-screen state and network requests for a user's home page. Each request is started by
 * setting a SingleLiveEvent, which switchMap turns into a liveData coroutine. That coroutine calls
 * a suspend method on RemoteRepository and emits either Result.success or Result.failure, so a
 * failed request never reaches the observer as a thrown exception. All profile updates go through
 * one shared event and one LiveData. The update methods also need appViewModel.userId to be set
 * first.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.observable.StringObservableField
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class UserHomeViewModel(
    private val repository: RemoteRepository
) : BaseAppViewModel(repository) {

    /**
     * Bindable profile form values. The request methods never read them; callers pass values in as
     * arguments instead.
     */
    var userName = StringObservableField()
    var sign = StringObservableField()
    var head = StringObservableField()
    var sex = StringObservableField()
    var birth = StringObservableField()   //出生日期 2021-01-01
    var address = StringObservableField()
    var provinceCode = StringObservableField()
    var cityCode = StringObservableField()

    /**
     * Shared by all update methods below. Its type is Any so that every ModelParams update variant
     * can be sent through it.
     */
    private val updateUserInfoLiveEvent = SingleLiveEvent<Any>()
    /**
     * One stream carries the results of every update kind, so an observer cannot tell which update
     * a result belongs to from this LiveData alone.
     */
    val updateUserInfoLiveData = getUpdateUserInfoLiveData(updateUserInfoLiveEvent)
    /**
     * switchMap drops the previous inner liveData when a new update is posted, so a slower earlier
     * result is no longer forwarded to observers.
     */
    private fun getUpdateUserInfoLiveData(source: SingleLiveEvent<Any>): LiveData<Result<ApiResponse<ModelResponse.UpdateUserInfo>>> = source.switchMap { param ->
        liveData {  //执行耗时任务的实质还是在协程中
            emit(try {
                // Only this endpoint receives a JSON string. The other repository calls below take
                // the param object directly.
                val json = JsonHelper.beanToJson(param)
                Result.success(repository.updateUserInfo(json))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    private val tagListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val tagListLiveData: LiveData<Result<ApiResponse<ModelResponse.TagList>>> = tagListLiveEvent.switchMap { param ->
        liveData {
            emit(
                try {
                    // A null event value makes !! throw NullPointerException inside the try, which
                    // is then emitted as Result.failure instead of crashing.
                    Result.success(repository.tagList(param!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    private val emotionalListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * This list and annualListLiveData below decode into the same ModelResponse.EmotionalInfo
     * element type.
     */
    val emotionalListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.EmotionalInfo>>>> = emotionalListLiveEvent.switchMap { param ->
        liveData {
            emit(try {
                Result.success(repository.emotionalList(param!!))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    private val annualListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val annualListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.EmotionalInfo>>>> = annualListLiveEvent.switchMap { param ->
        liveData {
            emit(try {
                Result.success(repository.annualList(param!!))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    private val getProvinceCityLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getProvinceCityLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.Province>>>> = getProvinceCityLiveEvent.switchMap { param ->
        liveData {
            emit(try {
                Result.success(repository.getProvinceCity(param!!))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    /**
     * Loads the home data for whatever id myData receives, which is not necessarily
     * appViewModel.userId.
     */
    private val myDataLiveEvent = SingleLiveEvent<ModelParams.TargetIdParam>()
    val myDataLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfoHomeData>>> = myDataLiveEvent.switchMap { param ->
        liveData {
            emit(try {
                Result.success(repository.myData(param!!))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    /**
     * Like every update method here, this reads appViewModel.userId on each call. If the id is
     * null, the let block is skipped and the call does nothing, with no error emitted.
     */
    fun updateUserInfo(sex: String, userHead: String, userBirth: String, province: String, city:String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateRegisterInfo(
                it, sex, userHead, userBirth, province, city
            )
        }
    }

    /**
     * Must run on the main thread, because setting .value on a LiveData is main-thread only. The
     * same applies to every trigger method in this class.
     */
    fun updateUserInfo2(userName: String, userSign: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserInfo2(
                it, userName, userSign
            )
        }
    }

    fun updateUserSexAndHead(sex: String, head: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserSexAndHeadInfo(
                it, sex, head
            )
        }
    }

    fun updateUserAllData(allData: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserAllData(
                it, allData
            )
        }
    }

    fun updateUserTag(userTagId: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserInfo3(
                it, userTagId
            )
        }
    }

    fun updateUserAvatar(avatar: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserInfo4(
                it, avatar
            )
        }
    }

    fun updateUserBirth(time: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserInfo5(
                it, time
            )
        }
    }

    fun updateUserEmotion(id: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserEmotion(
                it, id
            )
        }
    }

    fun updateUserAnnual(id: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserAnnual(
                it, id
            )
        }
    }

    fun updateUserAlbum(path: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserAlbum(
                it, path
            )
        }
    }

    fun updateUserHeightAndWeight(height: String, weight: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserHeightAndWeight(
                it, height, weight
            )
        }
    }

    fun updateUserJob(jobId: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserJob(
                it, jobId
            )
        }
    }

    /**
     * The user id is sent along with the openId and sex in one UpdateUserWeChat params object.
     */
    fun updateUserWechat(openId: String, sex: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserWeChat(
                it, openId, sex
            )
        }
    }

    fun updateUserAddress(provinceId: String, cityId: String) {
        appViewModel.userId.value?.let {
            updateUserInfoLiveEvent.value = ModelParams.UpdateUserAddress(
                it, provinceId, cityId
            )
        }
    }

    /**
     * Always sends the fixed arguments 1 and 200. This class keeps no paging state, so repeated
     * calls request the same page.
     */
    fun tagList() {
        tagListLiveEvent.value = ModelParams.PageParam(1, 200)
    }

    fun emotionalList() {
        // A fresh EmptyParam is built on every call, so each call posts a new event and starts a
        // new request even though the params carry no values.
        emotionalListLiveEvent.value = ModelParams.EmptyParam()
    }

    fun annualList() {
        annualListLiveEvent.value = ModelParams.EmptyParam()
    }

    fun getProvinceCity() {
        getProvinceCityLiveEvent.value = ModelParams.EmptyParam()
    }

    /**
     * The id is passed straight into TargetIdParam with no null or empty check.
     */
    fun myData(currentId: String) {
        myDataLiveEvent.value = ModelParams.TargetIdParam(currentId)
    }

}
