/*
 * Wraps the Tencent IM SDK's conversation and message managers in a stateless singleton. Each
 * public method makes one asynchronous SDK call and, on success, hands the result or the caller's
 * own conversation object to a listener. Conversation IDs are built by adding a "c2c_" or "group_"
 * prefix to the given id. The notice and pin toggles work out the new state from the conversation
 * passed in, so callers should pass its current state.
 */
package com.gartenor.meetion.helper.chat

import com.selsavel.tools.utils.LoggerHelper
import com.gartenor.meetion.helper.chat.listener.ConversationListener
import com.gartenor.meetion.helper.chat.listener.ConversationNoticeListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

object TUIConversationHelper {

    // 获取用户会话
    fun getConversationForUser(uid: String, listener: GetConversationListener) {
        // Builds the one-to-one conversation ID from the uid; for example, uid "42" becomes
        // "c2c_42".
        getConversation("c2c_" + uid, listener)
    }

    // 获取群会话
    fun getConversationForGroup(uid: String, listener: GetConversationListener) {
        // Builds the group conversation ID in the same way; for example, uid "42" becomes
        // "group_42".
        getConversation("group_" + uid, listener)
    }

    // 获取会话通用方法
    private fun getConversation(uid: String, listener: GetConversationListener) {
        V2TIMManager.getConversationManager().getConversation(uid, object :
            V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                // The listener is called only when the SDK returns a non-null conversation; a null
                // result or an error never calls it.
                if (v2TIMConversation != null){
                    listener.onSuccess(v2TIMConversation)
                }
            }

            override fun onError(code: Int, desc: String) {
            }
        })
    }

    // 清除所有会话消息
    fun clearAllConversation(){
        // Nothing is reported to a caller; the outcome is only written to the "chat" logger.
        V2TIMManager.getConversationManager()
            .cleanConversationUnreadMessageCount("", 0, 0, object : V2TIMCallback {
                override fun onSuccess() {
                    LoggerHelper.getLogger("chat").d("clearAllConversation success")
                }

                override fun onError(code: Int, desc: String) {
                    LoggerHelper.getLogger("chat").d("clearAllConversation failure, code:$code, desc:$desc")
                }
            })
    }

    // 获取会话列表
    fun getConversationList(page:Long, listener: ConversationListener){
        // The page argument is passed as the SDK's start sequence, with at most 1000 conversations
        // per call. To page through, pass the nextSeq given to the listener back in as page until
        // isFinished is true.
        V2TIMManager.getConversationManager().getConversationList(page, 1000, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                // A null result calls neither onSuccess nor onError on the listener.
                result?.let {
                    val nextSeq = it.nextSeq//nextSeq作为下次调用getConversationList接口的入参
                    val conversationList: List<V2TIMConversation> = it.conversationList//返回的会话列表
                    val isFinished = it.isFinished//取值为 false 时表示只拉取了一部分
                    listener.onSuccess(conversationList, nextSeq, isFinished)
                }
            }

            override fun onError(code: Int, desc: String?) {
                listener.onError()
            }
        })
    }

    // 设置会话免打扰或消息提醒
    fun setConversationNotice(conversation: V2TIMConversation, listener: ConversationNoticeListener){
        // Toggles the receive option: 0 (receive and notify) becomes 2 (receive silently), and any
        // other value becomes 0. For example, a conversation at 2 flips to 0.
        val recvOpt = if (conversation.recvOpt == 0){
            2//接收但不提醒
        } else {
            0//接收并提醒
        }
        // 类型 2 为群会话
        if (conversation.type == 2){
            // Group conversations are addressed by groupID, and every other type by userID through
            // the C2C setter below.
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(conversation.groupID,recvOpt,object: V2TIMCallback{
                override fun onSuccess() {
                    // The listener gets the same object that was passed in, and this code does not
                    // update its recvOpt, so the value it holds is still the one from before the
                    // change.
                    listener.onSuccess(conversation)
                }

                override fun onError(code: Int, desc: String) {
                }
            })
        } else {
            // The C2C setter takes a list, so this user is wrapped as its only element.
            val receiveList = mutableListOf<String>()
            receiveList.add(conversation.userID)
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(receiveList,recvOpt,object: V2TIMCallback{
                override fun onSuccess() {
                    listener.onSuccess(conversation)
                }

                override fun onError(code: Int, desc: String) {
                }
            })

        }

    }

    // 用户置顶/取消置顶
    fun setConversationToTop(conversation: V2TIMConversation,listener: ConversationNoticeListener){
        // The target pin state is the inverse of isPinned on the passed object, so passing an
        // outdated object repeats the old state instead of flipping it.
        V2TIMManager.getConversationManager().pinConversation(conversation.conversationID,!conversation.isPinned,object : V2TIMCallback{
            override fun onSuccess() {
                listener.onSuccess(conversation)
            }

            override fun onError(code: Int, desc: String) {
            }
        })
    }

    // 删除会话
    fun deleteConversation(conversation: V2TIMConversation,listener: ConversationNoticeListener){
        V2TIMManager.getConversationManager()
            .deleteConversation(conversation.conversationID, object : V2TIMCallback {
                override fun onSuccess() {
                    listener.onSuccess(conversation)
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }

    // 清除管理员小助手会话的消息
    fun setAdminAsRead(){
        // Marks C2C messages with the user ID "administrator" as read; both outcomes are ignored.
        V2TIMManager.getMessageManager().markC2CMessageAsRead("administrator", object : V2TIMCallback {
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String) {

            }
        })
    }

    /**
     * Success-only callback used by getConversationForUser and getConversationForGroup.
     */
    interface GetConversationListener {
        fun onSuccess(conversation: V2TIMConversation)
    }

    fun addConversationEventListener(){
    }


}
