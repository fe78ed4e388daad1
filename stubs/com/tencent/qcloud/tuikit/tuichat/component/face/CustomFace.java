// Stand-in for TUIKit's CustomFace (tuichat, not served): one sticker of a face group.
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class CustomFace {
    private String assetPath;
    private String faceKey;
    private int width;
    private int height;

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public String getFaceKey() {
        return faceKey;
    }

    public void setFaceKey(String faceKey) {
        this.faceKey = faceKey;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
