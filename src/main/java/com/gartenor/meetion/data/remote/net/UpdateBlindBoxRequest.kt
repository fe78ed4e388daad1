/*
 * Forwards the blind box update params unchanged to remoteRequest.updateBlindBoxList.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepository.updateBlindBoxRequest(box: ModelParams.UpdateBlindBox) = remoteRequest.updateBlindBoxList(box)
