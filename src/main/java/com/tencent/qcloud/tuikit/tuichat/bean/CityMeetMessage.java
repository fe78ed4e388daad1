/*
 * A serializable city meet card payload whose fields are all strings, written directly and read
 * through getters.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

import java.io.Serializable;

/**
 * City meet card payload, sent to the meet's owner when someone applies.
 */
public class CityMeetMessage implements Serializable {

    /**
     * Preset on every new instance: the payload kind and the shared TUIChatConstants version.
     */
    public String businessID = "city_meet";
    public int version = TUIChatConstants.version;

    public String meetId;
    public String meetTitle;
    public String meetTime;
    public String meetAddress;
    /**
     * Kept as a string; this class neither parses nor checks it.
     */
    public String meetColor;

    public String getMeetId() {
        return meetId;
    }

    public String getMeetTitle() {
        return meetTitle;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public String getMeetAddress() {
        return meetAddress;
    }

    public String getMeetColor() {
        return meetColor;
    }
}
