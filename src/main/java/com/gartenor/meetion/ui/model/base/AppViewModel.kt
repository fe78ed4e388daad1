/*
 * Holds app-wide session state as observable holders: user summary, splash ad, user detail,
 * sign-in, accost data, and the user id, phone and token strings. On construction it seeds the
 * user summary, the user detail and the three strings from the local cache, so observers see the
 * cached session at once; the other holders are not seeded here.
 */
package com.gartenor.meetion.ui.model.base

import com.selsavel.tools.base.BaseViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.CacheHelper
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * The first five holders are built with setAllowNullValue(true), so null can be set on them to
 * clear them.
 */
class AppViewModel : BaseViewModel() {
    //首页下角信息
    var userInfo: UnPeekLiveData<ModelResponse.UserInfo?> = UnPeekLiveData.Builder<ModelResponse.UserInfo?>().setAllowNullValue(true).create()

    //开屏广告
    var adInfo: UnPeekLiveData<ModelResponse.AdDataInfo?> = UnPeekLiveData.Builder<ModelResponse.AdDataInfo?>().setAllowNullValue(true).create()

    //用户信息
    var userInfoDetail: UnPeekLiveData<ModelResponse.UserInfoDetail?> = UnPeekLiveData.Builder<ModelResponse.UserInfoDetail?>().setAllowNullValue(true).create()

    //签到
    var userSignInfo: UnPeekLiveData<ModelResponse.SignInfo?> = UnPeekLiveData.Builder<ModelResponse.SignInfo?>().setAllowNullValue(true).create()

    //主动搭讪
    var userAccostInfo: UnPeekLiveData<ModelResponse.AccostList?> = UnPeekLiveData.Builder<ModelResponse.AccostList?>().setAllowNullValue(true).create()

    //用户Id
    var userId: UnPeekLiveData<String?> = UnPeekLiveData()

    //电话号码
    var phone: UnPeekLiveData<String?> = UnPeekLiveData()

    //TOKEN
    var token: UnPeekLiveData<String?> = UnPeekLiveData()

    init {
        // CacheHelper.getUser() is called again for each field below rather than read once; with
        // no cached user, userInfo is set to null.
        userInfo.value = CacheHelper.getUser()
        userInfoDetail.value = CacheHelper.getUserInfoDetail()

        // When no cached user exists, phone, token and userId are left without a value rather
        // than holding the text "null".
        phone.value = CacheHelper.getUser()?.userPhone?.toString()
        // toString() turns whatever type userToken has into text, so the token, like phone and
        // userId, is always held as a String.
        token.value = CacheHelper.getUser()?.userToken?.toString()
        userId.value = CacheHelper.getUser()?.userId?.toString()
    }


}
