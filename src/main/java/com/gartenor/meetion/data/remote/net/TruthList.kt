/*
 * Fetches the truth list in an async child of the receiver scope and awaits it at once; the
 * response wraps a java.util.ArrayList of TruthInfo entries.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.truthList(
    repository: RemoteRepository,
    params: ModelParams.EmptyParam
): ApiResponse<ArrayList<ModelResponse.TruthInfo>> = async { repository.truthListRequest(params) }.await()
