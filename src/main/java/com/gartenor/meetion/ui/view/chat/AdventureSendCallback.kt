/*
 * Send callback for adventure messages that overrides nothing, leaving IUIKitCallback's default
 * behaviour.
 */
package com.gartenor.meetion.ui.view.chat

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

internal class AdventureSendCallback : IUIKitCallback<TUIMessageBean?>()
