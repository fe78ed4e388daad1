/*
 * Fetches one user's full IM profile and turns the SDK's list callback into either a single
 * profile or an error code with text, so callers never handle a list.
 */
package com.gartenor.meetion.helper.chat

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 获取 IM 用户资料
 */
object TUIUserHelper {

    interface OnGetUserInfoListener {
        fun onGetSuccess(info: V2TIMUserFullInfo)
        fun onGetError(code: Int, desc: String)
    }

    fun getUserInfo(uid: String, listener: OnGetUserInfoListener) {
        V2TIMManager.getInstance().getUsersInfo(listOf(uid), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(profiles: List<V2TIMUserFullInfo>?) {
                // The reply is searched for the requested userID rather than taking the first
                // item, so a null list or one without that user ends in error -1.
                val info = profiles?.firstOrNull { it.userID == uid }
                if (info != null) listener.onGetSuccess(info) else listener.onGetError(-1, "no profile of $uid")
            }

            override fun onError(code: Int, desc: String?) {
                listener.onGetError(code, desc ?: "")
            }
        })
    }
}
