/*
 * Parses a custom IM message whose data is CityMeetMessage JSON and exposes the meeting title,
 * time, address, colour and id. onProcessMessage keeps the parsed payload in cityMeetMessage and
 * sets extra to its title, or to the no-support string when the data is empty or fails to parse.
 * onGetDisplayString returns getMeetTitle, which reads the payload and otherwise falls back to
 * that extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CityMeetMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CityMeetMessageBean extends TUIMessageBean {

    private CityMeetMessage cityMeetMessage;

    @Override
    public String onGetDisplayString() {
        return getMeetTitle();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // Data is decoded with the platform default charset, which is UTF-8 on Android; empty data
        // skips Gson entirely.
        String imageData = new String(message.getCustomElem().getData());
        if (!TextUtils.isEmpty(imageData)) {
            try {
                Gson gson = new Gson();
                this.cityMeetMessage = gson.fromJson(imageData, CityMeetMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (this.cityMeetMessage != null) {
            setExtra(this.cityMeetMessage.getMeetTitle());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getMeetTitle() {
        if (cityMeetMessage != null) {
            return cityMeetMessage.getMeetTitle();
        }
        return getExtra();
    }

    public String getMeetTime() {
        if (cityMeetMessage != null) {
            return cityMeetMessage.getMeetTime();
        }
        return "";
    }

    public String getMeetAddress() {
        if (cityMeetMessage != null) {
            return cityMeetMessage.getMeetAddress();
        }
        return "";
    }

    /**
     * Unlike the other getters, the colour falls back to the fixed string "#AF6861" rather than to
     * an empty string, so a missing payload still yields a non-empty colour value.
     */
    public String getMeetColor() {
        if (cityMeetMessage != null) {
            return cityMeetMessage.getMeetColor();
        }
        return "#AF6861";
    }

    public String getMeetId() {
        if (cityMeetMessage != null) {
            return cityMeetMessage.getMeetId();
        }
        return "";
    }
}
