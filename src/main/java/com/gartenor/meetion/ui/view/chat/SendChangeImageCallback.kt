/*
 * Send callback for image-exchange messages; it overrides nothing, so IUIKitCallback's defaults
 * apply.
 */
package com.gartenor.meetion.ui.view.chat

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

internal class SendChangeImageCallback : IUIKitCallback<TUIMessageBean?>()
