// Stand-in for TUIKit's FaceGroup (tuichat, not served): a named sticker group laid out in pages.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import java.util.LinkedHashMap;

public class FaceGroup {
    private int pageColumnCount;
    private int pageRowCount;
    private String faceGroupIconUrl;
    private String groupName;
    private final LinkedHashMap<String, CustomFace> faces = new LinkedHashMap<>();

    public int getPageColumnCount() {
        return pageColumnCount;
    }

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    public int getPageRowCount() {
        return pageRowCount;
    }

    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }

    public String getFaceGroupIconUrl() {
        return faceGroupIconUrl;
    }

    public void setFaceGroupIconUrl(String faceGroupIconUrl) {
        this.faceGroupIconUrl = faceGroupIconUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void addFace(String faceKey, CustomFace face) {
        faces.put(faceKey, face);
    }

    public LinkedHashMap<String, CustomFace> getFaces() {
        return faces;
    }
}
