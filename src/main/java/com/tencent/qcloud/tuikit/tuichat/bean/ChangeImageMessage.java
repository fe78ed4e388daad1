/*
 * Serializable JSON payload for an image-exchange message: a fixed businessID and the shared
 * TUIChatConstants.version travel with the single imageUrl field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

import java.io.Serializable;

public class ChangeImageMessage implements Serializable {

    public String businessID = "change_image";

    public int version = TUIChatConstants.version;

    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
