/*
 * Wraps the chat service's server-side REST calls. Each public method builds a JSON body and posts
 * it with HttpUtils.postTUI to a URL that TUIGenerateSignHelper.getUrl makes from an endpoint
 * path. The parsed response then goes to a listener the caller supplies. The two game-message
 * senders build their payload with the current login user as sender, then share sendCustomMessage
 * for the request and the status check. Results arrive asynchronously through HttpCallBack and
 * reach callers only through listeners. A null response object skips the listener entirely.
 */
package com.gartenor.meetion.helper.chat.net

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.selsavel.tools.utils.toast.ToastHelper
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.entity.AppInfoEntity
import com.gartenor.meetion.data.entity.TUIAdventureMessage
import com.gartenor.meetion.data.entity.TUITruthMessage
import com.gartenor.meetion.helper.chat.TUIGenerateSignHelper
import com.gartenor.meetion.helper.chat.listener.AppInfoListener
import com.gartenor.meetion.helper.chat.listener.InviteAddGroupListener
import com.gartenor.meetion.helper.chat.listener.OnLineListener
import com.gartenor.meetion.helper.chat.listener.SendMessageResultListener
import com.lzy.okgo.model.Response
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.AdventureGameMessage
import com.tencent.qcloud.tuikit.tuichat.bean.TruthMessage

object TUIHttpUtils {

    /**
     * Posts an already-built message JSON and reports success only when the body has ActionStatus
     * "OK" and ErrorCode 0. For example, ActionStatus "OK" with ErrorCode 1 still goes to onError
     * with the body, so callers can read the failure fields. Transport failures and empty bodies
     * both call onError(null), so a null argument means no server result was available.
     */
    fun sendCustomMessage(json: String, listener: SendMessageResultListener) {
        HttpUtils.postTUI(TUIGenerateSignHelper.getUrl("v4/openim/sendmsg"), json,
            object : HttpCallBack<ModelResponse.SendMessageResult>() {
                override fun onSuccess(response: Response<ModelResponse.SendMessageResult>?) {
                    response?.let {resp->
                        val result = resp.body()
                        if (result == null) {
                            listener.onError(null)
                        } else if (result.ActionStatus == "OK" && result.ErrorCode == 0){
                            listener.onSuccess()
                        } else {
                            listener.onError(result)
                        }
                    }
                }

                override fun onError(response: Response<ModelResponse.SendMessageResult>?) {
                    super.onError(response)
                    listener.onError(null)
                }

            })
    }

    /**
     * Wraps truthType in a TruthMessage, turns it into JSON and hands that string plus the same
     * type to TUITruthMessage.build. The sender is whatever TUILogin.getLoginUser() returns at
     * call time.
     */
    fun sendTruthMessage(toUid: String, truthType: Int, listener: SendMessageResultListener) {
        val message = TruthMessage()
        message.truthType = truthType

        val json: String = TUITruthMessage.build(
            toUid,
            TUILogin.getLoginUser(),
            JsonHelper.beanToJson(message),
            truthType
        )
        sendCustomMessage(json,listener)
    }

    /**
     * Follows the same flow as sendTruthMessage, but with an AdventureGameMessage that carries
     * point, and point is also passed separately to the builder.
     */
    fun sendAdventureMessage(toUid: String, point: Int,listener: SendMessageResultListener) {
        val message = AdventureGameMessage()
        message.point = point
        val json: String = TUIAdventureMessage.build(
            toUid,
            TUILogin.getLoginUser(),
            JsonHelper.beanToJson(message),
            point
        )
        sendCustomMessage(json,listener)
    }

    /**
     * The body is concatenated by hand around the JSON form of list, so ["a","b"] becomes
     * {"To_Account":["a","b"]}. Only QueryResult is forwarded, and the error path calls
     * super.onError without notifying the listener, so a failed query produces no callback.
     */
    fun getOnlineUserList(list: ArrayList<String>, listener: OnLineListener) {
        HttpUtils.postTUI(
            TUIGenerateSignHelper.getUrl("v4/openim/query_online_status"),
            "{\"To_Account\":" + JsonHelper.beanToJson(list) + "}",
            object : HttpCallBack<ModelResponse.OnlineUserResult>() {
                override fun onSuccess(response: Response<ModelResponse.OnlineUserResult>?) {
                    response?.let {resp->
                        val queryResult = resp.body().QueryResult
                        listener.onSuccess(queryResult)
                    }
                }

                override fun onError(response: Response<ModelResponse.OnlineUserResult>?) {
                    super.onError(response)
                }

            }
        )
    }

    /**
     * Serializes ModelResponse.InviteToGroup(groupId, list) as the request body. A toast is shown
     * on both outcomes. The listener receives the whole result body without any check of its
     * status fields. On error only the toast runs and the listener is not called.
     */
    fun inviteAddGroup(
        groupId: String,
        list: ArrayList<ModelResponse.MemberList>,
        listener: InviteAddGroupListener
    ) {
        HttpUtils.postTUI(
            TUIGenerateSignHelper.getUrl("v4/group_open_http_svc/add_group_member"),
            JsonHelper.beanToJson(ModelResponse.InviteToGroup(groupId, list)),
            object : HttpCallBack<ModelResponse.InviteToGroupResult>() {
                override fun onSuccess(response: Response<ModelResponse.InviteToGroupResult>?) {
                    ToastHelper.showSuccessToast("邀请发送成功")
                    response?.let {resp->
                        listener.onSuccess(resp.body())
                    }
                }

                override fun onError(response: Response<ModelResponse.InviteToGroupResult>?) {
                    super.onError(response)
                    ToastHelper.showSuccessToast("邀请发送失败，请重试")
                }

            }

        )
    }

    /**
     * The endpoint takes no parameters, so an empty JSON object is posted. The parsed
     * AppInfoEntity is passed to the listener, and failures produce no callback.
     */
    fun getAppInfo(listener: AppInfoListener) {
        HttpUtils.postTUI(
            TUIGenerateSignHelper.getUrl("v4/openconfigsvr/getappinfo"),
            "{}",
            object :HttpCallBack<AppInfoEntity>() {
                override fun onSuccess(response: Response<AppInfoEntity>?) {
                    response?.let {resp->
                        listener.onSuccess(resp.body())
                    }
                }

                override fun onError(response: Response<AppInfoEntity>?) {
                    super.onError(response)
                }

            }
        )
    }

}
