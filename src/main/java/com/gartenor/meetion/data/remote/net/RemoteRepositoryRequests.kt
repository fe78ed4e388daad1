package com.gartenor.meetion.data.remote.net

import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取广告数据
 * */
suspend fun RemoteRepository.getAdData(params: ModelParams.EmptyParam) =
    coroutineScope { async { remoteRequest.jsonRoot(params) }.await() }

/**
 * 获取验证码
 * */
suspend fun RemoteRepository.getCode(params: ModelParams.PhoneParam) =
    coroutineScope { async { remoteRequest.getCode(params) }.await() }

/**
 * 获取城市数据
 * */
suspend fun RemoteRepository.getProvinceCity(params: ModelParams.EmptyParam) =
    coroutineScope { async { remoteRequest.getProvinceCity(params) }.await() }

/**
 * 我的礼物好友列表
 * */
suspend fun RemoteRepository.giftList(params: ModelParams.GiftList) =
    coroutineScope { async { remoteRequest.giftList(params) }.await() }

/**
 * 给好友赠送礼物
 * */
suspend fun RemoteRepository.giveGifts(params: ModelParams.GiveGifts) =
    coroutineScope { async { remoteRequest.giveGifts(params) }.await() }
