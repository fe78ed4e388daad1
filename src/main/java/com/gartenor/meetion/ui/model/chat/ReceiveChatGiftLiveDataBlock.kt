/*
 * Claims a gift for the given target through the repository and emits the outcome into the calling
 * LiveData scope. Any exception becomes a failure result, so the observer receives a value instead
 * of the error.
 */
package com.gartenor.meetion.ui.model.chat

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepositoryNew
import kotlin.Result

/**
 * 领取礼物并发送结果
 * @param param ModelParams.TargetUidParam 目标用户参数
 * @receiver LiveDataScope<Result<ApiResponse<Any>>> 获取结果容器
 */
suspend fun LiveDataScope<Result<ApiResponse<Any>>>.emitReceiveChatGift(
    repository: RemoteRepositoryNew,
    param: ModelParams.TargetUidParam
) {
    val result = try {
        Result.success(repository.receiveChatGift(param))
    } catch (e: Exception) {
        Result.failure(e)
    }
    emit(result)
}
