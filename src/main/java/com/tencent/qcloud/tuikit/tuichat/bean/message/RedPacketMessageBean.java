/*
 * Parses a custom IM message whose data is RedPacketMessage JSON and turns its redType code into
 * preview and greeting texts. onProcessMessage stores the payload and sets extra to redProblem, or
 * to the no-support string when nothing parsed; getId then prefers the payload id and falls back
 * to that extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.selsavel.tools.utils.StringHelper;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.RedPacketMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class RedPacketMessageBean extends TUIMessageBean {

    private RedPacketMessage message;

    @Override
    public String onGetDisplayString() {
        return getDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String imageData = new String(message.getCustomElem().getData());
        if (!TextUtils.isEmpty(imageData)) {
            try {
                Gson gson = new Gson();
                this.message = gson.fromJson(imageData, RedPacketMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (this.message != null) {
            // extra holds the raw redProblem whatever the type, so it can differ from
            // getRedProblem: for type "4" extra is the stored text while getRedProblem returns the
            // type label.
            setExtra(this.message.getRedProblem());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String getId() {
        if (message != null) {
            return message.getId();
        }
        return getExtra();
    }

    public String getRedType() {
        return message != null ? message.getRedType() : "";
    }

    /**
     * Maps redType "1" to "4" onto four labels, so "3" gives "[图片红包]"; any other non-empty code,
     * an empty one or a missing payload gives the generic "[红包]" label.
     */
    public String getDisplayString() {
        String redType = message != null ? message.redType : "";
        if (StringHelper.INSTANCE.isNotEmpty(redType) ) {
            switch (redType) {
                case "1":
                    return "[问答红包]";
                case "2":
                    return "[语音红包]";
                case "3":
                    return "[图片红包]";
                case "4":
                    return "[普通红包]";
                default:
                    return "[红包]";

            }
        }
        return "[红包]";
    }

    /**
     * For types "1" to "3" returns the stored redProblem, which may be null; "4" returns the same
     * label as getDisplayString and anything else the fixed greeting. message is not null in the
     * first branch, because redType is only taken from a payload that exists.
     */
    public String getRedProblem() {
        String redType = message != null ? message.redType : "";
        if (StringHelper.INSTANCE.isNotEmpty(redType) ) {
            switch (redType) {
                case "1":
                case "2":
                case "3":
                    return message.getRedProblem();
                case "4":
                    return "[普通红包]";
                default:
                    return "恭喜发财，大吉大利";

            }
        }
        return "恭喜发财，大吉大利";
    }

    public String getRedDiamonds() {
        return message != null ? message.getRedDiamonds() : "";
    }

    public String getRedNums() {
        return message != null ? message.getRedNums() : "";
    }

}
