/*
 * Turns a custom IM message's payload into a gift and gives the chat list its one-line summary.
 * onProcessMessage parses the custom element's bytes as JSON into a GiftMessage and stores the
 * summary as the extra, which onGetDisplayString returns. The getters read the parsed gift
 * afterwards.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.GiftMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class GiftMessageBean extends TUIMessageBean {

    private GiftMessage message;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    /**
     * The extra becomes "[giftName]", the same text the sender gives as the message's description.
     */
    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        // An empty payload skips parsing, so the field stays null and the extra becomes the
        // unsupported-message string.
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                this.message = gson.fromJson(data, GiftMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("GiftMessageBean", "exception e = " + e);
            }
        }
        if (this.message != null) {
            setExtra("[" + this.message.getGiftName() + "]");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getGiftName() {
        // Before processing, or after parsing failed, each getter gives an empty string rather
        // than null.
        return message != null ? message.getGiftName() : "";
    }

    public String getGiftUrl() {
        return message != null ? message.getGiftUrl() : "";
    }

    public String getGiftJson() {
        return message != null ? message.getGiftJson() : "";
    }
}
