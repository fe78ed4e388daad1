/*
 * Declares suspend Retrofit endpoints for user points, watch-ad tasks, withdrawals, gifts, the
 * dynamic refresh time and manager lists. Each call returns an ApiResponse whose payload type
 * depends on the call. GET methods send no body. POST methods send their ModelParams argument as
 * the request body, serialized by whatever converter the Retrofit instance was built with. Because
 * they are suspend functions they must be called from a coroutine, and Retrofit builds their
 * implementation from the annotations at runtime.
 */
package com.gartenor.meetion.data.remote.service

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries.
 */
interface AppServiceNew  {

    // 获取用户积分
    @GET("/api/v1/point/getUserPoint")
    suspend fun getUserPoint(): ApiResponse<Int>

    // 获取用户的积分变化历史
    @POST("/api/v1/point/getPointHistory")
    suspend fun getPointHistory(@Body params: ModelParams.PointHistory): ApiResponse<ModelResponse.PointHistory>

    // 做一次积分视频任务
    @POST("/api/v1/point/doVideoTask")
    suspend fun doVideoTask(@Body params: ModelParams.DoVideoTask): ApiResponse<ModelResponse.PointVideoTask>

    // 获取广告配置类型
    @GET("/api/v1/point/getWatchAdType")
    suspend fun getWatchAdType(): ApiResponse<String>

    /**
     * 获取用户的提现信息
     */
    @GET("/api/v1/withdraw/getWithdrawInfo")
    suspend fun getWithdrawInfo(): ApiResponse<ModelResponse.WithdrawInfos>

    /**
     * 更新动态刷新时间
     */
    @POST("/api/v1/dynamic/updateDynamicTime")
    suspend fun updateDynamicTime(@Body req: ModelParams.UpdateDynamicTime): ApiResponse<Any>

    /**
     * 获取礼物列表
     */
    @POST("/api/v1/gift/getGiftList")
    suspend fun getGiftList(): ApiResponse<ArrayList<ModelResponse.Gift>>

    /**
     * 给用户点亮
     */
    @POST("/api/v1/gift/sendChatUpGift")
    suspend fun sendChatUpGift(@Body req: ModelParams.SendGift): ApiResponse<ArrayList<ModelResponse.Gift>>

    /**
     * 给用户送礼物
     */
    @POST("/api/v1/gift/sendGift")
    suspend fun sendGift(@Body req: ModelParams.SendGift): ApiResponse<ArrayList<ModelResponse.Gift>>

    /**
     * 领取用户送的礼物
     */
    @POST("/api/v1/gift/receiveChatGift")
    suspend fun receiveChatGift(@Body req: ModelParams.TargetUidParam): ApiResponse<Any>


    /**
     * Posts a page request and gets back a TaskUser payload; the paging fields live in
     * ModelParams.PageParam, which getTaskList and getWithdrawOrder also send.
     */
    @POST("/api/v1/appManager/getNewUserList")
    suspend fun getNewUserList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.TaskUser>

    /**
     * Takes the same page parameter as getNewUserList, but the payload is a ManagerTask.
     */
    @POST("/api/v1/appManager/getTaskList")
    suspend fun getTaskList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask>


    /**
     * 通用提现接口
     */
    @POST("/api/v1/withdraw/withdrawPoint")
    suspend fun withdrawPoint(@Body params: ModelParams.Point): ApiResponse<Any>

    /**
     * 保存支付宝到类型
     */
    @POST("/api/v1/withdraw/saveAlipay")
    suspend fun saveAlipay(@Body params: ModelParams.SaveAlipay): ApiResponse<ModelResponse.AliPayAccount>

    /**
     * 审核提现
     */
    @POST("/api/v1/withdraw/auditWithdraw")
    suspend fun auditWithdraw(@Body params: ModelParams.AuditWithdraw): ApiResponse<Any>

    /**
     * 获取提现订单
     */
    @POST("/api/v1/withdraw/getWithdrawOrder")
    suspend fun getWithdrawOrder(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.WithdrawOrder>

    /**
     * 按类型获取所有提现订单
     */
    @POST("/api/v1/withdraw/getAllWithdrawOrder")
    suspend fun getAllWithdrawOrder(@Body params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder>

}
