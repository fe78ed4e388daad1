package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the request in a child coroutine and waits for its result.
suspend fun RemoteRepository.taskCenterAsync(param: ModelParams.UidParam): ApiResponse<ArrayList<ModelResponse.TaskInfo>> {
    // coroutineScope waits for the child to finish. An exception from taskCenterBody is rethrown
    // by await rather than returned as a response.
    return coroutineScope {
        async { taskCenterBody(param) }.await()
    }
}
