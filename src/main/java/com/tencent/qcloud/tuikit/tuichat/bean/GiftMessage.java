/*
 * A serializable gift payload carrying the gift's identity, image and animation. Its fields are
 * written directly and read through getters.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

import java.io.Serializable;

/**
 * Gift payload: the gift's name and image, and its animation (giftJson, a URL the chat plays).
 */
public class GiftMessage implements Serializable {

    /**
     * Preset on each instance to mark the payload kind and the shared TUIChatConstants version.
     */
    public String businessID = "chat_gift";
    public int version = TUIChatConstants.version;

    public String giftName;
    public String giftUrl;
    public String giftJson;
    public String giftId;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGiftJson() {
        return giftJson;
    }

    public String getGiftId() {
        return giftId;
    }
}
