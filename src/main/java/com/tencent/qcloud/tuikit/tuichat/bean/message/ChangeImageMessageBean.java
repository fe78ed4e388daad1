/*
 * Parses a custom IM message whose data is ChangeImageMessage JSON and exposes the image URL.
 * onProcessMessage sets extra to a fixed label when parsing succeeds and to the no-support string
 * otherwise, and onGetDisplayString returns that extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChangeImageMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ChangeImageMessageBean extends TUIMessageBean {

    private ChangeImageMessage message;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String imageData = new String(message.getCustomElem().getData());
        if (!TextUtils.isEmpty(imageData)) {
            try {
                Gson gson = new Gson();
                this.message = gson.fromJson(imageData, ChangeImageMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // The label does not depend on the payload contents, so any JSON object that parses gives
        // the same preview, even one without imageUrl.
        if (this.message != null) {
            setExtra("[以图换图]");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Empty string when nothing was parsed.
     */
    public String getImageUrl() {
        if (message != null) {
            return message.getImageUrl();
        }
        return "";
    }
}
