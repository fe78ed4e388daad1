/*
 * Forwards the EmptyParam to remoteRequest and returns its ApiResponse, whose payload is a mutable
 * java.util.ArrayList rather than a read-only List.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse

import java.util.ArrayList

suspend fun RemoteRepository.truthListRequest(params: ModelParams.EmptyParam): ApiResponse<ArrayList<ModelResponse.TruthInfo>> = remoteRequest.truthList(params)
