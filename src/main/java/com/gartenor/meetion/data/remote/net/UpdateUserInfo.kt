/*
 * Updates user info from a raw JSON string inside a scope that finishes only after its child
 * request completes.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.updateUserInfo(json: String): ApiResponse<ModelResponse.UpdateUserInfo> {
    return coroutineScope {
        // The repository is passed explicitly because this refers to the new scope inside the
        // block.
        updateUserInfoAsync(this@updateUserInfo, json)
    }
}
