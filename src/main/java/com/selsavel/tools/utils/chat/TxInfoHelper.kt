/*
 * Builds JSON bodies for profile lookup, muting, group bans and group message recall. It posts
 * them through HttpUtils.postTUI to paths resolved by GenerateSignHelper.getUrl and reports
 * results through the small listener interfaces below. Every call is asynchronous, so the result
 * arrives later in an HttpCallBack. That callback either maps tagged profile items onto a
 * TxChatUserInfo or reduces the response body to a success flag of errorCode == 0. Bodies are
 * built with string templates, so ids and times go into the JSON exactly as given.
 */
package com.selsavel.tools.utils.chat

import com.selsavel.tools.utils.GenerateSignHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.lzy.okgo.model.Response
import com.gartenor.meetion.data.entity.TxSetUserMute

object TxInfoHelper {

    /**
     * Requests one account's profile and fills a TxChatUserInfo from its tagged items; an empty
     * uid returns at once and the listener is never called.
     */
    fun getUserInfo(
        uid: String, listener: GetUserListener,
    ) {
        if (StringHelper.isEmpty(uid)) return
        HttpUtils.postTUI(GenerateSignHelper.getUrl("v4/profile/portrait_get"),
            "{\"To_Account\": [\"${uid}\"],\"TagList\": [\"Tag_Profile_IM_Nick\",\"Tag_Profile_IM_Gender\",\"Tag_Profile_IM_BirthDay\",\"Tag_Profile_IM_SelfSignature\",\"Tag_Profile_IM_Level\",\"Tag_Profile_IM_Image\",\"Tag_Profile_Custom_uid\",\"Tag_Profile_Custom_address\",\"Tag_Profile_Custom_tag\"]}",
            object : HttpCallBack<TxUserInfoBean>() {
                override fun onSuccess(response: Response<TxUserInfoBean>?) {
                    response?.body()?.let { body ->
                        val user = TxChatUserInfo()
                        // The listener fires only when the response holds at least one profile
                        // entry; if no entry has To_Account equal to uid, it still receives a
                        // TxChatUserInfo with nothing taken from the response.
                        if (body.UserProfileItem != null && body.UserProfileItem!!.size > 0) {
                            body.UserProfileItem!!.find {
                                it.To_Account == uid
                            }?.ProfileItem?.let {
                                if (it.size > 0) {
                                    // Each tag is looked up on its own, so item order does not
                                    // matter and a missing tag leaves that field at its default.
                                    it.find { item -> item.Tag == "Tag_Profile_IM_Nick" }?.let { value ->
                                        user.nickname = value.Value
                                    }

                                    // Any value other than Gender_Type_Male maps to 2, so both
                                    // Gender_Type_Female and an unset gender give 2.
                                    it.find { item -> item.Tag == "Tag_Profile_IM_Gender" }?.let { value ->
                                        user.gender =
                                            if (value.Value == "Gender_Type_Male") 1
                                            else 2
                                    }

                                    it.find { item -> item.Tag == "Tag_Profile_IM_BirthDay" }?.let { value ->
                                        user.birthday = value.Value.toLong()
                                    }

                                    it.find { item -> item.Tag == "Tag_Profile_IM_SelfSignature" }?.let { value ->
                                        user.signature = value.Value
                                    }

                                    it.find { item -> item.Tag == "Tag_Profile_IM_Image" }?.let { value ->
                                        user.faceUrl = value.Value
                                    }

                                    it.find { item -> item.Tag == "Tag_Profile_Custom_address" }?.let { value ->
                                        user.address = value.Value
                                    }

                                    it.find { item -> item.Tag == "Tag_Profile_Custom_uid" }?.let { value ->
                                        user.uid = value.Value
                                    }

                                    it.find { item -> item.Tag == "Tag_Profile_Custom_tag" }?.let { value ->
                                        user.tag = value.Value
                                    }

                                    it.find { item -> item.Tag == "Tag_Profile_IM_Level" }?.let { value ->
                                        user.level = value.Value.toInt()
                                    }
                                }
                            }
                            listener.onSuccess(user)
                        }
                    }
                }

                // Failures are only logged here; GetUserListener has no error method, so the
                // caller is not told about a failed lookup.
                override fun onError(response: Response<TxUserInfoBean>?) {
                    super.onError(response)
                    LoggerHelper.getLogger("TUIChat").d("获取失败")
                }

            })
    }

