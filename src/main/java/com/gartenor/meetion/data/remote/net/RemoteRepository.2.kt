package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Description: 远程数据库仓库
 */
class RemoteRepository {

    /**
     * 进房视频语音
     */
    suspend fun voiceVideo(params: ModelParams.UidParam): ApiResponse<ModelResponse.VoiceVideo> = coroutineScope {
        // The async child runs inside coroutineScope, so its failure propagates out of this call
        // and cancelling the caller cancels the request.
        async { remoteRequest.voiceVideo(params) }.await()
    }

    /**
     * 陪玩者提现
     */
    suspend fun withdraw(params: ModelParams.Withdraw): ApiResponse<Any> = coroutineScope {
        // Same pattern; the call returns only after the withdraw request finishes or fails.
        async { remoteRequest.withdraw(params) }.await()
    }

}
