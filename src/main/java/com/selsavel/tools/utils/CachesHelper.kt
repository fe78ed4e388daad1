/*
 * Stores and reads per-user app state in the XKeyValue store, under fixed keys or keys with the
 * user id appended. A user's chat-list state is one JSON string under ChatHeader_<uid>, holding a
 * ChatStatus with that uid and a list of ChatStatusInfo entries. updateChatHeader rewrites the
 * whole string on every call, and isOpenChatHeader reads it back through getChatHeader. The
 * ad-strip pair stores a timestamp on set and compares elapsed time on get. Each remaining get/set
 * pair wraps one key with a default, and the Kotlin properties forward to those functions.
 */
package com.selsavel.tools.utils

import com.selsavel.tools.utils.chat.ChatHead.ChatStatus
import com.selsavel.tools.utils.chat.ChatHead.ChatStatusInfo
import com.selsavel.tools.utils.mmkv.XKeyValue

object CachesHelper {

    //更新 聊天列表
    private fun updateChatHeader(uid: String, chatStatusInfo: ChatStatusInfo) {
        val keyName = "ChatHeader_$uid"
        // The cast assumes a String was stored here. The empty default means no chat list exists
        // yet and sends control to the else branch, which creates one.
        val chatMapStr = XKeyValue.get(keyName, "") as String
        // isNotEmpty also treats the literal text "null" as empty, so such a value is overwritten
        // by a fresh list.
        if (StringHelper.isNotEmpty(chatMapStr)) {
            val chatHeader = JsonHelper.jsonToBean(chatMapStr, ChatStatus::class.java)
            // At most one entry is kept per target userId, and this lookup decides between
            // appending and replacing.
            val filter = chatHeader.list.firstOrNull { chatStatusInfo.userId == it.userId }
            if (filter == null) {
                chatHeader.list.add(chatStatusInfo)
                val chatHeaderStr = JsonHelper.beanToJson(chatHeader)
                XKeyValue.put(keyName, chatHeaderStr)
            } else {
                // 先移除旧记录，再添加新状态
                chatHeader.list.removeIf { chatStatusInfo.userId == it.userId }
                // The new entry always goes to the end, so an updated target also moves to the
                // last position.
                chatHeader.list.add(chatStatusInfo)
                val chatHeaderStr = JsonHelper.beanToJson(chatHeader)
                XKeyValue.put(keyName, chatHeaderStr)
            }
        } else {
            // First write for this uid: a new ChatStatus carrying uid and a single entry.
            val mapList: ArrayList<ChatStatusInfo> = ArrayList()
            mapList.add(chatStatusInfo)
            val chatHeaderStr = JsonHelper.beanToJson(ChatStatus(uid, mapList))
            XKeyValue.put(keyName, chatHeaderStr)
        }
    }

    //更新 聊天列表
    fun updateChatHeader(uid: String, targetUid: String, status: Int) {
        updateChatHeader(uid, ChatStatusInfo(targetUid, status))
    }

    //自动隐藏聊天列表
    fun isOpenChatHeader(uid: String, targetUid: String): Boolean {
        val chatHeader = getChatHeader(uid, targetUid)
        // A missing record counts as open. With a record, only status 1 is open, so a stored
        // status of 0 returns false.
        return chatHeader == null || chatHeader.status == 1
    }

    //获取聊天列表
    private fun getChatHeader(uid: String, targetUid: String): ChatStatusInfo? {
        val keyName = "ChatHeader_$uid"
        val chatMapStr = XKeyValue.get(keyName, "") as String
        return if (StringHelper.isNotEmpty(chatMapStr)) {
            val chatHeader = JsonHelper.jsonToBean(chatMapStr, ChatStatus::class.java)
            // A stored header whose own userId differs from uid is treated as no record, which
            // makes isOpenChatHeader return true.
            if (chatHeader.userId == uid) {
                return chatHeader.list.firstOrNull { targetUid == it.userId }
            }
            return null
        } else null
    }


    //设置聊天列表广告条
    fun setShowChatHeadVideoAd(uid: String) {
        // Stores the current time in milliseconds, which getShowChatHeadVideoAd measures from.
        XKeyValue.put("user_chat_head_video_ad_$uid", System.currentTimeMillis())
    }

