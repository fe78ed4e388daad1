/*
 * Deletes a meet by running delMeetRequest in a child coroutine within coroutineScope.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.delMeetBlock(params: ModelParams.ForMeet): ApiResponse<Any> =  coroutineScope{
    val deferred = async {
        delMeetRequest(params)
    }
    // Await rethrows any exception from delMeetRequest here.
    deferred.await()
}
