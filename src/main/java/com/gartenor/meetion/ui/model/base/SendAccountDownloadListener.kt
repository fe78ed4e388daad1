/*
 * Runs once an accost image has finished downloading. It builds an IM image message from the
 * returned path and sends it to the target user. After a successful send, it opens that user's
 * chat when isToChat is set. Download errors, download progress and send errors all leave state
 * unchanged.
 */
package com.gartenor.meetion.ui.model.base

import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/**
 * 下载完成后发送搭讪图片的回调
 */
class SendAccountDownloadListener(
    private val targetUid: String,
    private val isToChat: Boolean,
    private val viewModel: BaseAppViewModel
) : CosCloudHelper.OnDownloadListener {
    override fun onDownloadSuccess(url: String) {
        val imageMsg = V2TIMManager.getMessageManager()
            .createImageMessage(url)
        // The receiver is targetUid and the group id is null, so the image goes out as a
        // one-to-one message and not to a group.
        V2TIMManager.getMessageManager().sendMessage(
            imageMsg,
            targetUid,
            null,
            2, //消息优先级
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                }

                override fun onError(code: Int, desc: String) {

                }

                override fun onSuccess(message: V2TIMMessage?) {
                    //如果是点击发送触发的事件，点开聊天页面
                    if (isToChat) {
                        viewModel.toUserChatView(targetUid)
                    }
                }
            })
    }

    override fun onDownloadError() {
    }

    override fun onDownloadProgress(progress: Double) {
    }

}
