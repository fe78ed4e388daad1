/*
 * Lets the user forward an image, given by URL, to one of their chat conversations from a bottom
 * dialog. newInstance stores the URL in the arguments, onCreate copies it into imageUrl, and
 * loadDataOnce fills listChat, which the adapter shares, with the first page of conversations.
 * Tapping a row opens FaceSendDialogFragment to confirm. Its send click calls loadImageAndSend,
 * which downloads the image with Glide, builds an image message and sends it as a one-to-one or
 * group message. The binding exists only between onCreateView and onDestroyView, so asynchronous
 * callbacks go through _binding rather than mBinding.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentFaceChatDialogBinding
import com.gartenor.meetion.helper.chat.TUIConversationHelper
import com.gartenor.meetion.helper.chat.listener.ConversationListener
import com.gartenor.meetion.ui.adapter.friend.FaceChatAdapter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import java.io.File

class FaceChatDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentFaceChatDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it force-unwraps
     * _binding; that is why the send callbacks check _binding instead.
     */
    private val mBinding get() = _binding!!
    /**
     * Keeps its empty default when the arguments lack the "imageUrl" key.
     */
    private var imageUrl: String = ""
    /**
     * The adapter holds this same list instance, so loadDataOnce changes it in place rather than
     * replacing it, and the adapter sees the new rows.
     */
    private val listChat = ArrayList<V2TIMConversation>()
    /**
     * Built on first access and bound to listChat.
     */
    private val mAdapter by lazy {
        FaceChatAdapter(listChat)
    }

    companion object {
        /**
         * 创建实例，并通过参数传入要发送的图片地址
         */
        @JvmStatic
        fun newInstance(faceUrl: String) =
            FaceChatDialogFragment().apply {
                // The key must match the one read in onCreate.
                arguments = Bundle().apply {
                    putString("imageUrl", faceUrl)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //设置状态栏的颜色为暗色
        setStatusBarDarkMode()
        _binding = FragmentFaceChatDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Asks for the page starting at 0. nextPage and isHasNext are not read, so only this one
        // page is shown.
        TUIConversationHelper.getConversationList(0, object : ConversationListener {
            override fun onSuccess(
                list: MutableList<V2TIMConversation>, nextPage: Long, isHasNext: Boolean
            ) {
                // Clearing before adding makes a repeated success replace the rows instead of
                // appending duplicates.
                listChat.clear()
                listChat.addAll(list)
                mAdapter.notifyDataSetChanged()
            }

            // On failure listChat is left as it was.
            override fun onError() {
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        //显示对话框
        showDialog(mBinding.bottomGroup)
        mBinding.recyclerView.init(
            LinearLayoutManager(mActivity), mAdapter
        )
        mAdapter.setOnItemClickListener(object : FaceChatAdapter.OnItemClickListener {
            override fun setOnItemClick(faceUrl: String, name: String, item: V2TIMConversation) {
                // Passes the tapped conversation's face URL and name, plus the image URL being
                // forwarded, to the confirmation dialog.
                val faceSendDialogFragment = FaceSendDialogFragment.newInstance(
                    faceUrl, name, imageUrl
                )
                // showNow adds the fragment at once; its listener is attached right afterwards,
                // before the user can tap send.
                faceSendDialogFragment.showNow(
                    mActivity.supportFragmentManager, "FaceSendDialogFragment"
                )
                faceSendDialogFragment.setOnItemClickListener(object :
                    FaceSendDialogFragment.OnItemClickListener {
                    override fun setOnSendClick() {
                        // item is captured from this click, so the send targets the conversation
                        // that was tapped.
                        loadImageAndSend(item)
                    }
                })
            }
        })
        mBinding.btnCancel.setOnClickListener {
            //关闭Dialog
            dismissDialog(mBinding.bottomGroup)
        }
    }

    /**
     * 加载图像并发送到所选会话。
     */
    private fun loadImageAndSend(item: V2TIMConversation) {
        //使用 Glide 将图片下载为文件，以便用其绝对路径创建图片消息
        Glide.with(MyApplication.instance).asFile().load(imageUrl)
            .into(object : CustomTarget<File>() {
                // Runs once Glide has the image as a local file; the message is built from that
                // file's absolute path.
                override fun onResourceReady(
                    resource: File, transition: Transition<in File>?,
                ) {
                    //使用图像文件的绝对路径创建图像消息
                    val message = V2TIMManager.getMessageManager().createImageMessage(resource.absolutePath)
                    //根据聊天配置决定是否需要已读回执
                    message.setNeedReadReceipt(TUIChatConfigs.getConfigs().generalConfig.isShowRead)
                    //按会话类型发送单聊或群聊消息
                    if (item.type == V2TIMConversation.V2TIM_C2C) {
                        // Only C2C conversations take this branch, sending to userID with a null
                        // group; every other type falls to the group branch.
                        V2TIMManager.getMessageManager().sendMessage(message, item.userID,
                            null, 2, false, null, object :
                                V2TIMSendCallback<V2TIMMessage?> {
                                // This callback can arrive after the dialog's view is gone;
                                // the dialog is dismissed only while the binding still exists.
                                override fun onSuccess(message: V2TIMMessage?) {
                                    // Shows the success toast and dismisses the dialog only if its
                                    // view still exists.
                                    showSuccessToast("发送成功")
                                    //关闭对话框
                                    _binding?.let { dismissDialog(it.bottomGroup) }
                                }

                                override fun onError(
                                    code: Int, desc: String
                                ) {
                                    // Failure only shows a toast; the dialog stays open.
                                    showSuccessToast("发送失败")
                                }

                                override fun onProgress(progress: Int) {}
                            })
                    } else {
                        // Sends to groupID with a null receiver; apart from that it matches the
                        // C2C branch.
                        V2TIMManager.getMessageManager().sendMessage(message, null,
                            item.groupID, 2, false, null, object :
                                V2TIMSendCallback<V2TIMMessage?> {
                                override fun onSuccess(message: V2TIMMessage?) {
                                    showSuccessToast("发送成功")
                                    //关闭对话框
                                    _binding?.let { dismissDialog(it.bottomGroup) }
                                }

                                override fun onError(
                                    code: Int,
                                    desc: String
                                ) {
                                    showSuccessToast("发送失败")
                                }

                                override fun onProgress(progress: Int) {}
                            })
                    }
                }

                // The file was already used in onResourceReady, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 什么都不做
                }

            })
    }

    override fun createObserver() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //读取传入的图片地址
        arguments?.let {
            // Passing a default means imageUrl never becomes null, even if the key is absent.
            imageUrl = it.getString("imageUrl", "")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected; later send callbacks then skip
        // dismissDialog.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
