/*
 * Forwards a gift to remoteRequest.sendGift and returns its gift-list response unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepositoryNew.sendGiftRequest(gift: ModelParams.SendGift) =
    remoteRequest.sendGift(gift)
