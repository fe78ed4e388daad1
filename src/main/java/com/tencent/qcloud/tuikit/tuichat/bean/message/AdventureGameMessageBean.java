/*
 * Parses a custom IM message whose data is AdventureGameMessage JSON and exposes its point value.
 * onProcessMessage must run first, because it fills the payload and the extra text that
 * onGetDisplayString returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.AdventureGameMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class AdventureGameMessageBean extends TUIMessageBean {

    private AdventureGameMessage message;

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
                this.message = gson.fromJson(imageData, AdventureGameMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // A null payload, from empty data, malformed JSON or the literal null, selects the
        // no-support string as extra.
        if (this.message != null) {
            setExtra("[大冒险]");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }


    /**
     * Returns 6 when no payload was parsed, while a parsed payload without a point key yields 0,
     * Gson's default for an int.
     */
    public int getPoint() {
        if (message != null) {
            return message.getPoint();
        }
        return 6;
    }
}
