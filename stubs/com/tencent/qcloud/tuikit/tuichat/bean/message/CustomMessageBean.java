// Stand-in for TUIKit's handling of a custom message whose businessID nobody registered: its summary text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CustomMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String desc = message.getCustomElem() == null ? null : message.getCustomElem().getDescription();
        setExtra(desc == null || desc.isEmpty() ? "[自定义消息]" : desc);
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
