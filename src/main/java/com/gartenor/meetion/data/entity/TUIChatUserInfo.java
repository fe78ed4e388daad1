/*
 * Plain mutable holder for an IM user's profile, with one getter and one setter per field and no
 * other logic. Values are stored exactly as given, with no checks.
 */
package com.gartenor.meetion.data.entity;

/**
 * IM 用户资料 (REST portrait_get 的结果)，未返回的项保持默认值。
 */
public class TUIChatUserInfo {
    /**
     * String fields start non-null, so a reader gets a non-null value unless a setter is handed
     * null.
     */
    private String nickname = "";
    /**
     * gender, birthday and level start at 0 when unset, so a 0 cannot be told apart from a value
     * that was never set.
     */
    private int gender;
    private long birthday;
    private String signature = "";
    private String faceUrl = "";
    private String address = "";
    private String uid = "";
    private String tag = "";
    private int level;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
