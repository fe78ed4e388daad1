/*
 * Runs remote requests for new-user lists, account lists, phone verification codes, status changes
 * and one-touch chat, and hands each outcome to observers as LiveData. Every request takes the
 * same path: a public trigger method builds a parameter object and sets it on a private
 * SingleLiveEvent, switchMap starts a liveData block that calls the matching repository method,
 * and the return value or any thrown Exception is wrapped in a Result and emitted once. Observers
 * must already watch the public LiveData when the trigger runs, because switchMap only forwards
 * its source while it is observed.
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
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class ManagerViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {
    
    /**
     * Read only when newUserSelect builds its parameters; no code here advances it, so callers set
     * the next page before triggering.
     */
    var newUserSelectPage: Int = 1
    private val newUserSelectLiveEvent =
        SingleLiveEvent<ModelParams.NewUserSelect>()
    /**
     * Each new event swaps the source, so an earlier request that has not emitted yet is dropped
     * rather than delivered after the newer one.
     */
    val newUserSelectLiveData: LiveData<Result<ApiResponse<ModelResponse.NewUserSelectInfo>>> =
        newUserSelectLiveEvent.switchMap {
            liveData {
                val result = try {
                    // A null event value makes it!! throw NullPointerException, which the catch
                    // below turns into a failure Result instead of a crash.
                    Result.success(repository.newUserSelect(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }
    fun newUserSelect(times: String, sex: String){
        // The page size is fixed at 200, so page 2 asks for the records after the first 200.
        newUserSelectLiveEvent.value = ModelParams.NewUserSelect(times, sex,
            newUserSelectPage, 200)
    }



    /**
     * Same role as newUserSelectPage, but for newUser, whose page size is 30.
     */
    var newUserPage: Int = 1
    private val newUserLiveEvent =
        SingleLiveEvent<ModelParams.TimesPageParams>()
    val newUserLiveData: LiveData<Result<ApiResponse<ModelResponse.NewUser>>> =
        newUserLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.newUser(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }
    /**
     * The page is captured at call time, so changing newUserPage afterwards does not affect a
     * request already sent.
     */
    fun newUser(time: String) {
        newUserLiveEvent.value = ModelParams.TimesPageParams(time, newUserPage, 30)
    }

    /**
     * Page for accountList, sent with a fixed page size of 200.
     */
    var pageAccount = 1
    private val accountListLiveEvent =
        SingleLiveEvent<ModelParams.UidPageParam>()
    val accountListLiveData: LiveData<Result<ApiResponse<ModelResponse.AccountList>>> =
        accountListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.accountList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }
    fun accountList(uid: String){
        accountListLiveEvent.value = ModelParams.UidPageParam(uid, pageAccount, 200)
    }



    private val getCodeLiveEvent =
        SingleLiveEvent<ModelParams.PhoneParam>()
    val getCodeLiveData: LiveData<Result<ApiResponse<Any>>> =
        getCodeLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getCode(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }
    /**
     * The phone string is passed on without any format check, so validation is left to the server.
     */
    fun getCode(phone: String){
        getCodeLiveEvent.value = ModelParams.PhoneParam(phone)
    }

    private val checkCodeLiveEvent =
        SingleLiveEvent<ModelParams.CheckCodeParam>()
    /**
     * On success the payload is the UserInfo for that phone, so a successful code check also
     * yields the user's account data.
     */
    val checkCodeLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
        checkCodeLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.checkCode(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }
    fun checkCode(phone: String, code: String){
        checkCodeLiveEvent.value = ModelParams.CheckCodeParam(phone, code)
    }

    private val statusChangeLiveEvent =
        SingleLiveEvent<ModelParams.VisitorParam>()
    val statusChangeLiveData: LiveData<Result<ApiResponse<Any>>> =
        statusChangeLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.statusChange(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }
    fun statusChange(uid: String, targetUid: String){
        statusChangeLiveEvent.value = ModelParams.VisitorParam(uid, targetUid)
    }


    private val oneTouchChatLiveEvent =
        SingleLiveEvent<ModelParams.OneTouchParam>()
    val oneTouchChatLiveData: LiveData<Result<ApiResponse<Any>>> =
        oneTouchChatLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.oneTouchChat(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun oneTouchChat(targetId: String){
        // The user id is read once from the shared app-level model when the method is called.
        val uId = appViewModel.userId.value
        // With no user id, or an empty one, nothing is sent and nothing is emitted, so observers
        // get no failure to react to.
        if (uId != null && StringHelper.isNotEmpty(uId)){
            oneTouchChatLiveEvent.value = ModelParams.OneTouchParam(uId, targetId)

        }
    }


    private val newUserSelectListLiveEvent =
        SingleLiveEvent<ModelParams.NewUserSelectTime>()
    val newUserSelectListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.NewUserInfo>>>> =
        newUserSelectListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.newUserSelectList(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * The time range is sent exactly as given, with no page number or page size.
     */
    fun newUserSelectList(startTime: String, endTime: String){
        newUserSelectListLiveEvent.value = ModelParams.NewUserSelectTime(startTime, endTime)
    }
}
