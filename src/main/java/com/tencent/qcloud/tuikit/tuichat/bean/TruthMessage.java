/*
 * Serializable JSON payload for a truth game message; truthType selects which of three fixed texts
 * TruthMessageBean shows, and version is fixed at 0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class TruthMessage implements Serializable {

    public String businessID = "game_truth";

    public int version = 0;

    public int truthType;

    public int getTruthType() {
        return truthType;
    }

    public void setTruthType(int truthType) {
        this.truthType = truthType;
    }
}
