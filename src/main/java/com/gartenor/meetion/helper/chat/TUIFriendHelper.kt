/*
 * Wraps the Tencent IM SDK friendship manager's blacklist calls in a stateless singleton. Each
 * method makes one asynchronous call and reports success or failure to a caller's listener.
 */
package com.gartenor.meetion.helper.chat

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.gartenor.meetion.helper.chat.listener.AddToBlackListener
import com.gartenor.meetion.helper.chat.listener.GetBlackListListener
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

object TUIFriendHelper {

    // 将用户移出黑名单
    fun removeFromBlackList(uid :String, listener: AddToBlackListener){
        // The SDK takes a list of user IDs, so the single uid is wrapped as its only element.
        val userIDs = mutableListOf<String>()
        userIDs.add(uid)
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDs,object :
            V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
            override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {
                // The per-user operation results are only logged as JSON. The listener always gets
                // addResultSuccess(false), whatever those results contain.
                LoggerHelper.getLogger("").json(JsonHelper.beanToJson(v2TIMFriendOperationResults))
                listener.addResultSuccess(false)

            }

            override fun onError(code: Int, desc: String) {
                LoggerHelper.getLogger("").d("code:$code ,desc:$desc ")
                listener.addResultError()
            }

        })
    }

    /**
     * 获取黑名单列表，拉取当前用户的黑名单列表
     */
    fun getBlackList(listener: GetBlackListListener) {
        V2TIMManager.getFriendshipManager().getBlackList(object :
            V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>?) {
                val l = arrayListOf<V2TIMFriendInfo>()
                l.clear()

                // Copies only non-null entries, so the listener never sees null elements; a null
                // list from the SDK still calls back, with an empty list.
                v2TIMFriendInfos?.forEach {
                    if (it != null) {
                        l.add(it)
                    }
                }
                listener.onGetListSuccess(l)
            }

            override fun onError(code: Int, desc: String) {
                // The SDK error code and description are not passed on to the listener.
                listener.onGetError()
            }

        })
    }

}
