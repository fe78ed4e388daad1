// Stand-in for TUIKit's ImageMessageBean (tuichat, not served): an image message (a path or URL).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    private String path;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        path = message.getImageElem() == null ? null : message.getImageElem().getPath();
        setExtra("[图片]");
    }

    @Override
    public String onGetDisplayString() {
        return "[图片]";
    }

    public String getPath() {
        return path;
    }
}
