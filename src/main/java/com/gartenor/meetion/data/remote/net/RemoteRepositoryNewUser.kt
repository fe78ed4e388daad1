/*
 * Forwards TimesPageParams to remoteRequest.newUser and returns its result once coroutineScope's
 * only child finishes.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.newUser(
    params: ModelParams.TimesPageParams
) = coroutineScope {
    async {
        remoteRequest.newUser(params)
    }.await()
}
