/*
 * Fetches the current user's profile through the repository and emits it into the LiveData scope
 * that calls it, wrapped as either a success or a failure.
 */
package com.gartenor.meetion.ui.model.base

import androidx.lifecycle.LiveDataScope
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import kotlin.Result

/**
 * 获取当前用户个人信息并发送结果，其中包含当前用户资料信息
 * @param param ModelParams.EmptyParam 空的参数
 * @receiver LiveDataScope<Result<ApiResponse<ModelResponse.UserInfo>>> 获取结果容器
 */
suspend fun LiveDataScope<Result<ApiResponse<ModelResponse.UserInfo>>>.emitMyPersonal(
    remoteRepository: RemoteRepository,
    param: ModelParams.EmptyParam
) {
    // Any exception from the request becomes a failure value, so observers get a result instead of
    // a thrown error.
    val result = try {
        Result.success(remoteRepository.myPersonal(param))
    } catch (e: Exception) {
        Result.failure(e)
    }
    emit(result)
}
