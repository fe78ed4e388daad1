/*
 * Fetches the find-friends list for a fixed UidParam, running FindFriendsRequest in the caller's
 * scope and awaiting it.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FindFriendsBlock(
    private val repository: RemoteRepository,
    private val params: ModelParams.UidParam
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<ArrayList<ModelResponse.FindFriends>> =
        scope.async {
            // Each call builds a fresh request with the same params.
            FindFriendsRequest(repository, params).invoke()
        }.await()
}
