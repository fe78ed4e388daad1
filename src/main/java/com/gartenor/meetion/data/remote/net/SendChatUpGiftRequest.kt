/*
 * Forwards a chat-up gift to remoteRequest and returns its gift-list response unchanged.
 */
package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams

suspend fun RemoteRepositoryNew.sendChatUpGiftRequest(gift: ModelParams.SendGift) =
    remoteRequest.sendChatUpGift(gift)
