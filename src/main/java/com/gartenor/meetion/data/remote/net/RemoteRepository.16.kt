package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Suspend calls for the remote API, each run on the IO dispatcher inside a coroutine scope.
open class RemoteRepository {

    /**
     * Each call moves to Dispatchers.IO, so callers may invoke it from the main thread.
     * withContext suspends the caller until the call completes and resumes on the caller's
     * dispatcher.
     */
    suspend fun fateExpressRed(params: ModelParams.UidParam): ApiResponse<ModelResponse.FateExpressRed> = withContext(Dispatchers.IO) {
        // coroutineScope makes the call wait for any child coroutines started inside it, and a
        // failing child cancels the rest. The first exception is rethrown to the caller rather
        // than wrapped in ApiResponse.
        coroutineScope {
            // The labelled return hands the scope's result back as the value of withContext, which
            // becomes the function's return value.
            return@coroutineScope fateExpressRedScope(params)
        }
    }

    suspend fun pushLoveInit(params: ModelParams.UidParam): ApiResponse<ModelResponse.PushLoveInit> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope pushLoveInitScope(params)
        }
    }

    suspend fun selectPushLove(params: ModelParams.UidParam): ApiResponse<ModelResponse.SelectPushLove> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope selectPushLoveScope(params)
        }
    }

    /**
     * The paged parameter type sets which page is fetched; the list comes back as MarryData.
     */
    suspend fun myPushLove(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.MarryData> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope myPushLoveScope(params)
        }
    }

    suspend fun pushLoveList(params: ModelParams.PushLoveList): ApiResponse<ModelResponse.MarryData> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope pushLoveListScope(params)
        }
    }

    suspend fun updatePushLove(params: ModelParams.UpdatePushLove): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope updatePushLoveScope(params)
        }
    }

    suspend fun republish(params: ModelParams.Republish): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope republishScope(params)
        }
    }

    suspend fun pushLoveDetail(params: ModelParams.PushLoveDetail): ApiResponse<ModelResponse.MarryInfo> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope pushLoveDetailScope(params)
        }
    }

    suspend fun updatePushLoveList(params: ModelParams.PushLoveDetail): ApiResponse<ModelResponse.UpdatePushLoveInit> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope updatePushLoveListScope(params)
        }
    }

    suspend fun delPushLove(params: ModelParams.PushLoveDetail): ApiResponse<Any> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope delPushLoveScope(params)
        }
    }

    /**
     * EmptyParam is passed through unchanged even though this endpoint takes no caller-specific
     * input.
     */
    suspend fun ageList(params: ModelParams.EmptyParam): ApiResponse<ModelResponse.AgeListVo> = withContext(Dispatchers.IO) {
        coroutineScope {
            return@coroutineScope ageListScope(params)
        }
    }
}
