/*
 * Parses a custom IM message whose data is TruthMessage JSON and maps its truthType to one of
 * three fixed texts. onProcessMessage sets extra to the text for the parsed type, or to the
 * no-support string when nothing parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.TruthMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TruthMessageBean extends TUIMessageBean {

    private TruthMessage truthMessage;

    @Override
    public String onGetDisplayString() {
        // Types 1 and 2 each have their own text and every other value, such as 0 from JSON
        // without truthType, gets the third. With no payload getTruthType returns 1, so the
        // preview shows the type-1 text even though extra holds the no-support string.
        int truthType = getTruthType();
        if (truthType == 1) {
            return "【真心话】猜拳，【剪刀】";
        } else if (truthType == 2) {
            return "【真心话】猜拳，【石头】";
        }
        return "【真心话】猜拳，【布】";
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                this.truthMessage = gson.fromJson(data, TruthMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (this.truthMessage != null) {
            int truthType = truthMessage.getTruthType();
            if (truthType == 1) {
                setExtra("【真心话】猜拳，【剪刀】");
            } else if (truthType == 2) {
                setExtra("【真心话】猜拳，【石头】");
            } else {
                setExtra("【真心话】猜拳，【布】");
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public int getTruthType() {
        if (this.truthMessage != null) {
            return truthMessage.getTruthType();
        }
        return 1;
    }
}