    //是否显示广告条
    fun getShowChatHeadVideoAd(uid: String): Boolean {
        val newTime: Long = System.currentTimeMillis()
        val lastTime: Long = XKeyValue.get("user_chat_head_video_ad_$uid", 0L) as Long
        // 4 * 60 * 60 * 1000 = 14,400,000 ms. With nothing stored, lastTime is 0, so this is true
        // until the setter runs; exactly that gap returns false because the comparison is strict.
        return newTime - lastTime > 4 * 60 * 60 * 1000
    }


    // Property forms of the get/set functions below, as callers assign them.
    var minePhone: String
        @JvmName("minePhone") get() = getMinePhone()
        @JvmName("minePhone") set(value) = setMinePhone(value)
    var mineDiamond: Int
        @JvmName("mineDiamond") get() = getMineDiamond()
        @JvmName("mineDiamond") set(value) = setMineDiamond(value)
    var dictValue: Int
        @JvmName("dictValue") get() = getDictValue()
        @JvmName("dictValue") set(value) = setDictValue(value)
    var mineSex: String
        @JvmName("mineSex") get() = getMineSex()
        @JvmName("mineSex") set(value) = setMineSex(value)
    var mineVip: String
        @JvmName("mineVip") get() = getMineVip()
        @JvmName("mineVip") set(value) = setMineVip(value)

    fun setMinePhone(phone: String) {
        XKeyValue.put("minePhone", phone)
    }

    fun getMinePhone(): String {
        // Each getter returns its default when the key is missing, and its cast assumes the
        // matching setter wrote the same type.
        return XKeyValue.get("minePhone", "") as String
    }

    fun setMineDiamond(num: Int) {
        XKeyValue.put("mineDiamond", num)
    }

    fun getMineDiamond(): Int {
        return XKeyValue.get("mineDiamond", 0) as Int
    }

    //设置语音消息
    fun setVoiceTime(voiceTime: Int) {
        XKeyValue.put("voiceTime", voiceTime)
        // Each write is also logged at debug level under the "chat" tag.
        LoggerHelper.getLogger("chat").d("voiceTime:$voiceTime")
    }

    //获取语音消息
    fun getVoiceTime(): Int {
        return XKeyValue.get("voiceTime", 0) as Int
    }

    //设置视频消息
    fun setVideoTime(videoTime: Int) {
        // The key starts with a capital V, unlike "voiceTime", and getVideoTime must use the same
        // spelling.
        XKeyValue.put("VideoTime", videoTime)
        LoggerHelper.getLogger("chat").d("videoTime:$videoTime")
    }

    //获取视频消息
    fun getVideoTime(): Int {
        return XKeyValue.get("VideoTime", 0) as Int
    }

    //设置字典表时间
    fun setDictValue(num: Int) {
        XKeyValue.put("DictValue", num)
    }

    //获取字典表时间
    fun getDictValue(): Int {
        return XKeyValue.get("DictValue", 0) as Int
    }

    //设置更新时间
    fun setLastUpdateTimeValue(time: Long) {
        XKeyValue.put("LastUpdateTime", time)
    }

    //获取更新时间
    fun getLastUpdateTimeValue(): Long {
        // The 0L default keeps the cast to Long valid on a first read; an Int default would fail
        // this cast.
        return XKeyValue.get("LastUpdateTime", 0L) as Long
    }

    //设置渠道
    fun setChannelValue(channel: String) {
        XKeyValue.put("ChannelValue", channel)
    }

    //获取渠道
    fun getChannelValue(): String {
        return XKeyValue.get("ChannelValue", "") as String
    }

    fun getEnoughs(): Int {
        return XKeyValue.get("Enoughs", 0) as Int
    }

    fun setEnoughs(num: Int) {
        XKeyValue.put("Enoughs", num)
    }

    //获取性别
    fun getMineSex(): String {
        return XKeyValue.get("mine_sex", "男") as String
    }

    //更新性别
    fun setMineSex(sex: String) {
        XKeyValue.put("mine_sex", sex)
    }

    //获取会员状态
    fun getMineVip(): String {
        // Membership is stored as text, defaulting to "0", not as a number or boolean.
        return XKeyValue.get("mine_vip", "0") as String
    }

    //更新会员状态
    fun setMineVip(vip: String) {
        XKeyValue.put("mine_vip", vip)
    }


}
