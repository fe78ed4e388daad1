/*
 * Keeps a custom IM message's raw data as both extra and text, with no JSON parsing, and always
 * previews it with one fixed label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class HintMessageBean extends TUIMessageBean {

    public String businessID = "BUSINESS_ID_CUSTOM_HINT";

    public int version = 1;

    private String text;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // Unlike the other beans, empty data is stored as is rather than being replaced by the
        // no-support string.
        String data = new String(message.getCustomElem().getData());
        setExtra(data);
        setText(data);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String onGetDisplayString() {
        return "[温馨提示]";
    }
}
