/*
 * Shows one group conversation, and sends location and red-packet messages into it. The base class
 * passes a ChatInfo to initChat. initChat casts it to GroupInfo, gives it to a new
 * TUIGroupChatFragment, attaches a new GroupChatPresenter, and places the fragment in empty_view.
 * Event-bus messages then start the extra sends: "CHAT_SEND_MESSAGE" carries an int that either
 * opens MapActivity or shows the red-packet dialog, and "CHAT_SEND_LOCATION_MESSAGE" carries a
 * bundle that becomes a location message. Both kinds of message go out through the presenter kept
 * in the field, so nothing is sent before initChat has run.
 */
package com.gartenor.meetion.ui.view.chat

import android.content.Intent
import android.os.Bundle

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.ActivityChatGroupBinding
import com.gartenor.meetion.ui.view.friend.packet.IssueRedPacketFragment
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.RedPacketMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

/**
 * Description: 群聊
 */
class ChatGroupActivity : BaseChatActivity() {

    private var _binding: ActivityChatGroupBinding? = null
    /**
     * Non-null view of the binding; reading it before onCreate inflates the layout throws.
     */
    private val mBinding get() = _binding!!

    private var chatFragment: TUIGroupChatFragment? = null
    private var mGroupInfo: GroupInfo? = null
    private var presenter: GroupChatPresenter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityChatGroupBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * 会话聊天
     */
    override fun initChat(chatInfo: ChatInfo?) {
        // The cast throws if chatInfo is null or is not a GroupInfo, so only group chats may reach
        // this activity.
        mGroupInfo = chatInfo as GroupInfo
        chatFragment = TUIGroupChatFragment()
        val bundle = Bundle()
        // The group info travels to the fragment as a Serializable argument under the key
        // "chatInfo".
        bundle.putSerializable("chatInfo", mGroupInfo)
        chatFragment!!.arguments = bundle
        // The same presenter instance is stored here and given to the fragment, so later location
        // and red-packet sends share it.
        presenter = GroupChatPresenter()
        presenter!!.initListener()
        chatFragment!!.setPresenter(presenter)
        // commitAllowingStateLoss lets the swap go through even after the activity state is saved;
        // the trade-off is that the transaction can be lost if that state is restored.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onEventOk(message: EventMessage?) {
        if (message == null) {
            return
        }
        when (message.type) {
            "CHAT_SEND_MESSAGE" -> {
                initSendMessage(message.intMsg)
            }
            "CHAT_SEND_LOCATION_MESSAGE" -> {
                initSendLocationMessage(message.bundleMsg)
            }
        }
    }

    private fun initSendLocationMessage(bundle: Bundle?) {
        // Without a bundle, no message is built.
        bundle ?: return
        // A missing title falls back to "" and missing coordinates fall back to 0.0; longitude is
        // passed before latitude.
        val message = ChatMessageBuilder.buildLocationMessage(
            bundle.getString("title", ""),
            bundle.getDouble("lng", 0.0),
            bundle.getDouble("lat", 0.0)
        )
        // The keyboard is hidden only when a presenter exists to send the message.
        if (presenter != null) {
            presenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
            hideSoftInput()
        }
    }

    private fun initSendMessage(msgType: Int) {
        // Value 1 opens the map screen, value 2 starts the red-packet flow, and any other value is
        // ignored.
        when (msgType) {
            1 -> {
                startActivity(MapActivity::class.java)
            }
            2 -> {
                initRedPacketMessage()
            }
        }
    }

    private fun initRedPacketMessage() {
        // The red-packet dialog needs the group id, so nothing happens until initChat has set
        // mGroupInfo.
        if (mGroupInfo != null) {
            val packetFragment = IssueRedPacketFragment.newInstance(
                3, "", mGroupInfo!!.id
            )
            // showNow shows the dialog at once; the create listener is attached right after that.
            packetFragment.showNow(supportFragmentManager, "IssueRedPacketFragment")
            packetFragment.setOnItemClickListener(object : IssueRedPacketFragment.OnItemClickListener {
                override fun setOnPacketCreateClick(packet: ModelResponse.AddRedPacket) {
                    // redNums is parsed below with toInt(), which throws on text that is not an
                    // integer, so this check gates the whole send.
                    if (StringHelper.isIntNumber(packet.redNums)) {
                        val redPacketMessage = RedPacketMessage()
                        redPacketMessage.id = packet.id
                        redPacketMessage.redNums = packet.redNums
                        redPacketMessage.redDiamonds = packet.redDiamonds
                        redPacketMessage.redProblem = packet.redProblem
                        redPacketMessage.redNums = packet.redNums
                        redPacketMessage.redType = packet.redType
                        redPacketMessage.version = TUIChatConstants.version
                        // The packet fields, serialized as JSON, become the custom message
                        // payload, with the packet count passed alongside.
                        val chatInfoJson = JsonHelper.beanToJson(redPacketMessage)
                        val message = ChatMessageBuilder.buildRedPacketMessage(chatInfoJson, packet.redNums.toInt(), "[红包]","[红包]".toByteArray())

                        presenter?.sendMessage(message, false, object : IUIKitCallback<TUIMessageBean>() {})
                    }
                }
            })
        }
    }


    /**
     * Convenience overload that opens an activity by class with no extras.
     */
    private fun startActivity(cl: Class<*>) {
        startActivity(Intent(this, cl))
    }
}
