/*
 * Serializable JSON payload for a red packet message, holding the packet id and four string fields
 * that RedPacketMessageBean parses and reads.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class RedPacketMessage implements Serializable {

    public String businessID = "red_packet";

    /**
     * Version is fixed at 0 here rather than taken from TUIChatConstants as ChangeImageMessage
     * does.
     */
    public int version = 0;

    public String id;

    /**
     * All four fields are strings, even those holding amounts; RedPacketMessageBean compares
     * redType against the strings "1" to "4".
     */
    public String redType;
    public String redProblem;
    public String redDiamonds;
    public String redNums;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRedType() {
        return redType;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public String getRedProblem() {
        return redProblem;
    }

    public void setRedProblem(String redProblem) {
        this.redProblem = redProblem;
    }

    public String getRedDiamonds() {
        return redDiamonds;
    }

    public void setRedDiamonds(String redDiamonds) {
        this.redDiamonds = redDiamonds;
    }

    public String getRedNums() {
        return redNums;
    }

    public void setRedNums(String redNums) {
        this.redNums = redNums;
    }
}
