/*
 * Wraps three IM REST calls: writing custom profile tags, reading one user's profile and setting a
 * mute time. Each method builds its JSON body by hand and posts it through HttpUtils.postTUI to a
 * signed URL. Every user-supplied string goes through JSONObject.quote, which wraps it in quotes
 * and escapes quotes and backslashes, so it cannot break the JSON. Responses arrive asynchronously
 * in HttpCallBack subclasses, and results reach callers only through the listener interfaces.
 * setUserTag reports nothing back beyond a log line.
 */
package com.gartenor.meetion.helper.chat

import com.selsavel.tools.utils.GenerateSignHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.gartenor.meetion.data.entity.TUIChatUserInfo
import com.gartenor.meetion.data.entity.TxChatUserInfo
import com.gartenor.meetion.data.entity.TxSetUserInfo
import com.gartenor.meetion.data.entity.TxSetUserMute
import com.lzy.okgo.model.Response
import org.json.JSONObject

object TUIInfoHelper {
    /**
     * Receives the parsed profile, but only when the response body is present and its item list is
     * not empty.
     */
    interface GetUserListener {
        fun onSuccess(info: TUIChatUserInfo)
    }

    /**
     * Receives true only when the mute response's errorCode is 0.
     */
    interface SetUserMuteListener {
        fun onSetUserMute(isSuccess: Boolean)
    }

    /**
     * Stores the uid itself and the tag as two custom profile fields on the account uid; for uid
     * "42" and tag "vip" the items become Tag_Profile_Custom_uid="42" and
     * Tag_Profile_Custom_tag="vip".
     */
    fun setUserTag(uid: String, tag: String) {
        HttpUtils.postTUI(TUIGenerateSignHelper.getUrl("v4/profile/portrait_set"),
                "{\n" +
                        "    \"From_Account\":${JSONObject.quote(uid)},\n" +
                        "    \"ProfileItem\":[\n" +
                        "        {\n" +
                        "            \"Tag\":\"Tag_Profile_Custom_uid\",\n" +
                        "            \"Value\":${JSONObject.quote(uid)}\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"Tag\":\"Tag_Profile_Custom_tag\",\n" +
                        "            \"Value\":${JSONObject.quote(tag)}\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}", object : HttpCallBack<TxSetUserInfo>() {
            // The body is only logged as JSON, and the caller gets no success or failure signal.
            override fun onSuccess(response: Response<TxSetUserInfo>?) {
                response?.let {
                    val info = it.body()
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(info))
                }
            }
        })
    }

    /**
     * Requests a fixed list of nine profile tags for one account and maps them into a
     * TUIChatUserInfo. On an error response the listener is never called, so callers must not rely
     * on it to signal completion.
     */
    fun getUserInfo(uid: String, listener: GetUserListener) {
        HttpUtils.postTUI(GenerateSignHelper.getUrl("v4/profile/portrait_get"),
                "{\"To_Account\": [${JSONObject.quote(uid)}],\"TagList\": [\"Tag_Profile_IM_Nick\",\"Tag_Profile_IM_Gender\",\"Tag_Profile_IM_BirthDay\",\"Tag_Profile_IM_SelfSignature\",\"Tag_Profile_IM_Level\",\"Tag_Profile_IM_Image\",\"Tag_Profile_Custom_uid\",\"Tag_Profile_Custom_address\",\"Tag_Profile_Custom_tag\"]}",
                object : HttpCallBack<TxChatUserInfo>() {
                    override fun onSuccess(response: Response<TxChatUserInfo>?) {
                        response?.run {
                            body()?.let {
                                val info = TUIChatUserInfo()
                                // A missing or empty item list skips the listener entirely. A list
                                // with no entry for uid still delivers an info holding only
                                // default fields.
                                if (null != it.UserProfileItem && it.UserProfileItem.size > 0) {
                                    // The response may list several accounts, so the entry whose
                                    // To_Account equals uid is picked; if a tag appears twice,
                                    // each lookup below takes its first occurrence.
                                    val dto = it.UserProfileItem.firstOrNull { dto -> dto.To_Account == uid }
                                    dto?.let { itemDto ->

                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_IM_Nick" }?.let { itpi ->
                                            info.nickname = itpi.Value
                                        }

                                        // Only the exact value Gender_Type_Male maps to 1; any
                                        // other gender value, including an unknown one, maps to 2.
                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_IM_Gender" }?.let { itpi ->
                                            info.gender = if (itpi.Value == "Gender_Type_Male") {
                                                1
                                            } else {
                                                2
                                            }
                                        }

                                        // The birthday value must be a decimal integer string
                                        // because toLong() throws otherwise; the level below has
                                        // the same requirement for toInt().
                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_IM_BirthDay" }?.let { itpi ->
                                            info.birthday = itpi.Value.toLong()
                                        }

                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_IM_SelfSignature" }?.let { itpi ->
                                            info.signature = itpi.Value
                                        }

                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_IM_Image" }?.let { itpi ->
                                            info.faceUrl = itpi.Value
                                        }

                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_Custom_address" }?.let { itpi ->
                                            info.address = itpi.Value
                                        }

                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_Custom_uid" }?.let { itpi ->
                                            info.uid = itpi.Value
                                        }

                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_Custom_tag" }?.let { itpi ->
                                            info.tag = itpi.Value
                                        }

                                        itemDto.ProfileItem.firstOrNull { itd -> itd.Tag == "Tag_Profile_IM_Level" }?.let { itpi ->
                                            info.level = itpi.Value.toInt()
                                        }

                                    }
                                    listener.onSuccess(info)
                                }
                            }
                        }
                    }

                    // The base handler runs first, then the failure is logged; the listener gets
                    // no error callback.
                    override fun onError(response: Response<TxChatUserInfo>?) {
                        super.onError(response)
                        LoggerHelper.getLogger("TUIChat").d("获取失败")
                    }
                })
    }

    /**
     * Sets a no-speaking time for uid, and isGroup picks the group field or the one-to-one field.
     * For uid "42", time 600 and isGroup true the body is
     * {"Set_Account":"42","GroupmsgNospeakingTime":600}, with time inserted unquoted as a number.
     */
    fun setMuteUser(uid: String, time: Long, isGroup: Boolean, listener: SetUserMuteListener) {
        HttpUtils.postTUI(TUIGenerateSignHelper.getUrl("v4/openconfigsvr/setnospeaking"),
                if (isGroup) {
                    "{\"Set_Account\":${JSONObject.quote(uid)},\"GroupmsgNospeakingTime\":$time}"
                } else {
                    "{\"Set_Account\":${JSONObject.quote(uid)},\"C2CmsgNospeakingTime\":$time}"
                }, object : HttpCallBack<TxSetUserMute>() {
            override fun onSuccess(response: Response<TxSetUserMute>?) {
                response?.let {
                    val mute = it.body()
                    // Success depends only on errorCode being 0. The result is reported before the
                    // body is logged.
                    listener.onSetUserMute(mute.errorCode == 0)
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(mute))
                }
            }
        })

    }
}
