/*
 * Wraps the diamond, cash and Alipay-account network calls of RemoteRepository as observable
 * results for the UI. Each call has a private SingleLiveEvent trigger and a public LiveData
 * derived from it with switchMap. Calling a trigger method posts a parameter object; the liveData
 * block then runs the matching repository call and emits exactly one Result. Any Exception becomes
 * Result.failure, so observers must handle both outcomes. Most trigger methods read the user id
 * from appViewModel, and the two paging counters are held here between calls.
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

import java.util.ArrayList

/**
 * Every public LiveData starts a request only when its trigger receives a value, and only while
 * something observes it.
 */
class DiamondViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {

    /**
     * Setting .value on a LiveData must happen on the main thread, so the trigger methods below
     * must be called from it.
     */
    private val promptLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * switchMap swaps in a new liveData block for each trigger value and stops forwarding the
     * previous one, so a slow earlier response is not delivered after a newer request.
     */
    val promptLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.Prompt>>>> =
        promptLiveEvent.switchMap {
            liveData {
                val data = try {
                    // The !! sits inside the try, so a null trigger value surfaces as
                    // Result.failure rather than an uncaught crash.
                    Result.success(repository.prompt(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    private val diamondRechargeLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val diamondRechargeLiveData: LiveData<Result<ApiResponse<ModelResponse.DiamondRecharge>>> =
        diamondRechargeLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.diamondRecharge(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    /**
     * The same try, emit and switchMap pattern repeats for each remaining endpoint; only the
     * parameter and response types differ.
     */
    private val withdrawLiveEvent = SingleLiveEvent<ModelParams.Withdraw>()
    val withdrawLiveData: LiveData<Result<ApiResponse<Any>>> =
        withdrawLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.withdraw(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    /**
     * EmptyParam carries no user id, so this request can be sent before a user id is known.
     */
    private val diamondCashLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val diamondCashLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawInfo>>> =
        diamondCashLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.diamondCash(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    private val createNativeLiveEvent = SingleLiveEvent<ModelParams.CreateNative>()
    val createNativeLiveData: LiveData<Result<ApiResponse<ModelResponse.OrderPayInfo>>> =
        createNativeLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.createNative(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    private val queryPayStatusLiveEvent = SingleLiveEvent<ModelParams.QueryPayStatus>()
    val queryPayStatusLiveData: LiveData<Result<ApiResponse<ModelResponse.QueryPayStatus>>> =
        queryPayStatusLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.queryPayStatus(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    /**
     * The page number is read only when diamondDetails() runs. The caller must change it before
     * each call, for example set it to 1 to reload or raise it to load more, because nothing here
     * changes it.
     */
    var diamondDetailsPage = 1
    private val diamondDetailsLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val diamondDetailsLiveData: LiveData<Result<ApiResponse<ModelResponse.DiamondDetails>>> =
        diamondDetailsLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.diamondDetails(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    /**
     * This counter is separate from diamondDetailsPage, so the two lists page independently.
     */
    var cashDetailPage = 1
    private val cashDetailsLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val cashDetailsLiveData: LiveData<Result<ApiResponse<ModelResponse.CashDetail>>> =
        cashDetailsLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.cashDetails(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    private val selectAliLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val selectAliLiveData: LiveData<Result<ApiResponse<ModelResponse.AliAccount>>> =
        selectAliLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.selectAli(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    /**
     * updateAli and insertAli take the same AliAccount parameter but have separate triggers, so
     * their results never mix.
     */
    private val updateAliLiveEvent = SingleLiveEvent<ModelParams.AliAccount>()
    val updateAliLiveData: LiveData<Result<ApiResponse<Any>>> =
        updateAliLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.updateAli(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    private val insertAliLiveEvent = SingleLiveEvent<ModelParams.AliAccount>()
    val insertAliLiveData: LiveData<Result<ApiResponse<Any>>> =
        insertAliLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.insertAli(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }
    private val alipayWithdrawLiveEvent = SingleLiveEvent<ModelParams.AliWithdraw>()
    val alipayWithdrawLiveData: LiveData<Result<ApiResponse<Any>>> =
        alipayWithdrawLiveEvent.switchMap {
            liveData {
                val data = try {
                    Result.success(repository.alipayWithdraw(it!!))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(data)
            }
        }

    /**
     * When userId has no value, or StringHelper.isNotEmpty rejects it, nothing is posted and
     * promptLiveData emits nothing, so the caller gets no success and no failure. The other
     * user-id methods behave the same way.
     */
    fun prompt() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                promptLiveEvent.value = ModelParams.UidParam(it)
            }
        }
    }

    fun diamondRecharge() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                diamondRechargeLiveEvent.value = ModelParams.UidParam(it)
            }
        }
    }

    /**
     * The arguments reach the Withdraw constructor as user id, businessId, then openId, which is
     * not the order of this method's parameters.
     */
    fun withdraw(openId: String, businessId: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                withdrawLiveEvent.value = ModelParams.Withdraw(it, businessId, openId)
            }
        }
    }

    /**
     * There is no user-id check, so every call posts a new EmptyParam and triggers a new request.
     */
    fun diamondCash() {
        diamondCashLiveEvent.value = ModelParams.EmptyParam()
    }

    fun createNative(businessId: String, type: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                createNativeLiveEvent.value = ModelParams.CreateNative(it, businessId, type)
            }
        }
    }

    /**
     * Posts the trade number as given, with no user id and no check for empty input.
     */
    fun queryPayStatus(outTradeNo: String) {
        queryPayStatusLiveEvent.value = ModelParams.QueryPayStatus(outTradeNo)
    }

    /**
     * A fixed page size of 20 is used. For example, with diamondDetailsPage = 3 the request is
     * UidPageParam(uid, 3, 20).
     */
    fun diamondDetails() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                diamondDetailsLiveEvent.value =
                    ModelParams.UidPageParam(it, diamondDetailsPage, 20)
            }
        }
    }

    /**
     * Works like diamondDetails() but reads cashDetailPage and calls cashDetails on the
     * repository.
     */
    fun cashDetails() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                cashDetailsLiveEvent.value =
                    ModelParams.UidPageParam(it, cashDetailPage, 20)
            }
        }
    }

    fun selectAli() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                selectAliLiveEvent.value = ModelParams.UidParam(it)
            }
        }
    }

    /**
     * This method and insertAli build identical AliAccount values (user id, name, zfbName). Only
     * the repository call chosen by the trigger differs.
     */
    fun updateAli(name: String, zfbName: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                updateAliLiveEvent.value =
                    ModelParams.AliAccount(it, name, zfbName)
            }
        }
    }

    fun insertAli(name: String, zfbName: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                insertAliLiveEvent.value =
                    ModelParams.AliAccount(it, name, zfbName)
            }
        }
    }

    /**
     * Unlike the other account calls, this one sends no user id and posts amount, name and zfbName
     * unchanged, even when they are empty.
     */
    fun alipayWithdraw(amount: String, name: String, zfbName: String) {
        alipayWithdrawLiveEvent.value =
            ModelParams.AliWithdraw(amount, name, zfbName)
    }

}
