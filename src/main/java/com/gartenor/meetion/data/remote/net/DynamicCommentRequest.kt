/*
 * Hands the AddComments parameters unchanged to the repository's remoteRequest.dynamicComment
 * call.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun dynamicCommentRequest(
    repository: RemoteRepository,
    params: ModelParams.AddComments,
) = repository.remoteRequest.dynamicComment(params)
