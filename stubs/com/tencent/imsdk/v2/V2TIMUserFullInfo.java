// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (not served): a user's profile. setSelfInfo writes
// only the fields that were set. getNickname() is there too because Kotlin callers write `nickname`.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;

public class V2TIMUserFullInfo implements Serializable {
    public static final int V2TIM_GENDER_UNKNOWN = 0;
    public static final int V2TIM_GENDER_MALE = 1;
    public static final int V2TIM_GENDER_FEMALE = 2;

    String userID;
    String nickName;
    String faceUrl;
    String selfSignature;
    int gender;
    long birthday;
    int level;
    HashMap<String, byte[]> customInfo = new HashMap<>();
    transient int modified;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
        modified |= 1;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        modified |= 2;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
        modified |= 4;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        modified |= 8;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
        modified |= 16;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        modified |= 32;
    }

    /** The map itself: callers put entries into it and setSelfInfo writes them all. */
    public HashMap<String, byte[]> getCustomInfo() {
        modified |= 64;
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<>() : customInfo;
        modified |= 64;
    }
}
