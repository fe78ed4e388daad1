/*
 * Dialog showing that userName's hydrangea hit the user. On submit, it sends throwContent, and
 * optionally an image, as chat messages between the current user and userId, then opens that chat.
 * The name, avatar, ids, text and image path come from newInstance arguments read in onCreate. The
 * send is a chain of callbacks: text first, then the image if a path exists; only after the image
 * succeeds is the conversation fetched, the chat started, the listener told and the dialog
 * dismissed. isSend and the button's clickable state stop a second tap from starting another send.
 */
package com.gartenor.meetion.ui.view.friend.hydrangea

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.chat.ChatModelResponse
import com.selsavel.tools.utils.chat.TxHttpUtils
import com.selsavel.tools.utils.chat.TxImageMessage
import com.selsavel.tools.utils.chat.TxSendMessageResultListener
import com.selsavel.tools.utils.chat.TxTextMessage
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentHydrangeaDialogBinding
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.gartenor.meetion.ui.model.friend.HydrangeaViewModel
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

class HydrangeaDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentHydrangeaDialogBinding? = null
    private val mBinding: FragmentHydrangeaDialogBinding get() = _binding!!
    /**
     * Told only after the image message is sent and the chat activity started.
     */
    private var listener: OnItemClickListener? = null
    /**
     * These fields are filled from arguments in onCreate; each is empty when its argument is
     * missing.
     */
    private var userName: String = ""
    private var userHead: String = ""
    private var userId: String = ""
    private var throwContent: String = ""
    private var throwFile: String = ""

    /**
     * Created on first use through the factory looked up by the view model's canonical name, and
     * scoped to this fragment.
     */
    private val mViewModel : HydrangeaViewModel by lazy {
        val factory = InjectorProvider.getFactory(HydrangeaViewModel::class.java.canonicalName!!)
        ViewModelProvider(this, factory).get(HydrangeaViewModel::class.java)
    }

    interface OnItemClickListener {
        fun setOnSendClick()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarDarkMode()
        _binding = FragmentHydrangeaDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleView.setText("你被[$userName]的绣球砸中了")
        GlideHelper.loadCircleAvatar(mBinding.avatar, AppConfig.getAvatarUrl(userHead))
        LoggerHelper.getLogger("HydrangeaDialogFragment")
            .d("userName:${userName}\nuserHead:${userHead}\nuserId:${userId}\nthrowContent:$throwContent\nthrowFile:$throwFile")
        mBinding.btnSubmit.setOnClickListener {
            // Blocks further taps once sending starts; it is turned back on only if the text message fails.
            mBinding.btnSubmit.isClickable = false
            initSendTextMessage()
        }
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     *  发送文本消息
     */
    private fun initSendTextMessage() {
        // The current user's id comes from the app-wide view model. A missing or empty id, an
        // empty userId or an empty throwContent ends the tap here without sending anything.
        val uid = getAppViewModel().userId.value
        if (uid == null || !StringHelper.isNotEmpty(uid)) return
        if (!StringHelper.isNotEmpty(userId)) return
        if (!StringHelper.isNotEmpty(throwContent)) return
        initSendTextMessage(uid)
    }

    private var isSend = false
    private fun initSendTextMessage(uid: String) {
        // Guard so only one text send is in progress; it is cleared again if that send fails.
        if (isSend) return
        isSend = true
        // Built from the target userId, the current user's uid and the thrown text.
        val message = TxTextMessage.build(userId, uid, throwContent)
        TxHttpUtils.sendCustomMessage(message, object : TxSendMessageResultListener {
            override fun onSuccess() {
                // With no image path, the chain stops after the text message: no chat is opened
                // and the dialog stays open.
                if (!StringHelper.isNotEmpty(throwFile)) return
                initSendImageMessage(uid)
            }

            override fun onError(info: ChatModelResponse.SendMessageResult?) {
                isSend = false
                // Uses ?. because this callback can arrive after onDestroyView has set _binding to
                // null, where mBinding would throw.
                _binding?.btnSubmit?.isClickable = true
            }
        })
    }

    private fun initSendImageMessage(uid: String) {
        // The bitmap is loaded only to read its width and height for the image message, which
        // itself carries the throwFile path.
        GlideHelper.loadBitmap(throwFile, object : GlideHelper.OnLoadListener {
            override fun loadBitmap(bitmap: Bitmap) {
                bitmap ?: return
                val width = bitmap.width
                val height = bitmap.height
                val fileSize = bitmap.byteCount
                val message = TxImageMessage.build(userId, uid, throwFile, width, height)
                TxHttpUtils.sendCustomMessage(message, object : TxSendMessageResultListener {
                    override fun onSuccess() {
                        // Looks up the conversation with userId. Only its success callback is
                        // handled, so the chat opens and the dialog closes only when a
                        // conversation is returned.
                        this@HydrangeaDialogFragment.mViewModel.getConversation(
                            userId,
                            false,
                            object : BaseAppViewModel.GetConversationListener {
                                override fun onSuccess(conversation: V2TIMConversation) {
                                    TUIConversationUtils.startChatActivity(conversation)
                                    listener?.setOnSendClick()
                                    dismiss()
                                }
                            })
                    }

                    override fun onError(info: ChatModelResponse.SendMessageResult?) = Unit
                })
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default returns "" for a missing key, so none of these fields holds
            // null.
            userName = it.getString("userName", "")
            userHead = it.getString("userHead", "")
            userId = it.getString("userId", "")
            throwContent = it.getString("throwContent", "")
            throwFile = it.getString("throwFile", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {
    }

    companion object {
        @JvmStatic
        fun newInstance(userName: String, userHead: String, userId: String, throwContent: String, throwFile: String) =
            HydrangeaDialogFragment().apply {
                // Keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putString("userName", userName)
                    putString("userHead", userHead)
                    putString("userId", userId)
                    putString("throwContent", throwContent)
                    putString("throwFile", throwFile)
                }
            }
    }
}