    /**
     * isGroup picks the field name: uid "a" with time 60 and isGroup true sends
     * {"Set_Account":"a","GroupmsgNospeakingTime":60}, while false sends C2CmsgNospeakingTime
     * instead.
     */
    fun setMuteUser(
        uid: String, time: Long, isGroup: Boolean, listener: SetUserMuteListener,
    ) {
        HttpUtils.postTUI(GenerateSignHelper.getUrl("v4/openconfigsvr/setnospeaking"),
            if (isGroup) "{\"Set_Account\":\"$uid\",\"GroupmsgNospeakingTime\":$time}"
            else "{\"Set_Account\":\"$uid\",\"C2CmsgNospeakingTime\":$time}",
            object : HttpCallBack<TxSetUserMute>() {
                // The listener is called only from this onSuccess; no onError is overridden in
                // this callback.
                override fun onSuccess(response: Response<TxSetUserMute>?) {
                    response?.let {
                        val mute = it.body()
                        // Success means errorCode is 0; the whole body is then logged as JSON
                        // whatever the outcome.
                        listener.onSetUserMute(mute.errorCode == 0)
                        LoggerHelper.getLogger("").json(JsonHelper.beanToJson(mute))
                    }
                }
            })
    }

    /**
     * Bans uid from groupId for time, with the fixed Description text placed in the body, and
     * reports through SetUserMuteListener like setMuteUser does.
     */
    fun setKickOutUser(
        groupId: String, uid: String, time: Long, listener: SetUserMuteListener,
    ) {
        HttpUtils.postTUI(GenerateSignHelper.getUrl("v4/group_open_http_svc/ban_group_member"),
            "{\"GroupId\":\"${groupId}\",\"Members_Account\":[\"${uid}\"],\"Duration\":$time,\"Description\":\"你因发送违规消息被自动踢出群聊7天\"}",
            object : HttpCallBack<TxSetUserMute>() {
                override fun onSuccess(response: Response<TxSetUserMute>?) {
                    response?.let {
                        val mute = it.body()
                        listener.onSetUserMute(mute.errorCode == 0)
                        LoggerHelper.getLogger("").json(JsonHelper.beanToJson(mute))
                    }
                }

            })
    }


    /**
     * The uid argument is sent as the GroupId, and msgSeq becomes the single entry of MsgSeqList;
     * msgSeq 42 gives [{"MsgSeq":42}].
     */
    fun setRecallMsg(uid: String, msgSeq: Long, listener: SetRecallListener) {
        HttpUtils.postTUI(GenerateSignHelper.getUrl("v4/group_open_http_svc/group_msg_recall"),
            "{\"GroupId\":\"$uid\",\"MsgSeqList\":[{\"MsgSeq\":$msgSeq}]}",
            object : HttpCallBack<TxSetUserMute>() {
                override fun onSuccess(response: Response<TxSetUserMute>?) {
                    response?.let {
                        val mute = it.body()
                        listener.onSetRecall(mute.errorCode == 0)
                        LoggerHelper.getLogger("").json(JsonHelper.beanToJson(mute))
                    }
                }
            })
    }

    /**
     * Shared by setMuteUser and setKickOutUser; isSuccess is true exactly when the response
     * errorCode is 0.
     */
    interface SetUserMuteListener {
        fun onSetUserMute(isSuccess: Boolean)
    }

    interface SetRecallListener {
        fun onSetRecall(isSuccess: Boolean)
    }

    /**
     * Called at most once per getUserInfo call, and only when the response has profile entries.
     */
    interface GetUserListener {
        fun onSuccess(info: TxChatUserInfo)
    }
}
