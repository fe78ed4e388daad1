/*
 * Runs updateMeetRequest in a child coroutine, and awaiting it at once makes its failure propagate
 * here.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.updateMeetAsync(params: ModelParams.UpdateMeet) = coroutineScope {
    async { updateMeetRequest(params) }.await()
}
