/*
 * A plain serializable payload for an adventure game invitation. It is read through getters and
 * written through its public fields, since it has no setters.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

import java.io.Serializable;

/**
 * Adventure (dice) invitation payload: its card text, the game's rules as JSON and the game ids.
 */
public class AdventureMessage implements Serializable {

    /**
     * Each new instance already carries these defaults: the payload kind and the shared
     * TUIChatConstants version.
     */
    public String businessID = "game_adventure";
    public int version = TUIChatConstants.version;

    public String title;
    public String content;
    public int point;
    public String ruleJson;
    public String adventureId;
    public String gameType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPoint() {
        return point;
    }

    public String getRuleJson() {
        return ruleJson;
    }

    public String getAdventureId() {
        return adventureId;
    }

    public String getGameType() {
        return gameType;
    }
}
