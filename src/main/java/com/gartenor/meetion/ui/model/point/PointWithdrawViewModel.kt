/*
 * Backs the points withdrawal screen with four requests: withdrawal info (points, limits and the
 * Alipay account), saving an Alipay account, withdrawing a number of points, and paging through
 * withdrawal records. Each action writes its parameter into its own single-shot event, and a
 * switchMap runs one repository call per write, emitting the response or the caught exception as a
 * Result. Only the records request uses shared state: page and list live here for the screen,
 * which advances page and gathers the rows itself.
 */
package com.gartenor.meetion.ui.model.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew

class PointWithdrawViewModel(private val repository: RemoteRepositoryNew) : BaseViewModel() {

    /**提现信息：积分、限额、支付宝**/
    private val getWithdrawInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getWithdrawInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawInfos>>> = getWithdrawInfoLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.getWithdrawInfo()) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun getWithdrawInfo() {
        getWithdrawInfoLiveEvent.value = ModelParams.EmptyParam()
    }

    /**保存支付宝**/
    private val saveAlipayLiveEvent = SingleLiveEvent<ModelParams.SaveAlipay>()
    val saveAlipayLiveData: LiveData<Result<ApiResponse<ModelResponse.AliPayAccount>>> = saveAlipayLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.saveAlipay(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun saveAlipay(name: String, phone: String) {
        saveAlipayLiveEvent.value = ModelParams.SaveAlipay(name, phone)
    }

    /**积分提现**/
    private val withdrawPointLiveEvent = SingleLiveEvent<ModelParams.Point>()
    val withdrawPointLiveData: LiveData<Result<ApiResponse<Any>>> = withdrawPointLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.withdrawPoint(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun withdrawPoint(point: Int) {
        withdrawPointLiveEvent.value = ModelParams.Point(point)
    }

    /**提现记录**/
    var page = 1
    val list = ArrayList<ModelResponse.WithdrawRecord>()
    private val getWithdrawOrderLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getWithdrawOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawOrder>>> = getWithdrawOrderLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.getWithdrawOrder(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun getWithdrawOrder() {
        // The current page is read at call time, so callers must advance or reset it before
        // calling; the 20 is the same for every request.
        getWithdrawOrderLiveEvent.value = ModelParams.PageParam(page, 20)
    }
}
