/*
 * Parses a custom IM message whose data is AdventureMessage JSON and exposes its title, content,
 * rule JSON, adventure id and game type. onProcessMessage stores the parsed payload and copies its
 * title into extra, or the no-support string on failure. The display string is the title, so it
 * matches extra once parsing has succeeded.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.AdventureMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class AdventureMessageBean extends TUIMessageBean {

    private AdventureMessage message;

    @Override
    public String onGetDisplayString() {
        return getTitle();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String imageData = new String(message.getCustomElem().getData());
        if (!TextUtils.isEmpty(imageData)) {
            try {
                Gson gson = new Gson();
                // Malformed JSON throws inside fromJson; the exception is only logged, message
                // stays null and the fallback branch below runs.
                this.message = gson.fromJson(imageData, AdventureMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (this.message != null) {
            setExtra(this.message.getTitle());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Falls back to extra, which onProcessMessage set to the no-support text when parsing failed.
     */
    public String getTitle() {
        if (message != null) {
            return message.getTitle();
        }
        return getExtra();
    }

    /**
     * This and the remaining getters return an empty string when no payload was parsed, but may
     * return null when the parsed JSON lacked the key.
     */
    public String getContent() {
        if (message != null) {
            return message.getContent();
        }
        return "";
    }

    public String getRuleJson() {
        if (message != null) {
            return message.getRuleJson();
        }
        return "";
    }

    public String getAdventureId() {
        if (message != null) {
            return message.getAdventureId();
        }
        return "";
    }

    public String getGameType() {
        if (message != null) {
            return message.getGameType();
        }
        return "";
    }

}
