/*
 * Turns UI calls about posts and their listings into remote repository requests, each wired as a
 * private SingleLiveEvent trigger paired with a public result LiveData. Most trigger methods read
 * the current user id from appViewModel and, only when it is non-null and non-empty, build a
 * parameter object and set it on their event; ageList skips that check. Each result LiveData uses
 * switchMap to turn every new parameter into a liveData coroutine block. That block calls the
 * repository once and emits a Result holding either the ApiResponse or the caught exception. The
 * two list requests read the mutable page counters at call time and always ask for 20 items.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams.EmptyParam
import com.gartenor.meetion.data.bean.ModelParams.PushLove
import com.gartenor.meetion.data.bean.ModelParams.PushLoveDetail
import com.gartenor.meetion.data.bean.ModelParams.PushLoveList
import com.gartenor.meetion.data.bean.ModelParams.Republish
import com.gartenor.meetion.data.bean.ModelParams.UidPageParam
import com.gartenor.meetion.data.bean.ModelParams.UidParam
import com.gartenor.meetion.data.bean.ModelParams.UpdatePushLove
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import kotlin.Result

class MarryViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {
    /**
     * Page number sent by pushLoveList, starting at 1; nothing in this class changes it, so
     * callers advance or reset it before requesting another page.
     */
    var pagePushList = 1
    private val pushLoveListLiveEvent = SingleLiveEvent<PushLoveList>()
    val pushLoveListLiveData: LiveData<Result<ApiResponse<ModelResponse.MarryData>>> =
        pushLoveListLiveEvent.switchMap {
            liveData {
                val data = try {
                    // The force-unwrap sits inside the try, so a null parameter would be emitted
                    // as Result.failure(NullPointerException) rather than crashing; the trigger
                    // methods here only set non-null values.
                    Result.success(repository.pushLoveList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // Exactly one Result is emitted per parameter, so observers get one success or
                // failure per trigger call.
                emit(data)
            }
        }

    private val pushLoveLiveEvent = SingleLiveEvent<PushLove>()
    /**
     * The response body is typed Any, so observers can only act on success or failure and the
     * ApiResponse envelope.
     */
    val pushLoveLiveData: LiveData<Result<ApiResponse<Any>>> = pushLoveLiveEvent.switchMap {
        liveData {
            val data = try {
                Result.success(repository.pushLove(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    private val selectPushLoveLiveEvent = SingleLiveEvent<UidParam>()
    val selectPushLoveLiveData: LiveData<Result<ApiResponse<ModelResponse.SelectPushLove>>> =
        selectPushLoveLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.selectPushLove(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val pushLoveInitLiveEvent = SingleLiveEvent<UidParam>()
    val pushLoveInitLiveData: LiveData<Result<ApiResponse<ModelResponse.PushLoveInit>>> =
        pushLoveInitLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.pushLoveInit(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val pushLoveDetailLiveEvent = SingleLiveEvent<PushLoveDetail>()
    val pushLoveDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.MarryInfo>>> =
        pushLoveDetailLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.pushLoveDetail(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val delPushLoveLiveEvent = SingleLiveEvent<PushLoveDetail>()
    /**
     * Deletion reuses the PushLoveDetail parameter type, carrying the same (userId, id) pair as
     * the detail request.
     */
    val delPushLoveLiveData: LiveData<Result<ApiResponse<Any>>> = delPushLoveLiveEvent.switchMap {
        liveData {
            val data = try {
                Result.success(repository.delPushLove(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    private val updatePushLoveLiveEvent = SingleLiveEvent<UpdatePushLove>()
    val updatePushLoveLiveData: LiveData<Result<ApiResponse<Any>>> =
        updatePushLoveLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.updatePushLove(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val republishLiveEvent = SingleLiveEvent<Republish>()
    /**
     * The repost request carries the same fields as an update plus a push time, built by
     * republish.
     */
    val republishLiveData: LiveData<Result<ApiResponse<Any>>> = republishLiveEvent.switchMap {
        liveData {
            val data = try {
                Result.success(repository.republish(it!!))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(data)
        }
    }

    /**
     * Page number for myPushLove, starting at 1 and likewise left for callers to change.
     */
    var pageMinePushLove = 1
    private val myPushLoveLiveEvent = SingleLiveEvent<UidPageParam>()
    val myPushLoveLiveData: LiveData<Result<ApiResponse<ModelResponse.MarryData>>> =
        myPushLoveLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.myPushLove(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val updatePushLoveListLiveEvent = SingleLiveEvent<PushLoveDetail>()
    val updatePushLoveListLiveData: LiveData<Result<ApiResponse<ModelResponse.UpdatePushLoveInit>>> =
        updatePushLoveListLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.updatePushLoveList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val ageListLiveEvent = SingleLiveEvent<EmptyParam>()
    val ageListLiveData: LiveData<Result<ApiResponse<ModelResponse.AgeListVo>>> =
        ageListLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.ageList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }


    /**
     * If there is no signed-in user id, the call does nothing and observers receive no Result. For
     * example, with pagePushList = 3 the request is PushLoveList(userId, sex, minAge, maxAge, 3,
     * 20).
     */
    fun pushLoveList( sex:String,minAge:String,maxAge:String){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            pushLoveListLiveEvent.value=PushLoveList(userId,sex,minAge,maxAge,pagePushList,20)
        }
    }

    /**
     * The arguments go into PushLove by position, with the post id first and the user id inserted
     * second, so any change to the order of its fields must be mirrored here.
     */
    fun pushLove( id:String,title:String,minAgeId:String,maxAgeId:String,minHeightId:String,
                  maxHeightId:String,provinceCode:String,cityCode:String,educationId:String,
                  introduction:String,file:String,diamond:String,pushTime:String,state:String){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            pushLoveLiveEvent.value=PushLove(id,userId,title,minAgeId,maxAgeId
                ,minHeightId, maxHeightId, provinceCode, cityCode,educationId, introduction,
            file, diamond,pushTime, state)
        }
    }

    fun selectPushLove(){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            selectPushLoveLiveEvent.value=UidParam(userId)
        }
    }

    fun pushLoveInit(){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            pushLoveInitLiveEvent.value=UidParam(userId)
        }
    }

    fun pushLoveDetail( id:String ){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            pushLoveDetailLiveEvent.value=PushLoveDetail(userId,id)
        }
    }

    fun delPushLove( id:String ){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            delPushLoveLiveEvent.value=PushLoveDetail(userId,id)
        }
    }

    /**
     * Builds the same field set as pushLove, minus pushTime and state, again by position with the
     * user id second.
     */
    fun updatePushLove(
        id:String,title:String,minAgeId:String,maxAgeId:String,minHeightId:String,maxHeightId:String
        ,provinceCode:String,cityCode:String,educationId:String,introduction:String,file:String,diamond:String
        )
    {
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            updatePushLoveLiveEvent.value=
            UpdatePushLove(id,userId,title,minAgeId, maxAgeId, minHeightId,
                maxHeightId, provinceCode, cityCode,educationId,introduction,file, diamond)
        }
    }

    /**
     * pushTime is nullable here, unlike in pushLove.
     */
    fun republish(
        id:String,title:String,minAgeId:String,maxAgeId:String,minHeightId:String,maxHeightId:String
        ,provinceCode:String,cityCode:String,educationId:String,introduction:String,file:String,diamond:String,pushTime:String?
    )
    {
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            republishLiveEvent.value=
                Republish(id,userId,title,minAgeId, maxAgeId, minHeightId,
                    maxHeightId, provinceCode, cityCode,educationId,introduction,file, diamond,pushTime.toString())
        }
    }


    /**
     * The request uses pageMinePushLove as read at this moment, with a page size of 20.
     */
    fun myPushLove(){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            myPushLoveLiveEvent.value=UidPageParam(userId,pageMinePushLove,20)
        }
    }

    /**
     * Loads the stored values of one post for editing; it is ignored when no user id is set.
     */
    fun updatePushLoveList( id:String ){
        val userId = appViewModel.userId.value
        if (userId!=null&& StringHelper.isNotEmpty(userId)){
            updatePushLoveListLiveEvent.value=PushLoveDetail(userId,id)
        }
    }

    /**
     * The only trigger that doesn't depend on a user id, so it also runs when no one is signed in.
     */
    fun ageList( ){
        ageListLiveEvent.value=EmptyParam()
    }
}
