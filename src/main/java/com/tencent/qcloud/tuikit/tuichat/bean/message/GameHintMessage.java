/*
 * Serializable JSON payload for a game hint message, read field by field through
 * GameHintMessageBean. It carries the content text, several button text and type strings, a game
 * id, mineShowContent and an integer type that GameHintMessageBean compares with its GAME_HINT
 * constants.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public class GameHintMessage implements Serializable {

    public String businessID = "game_hint";

    /**
     * Version stays 0 unless the JSON supplies one, because Gson keeps field initialisers when the
     * class has a no-argument constructor.
     */
    public int version = 0;

    /**
     * Each text field is null when its key is missing from the JSON, and the bean getters pass
     * that null through unchanged.
     */
    public String content;
    public String btnText;
    public String btnMineText;
    public String bottomBtnText;
    public String bottomBtnType;
    public String gameId;
    public String mineShowContent;
    public String btnType;
    /**
     * type is a primitive, so JSON without a type key leaves it at 0, which matches none of
     * GameHintMessageBean's three constants.
     */
    public int    type;


    public String getBtnMineText() {
        return btnMineText;
    }

    public void setBtnMineText(String btnMineText) {
        this.btnMineText = btnMineText;
    }

    public String getBottomBtnText() {
        return bottomBtnText;
    }

    public void setBottomBtnText(String bottomBtnText) {
        this.bottomBtnText = bottomBtnText;
    }

    public String getBottomBtnType() {
        return bottomBtnType;
    }

    public void setBottomBtnType(String bottomBtnType) {
        this.bottomBtnType = bottomBtnType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getMineShowContent() {
        return mineShowContent;
    }

    public void setMineShowContent(String mineShowContent) {
        this.mineShowContent = mineShowContent;
    }

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }
}
