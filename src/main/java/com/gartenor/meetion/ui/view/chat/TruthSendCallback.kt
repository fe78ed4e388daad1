/*
 * Subclasses IUIKitCallback for TUIMessageBean results, keeping every inherited member unchanged.
 */
package com.gartenor.meetion.ui.view.chat

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class TruthSendCallback : IUIKitCallback<TUIMessageBean>()
