/*
 * Parses a custom IM message whose data is GameHintMessage JSON and exposes its text, button and
 * type fields. onProcessMessage must run before the getters: it stores the payload in hintMessage
 * and sets extra to one of two fixed invitation texts chosen by type, or to the no-support string
 * when nothing parsed. Each getter returns the payload value, or an empty string
 * (GAME_HINT_TRUTH_INVITE for the type) when no payload exists.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class GameHintMessageBean extends TUIMessageBean {

    /**
     * Type codes compared against GameHintMessage.type; any other value, including 0 for a missing
     * key, is shown by onGetDisplayString like the two truth codes.
     */
    public static final int GAME_HINT_TRUTH_INVITE = 1000000;
    public static final int GAME_HINT_TRUTH_JOIN = 1000001;
    public static final int GAME_HINT = 1000002;

    private GameHintMessage hintMessage;

    @Override
    public String onGetDisplayString() {
        // With a payload the preview depends only on type: GAME_HINT gets its own label and every
        // other value, for example 0, gets the same label as the two truth codes. Without a
        // payload it returns extra, which is then the no-support string.
        if (hintMessage != null) {
            if (hintMessage.getType() == GAME_HINT_TRUTH_INVITE) {
                return "[大冒险]";
            } else if (hintMessage.getType() == GAME_HINT_TRUTH_JOIN){
                return "[大冒险]";
            } else if (hintMessage.getType() == GAME_HINT){
                return "[提示消息]";
            }
            return "[大冒险]";
        }
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String imageData = new String(message.getCustomElem().getData());
        if (!TextUtils.isEmpty(imageData)) {
            try {
                Gson gson = new Gson();
                this.hintMessage = gson.fromJson(imageData, GameHintMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (this.hintMessage != null) {
            // Only GAME_HINT_TRUTH_INVITE picks the first text; GAME_HINT_TRUTH_JOIN, GAME_HINT
            // and any other type all get the second text.
            if (this.hintMessage.getType() == GAME_HINT_TRUTH_INVITE) {
                setExtra("邀请对方玩【真心话】");
            } else {
                setExtra("对方发来【真心话】邀请");
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getContent() {
        if (hintMessage != null) {
            return hintMessage.getContent();
        }
        return "";
    }

    public String getBtnText() {
        if (hintMessage != null) {
            return hintMessage.getBtnText();
        }
        return "";
    }

    public String getMineShowContent(){
        if (hintMessage != null) {
            return hintMessage.getMineShowContent();
        }
        return "";
    }

    /**
     * Defaults to GAME_HINT_TRUTH_INVITE when nothing was parsed, so callers treat an unparsed
     * message as an invite rather than as type 0.
     */
    public int getHintType(){
        if (hintMessage != null) {
            return hintMessage.getType();
        }
        return GAME_HINT_TRUTH_INVITE;
    }

    public String getBtnType() {
        if (hintMessage != null) {
            return hintMessage.getBtnType();
        }
        return "";
    }

    public String getBtnMineText() {
        if (hintMessage != null) {
            return hintMessage.getBtnMineText();
        }
        return "";
    }

    public String getBottomBtnText(){
        if (hintMessage != null) {
            return hintMessage.getBottomBtnText();
        }
        return "";
    }

    public String getBottomBtnType(){
        if (hintMessage != null) {
            return hintMessage.getBottomBtnType();
        }
        return "";
    }
}
