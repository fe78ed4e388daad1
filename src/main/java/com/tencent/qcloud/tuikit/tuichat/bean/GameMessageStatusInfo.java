/*
 * Mirrors a message's shared status as nested serializable beans, each with getters and setters
 * over public fields. The game and hint flags are strings, not booleans, so a set flag is "1" as
 * in the example. Each part is its own object, and a part that was never set stays null, so
 * readers must check before use.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A message's cloudCustomData, shared by both sides through modifyMessage: whether a game was played,
 * whether a hint's button was pressed, the image-swap state and the red packet's takers. For example
 * {"messageFeature":{"needTyping":1,"version":1},"isPlaying":"1"}.
 */
public class GameMessageStatusInfo implements Serializable {

    public String isPlaying;
    public String isShowHintBtn;
    public ChangeImageStatus changeImage;
    public RedPacket packet;
    /**
     * Together with the other parts, this makes up the whole JSON object in the example, one field
     * per top-level key.
     */
    public MessageFeature messageFeature;

    public String getIsPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(String isPlaying) {
        this.isPlaying = isPlaying;
    }

    public String getIsShowHintBtn() {
        return isShowHintBtn;
    }

    public void setIsShowHintBtn(String isShowHintBtn) {
        this.isShowHintBtn = isShowHintBtn;
    }

    public ChangeImageStatus getChangeImage() {
        return changeImage;
    }

    public void setChangeImage(ChangeImageStatus changeImage) {
        this.changeImage = changeImage;
    }

    public RedPacket getPacket() {
        return packet;
    }

    public void setPacket(RedPacket packet) {
        this.packet = packet;
    }

    public MessageFeature getMessageFeature() {
        return messageFeature;
    }

    public void setMessageFeature(MessageFeature messageFeature) {
        this.messageFeature = messageFeature;
    }

    /** isShow "1": the swapped image shows unblurred; messageId: the message it answers. */
    public static class ChangeImageStatus implements Serializable {
        public String isShow;
        public String messageId;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }

    /** packetSize packets, receiveSize taken, by the users in list. */
    public static class RedPacket implements Serializable {
        /**
         * packetSize and receiveSize are set separately from list; this class does not tie
         * receiveSize to the list's length.
         */
        public int packetSize;
        public int receiveSize;
        /**
         * Null until set; this class never creates an empty list.
         */
        public List<String> list;

        public int getPacketSize() {
            return packetSize;
        }

        public void setPacketSize(int packetSize) {
            this.packetSize = packetSize;
        }

        public int getReceiveSize() {
            return receiveSize;
        }

        public void setReceiveSize(int receiveSize) {
            this.receiveSize = receiveSize;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }

    /**
     * Feature settings carried in the same data. The class example has needTyping 1 and version 1
     * under messageFeature.
     */
    public static class MessageFeature implements Serializable {
        /**
         * An int, unlike the string flags of the outer class, so a fresh object holds 0, not null.
         */
        public int needTyping;
        public int version;

        public int getNeedTyping() {
            return needTyping;
        }

        public void setNeedTyping(int needTyping) {
            this.needTyping = needTyping;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
