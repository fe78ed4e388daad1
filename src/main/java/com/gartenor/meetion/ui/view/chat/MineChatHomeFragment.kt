/*
 * Shows the signed-in user's avatar, name, signature and ID from appViewModel.userInfo. The chat
 * button opens a one-to-one chat with appViewModel.userId through the Tencent IM conversation
 * manager.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentMineChatHomeBinding
import com.gartenor.meetion.helper.GlideHelper
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

/**
 * 个人主页
 */
class MineChatHomeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding throws outside that span.
     */
    private var _binding: FragmentMineChatHomeBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMineChatHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // When userInfo has no value, the header views keep whatever text the layout gave them.
        val userInfo = appViewModel.userInfo.value
        userInfo?.run {
            GlideHelper.loadCircleAvatar(mBinding.friendHomeAvatar, userHead)
            mBinding.friendHomeRemarkNickname.text = userName
            mBinding.friendHomeSign.text = userSign
            mBinding.friendHomeId.text = "ID:$userId"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Left empty because this screen registers no observers and ignores bus messages.
     */
    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    inner class ProxyClick {
        /**
         * 去聊天
         */
        fun onFriendChatClick() {
            // Nothing happens when the user id is empty. The conversation is looked up by "c2c_"
            // plus the user id, and the chat opens only if the callback returns a conversation;
            // onError does nothing, so a failed lookup leaves the screen as it is.
            val userId = appViewModel.userId.value
            if (StringHelper.isNotEmpty(userId)) {
                V2TIMManager.getConversationManager().getConversation("c2c_$userId", object : V2TIMValueCallback<V2TIMConversation?> {
                    override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                        v2TIMConversation?.run {
                            TUIConversationUtils.startChatActivity(v2TIMConversation)
                        }
                    }
                    override fun onError(code: Int, desc: String) {
                    }
                })
            }
        }
    }
}
