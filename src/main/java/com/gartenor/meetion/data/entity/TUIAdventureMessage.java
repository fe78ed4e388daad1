/*
 * Builds the JSON for one custom-element chat message from one account to another, carrying a
 * caller-supplied payload and a points label. build fills a fresh instance and its nested body,
 * content and push beans, then Gson serializes it. The capitalised field names become the JSON
 * keys verbatim, since no annotations rename them.
 */
package com.gartenor.meetion.data.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TUIAdventureMessage {

    private String From_Account;
    private String To_Account;
    /**
     * build never sets MsgSeq, so the JSON carries 0 for it.
     */
    private int MsgSeq;
    private int    MsgRandom;
    /**
     * Stored as a string, so Gson writes the JSON text set in build as an escaped string value,
     * not a nested object.
     */
    private String CloudCustomData;
    private OfflinePushInfoBean OfflinePushInfo;
    private List<MsgBodyBean> MsgBody;
    private int    SyncOtherMachine;

    public int getSyncOtherMachine() {
        return SyncOtherMachine;
    }

    public void setSyncOtherMachine(int syncOtherMachine) {
        SyncOtherMachine = syncOtherMachine;
    }


    public String getFrom_Account() {
        return From_Account;
    }

    public void setFrom_Account(String From_Account) {
        this.From_Account = From_Account;
    }

    public String getTo_Account() {
        return To_Account;
    }

    public void setTo_Account(String To_Account) {
        this.To_Account = To_Account;
    }

    public int getMsgSeq() {
        return MsgSeq;
    }

    public void setMsgSeq(int MsgSeq) {
        this.MsgSeq = MsgSeq;
    }

    public int getMsgRandom() {
        return MsgRandom;
    }

    public void setMsgRandom(int MsgRandom) {
        this.MsgRandom = MsgRandom;
    }

    public String getCloudCustomData() {
        return CloudCustomData;
    }

    public void setCloudCustomData(String CloudCustomData) {
        this.CloudCustomData = CloudCustomData;
    }

    public OfflinePushInfoBean getOfflinePushInfo() {
        return OfflinePushInfo;
    }

    public void setOfflinePushInfo(OfflinePushInfoBean OfflinePushInfo) {
        this.OfflinePushInfo = OfflinePushInfo;
    }

    public List<MsgBodyBean> getMsgBody() {
        return MsgBody;
    }

    public void setMsgBody(List<MsgBodyBean> MsgBody) {
        this.MsgBody = MsgBody;
    }

    public TUIAdventureMessage() {

    }

    /**
     * Returns the serialized message. msg goes raw into the content Data and the push Desc, while
     * point only shapes the display text. With Gson's default settings, a null from or to is
     * dropped from the JSON.
     */
    public static String build(String from, String to, String msg, int point) {
        TUIAdventureMessage tuiMessage = new TUIAdventureMessage();
        // SyncOtherMachine is 1 for every message this method builds.
        tuiMessage.setSyncOtherMachine(1);
        tuiMessage.setFrom_Account(from);
        tuiMessage.setTo_Account(to);
        Random random = new Random();
        // A new Random is made on each call; nextInt(90000000) yields 0 through 89999999.
        tuiMessage.setMsgRandom(random.nextInt(90000000));
        MsgBodyBean msgBody = new MsgBodyBean();
        msgBody.setMsgType("TIMCustomElem");
        MsgBodyBean.MsgContentBean msgContent = new MsgBodyBean.MsgContentBean();
        msgContent.setData(msg);
        // With point 7 the text is "[大冒险]点数7"; zero or negative points are appended the same way.
        String text = "[大冒险]" + "点数" + point;
        msgContent.setDesc(text);
        // Desc and Ext get the same label, and Sound gets an empty string, so those three keys are
        // always present.
        msgContent.setExt(text);
        msgContent.setSound("");
        msgBody.setMsgContent(msgContent);
        List<MsgBodyBean> msgBodyList = new ArrayList<>();
        msgBodyList.add(msgBody);
        tuiMessage.setMsgBody(msgBodyList);
        // The same fixed literal is attached to every message; nothing here checks that it is
        // valid JSON, so edits need care.
        tuiMessage.setCloudCustomData("{\"messageFeature\":{\"needTyping\":1,\"version\":1},\"isPlaying\":\"0\"}");
        //更换push信息
        OfflinePushInfoBean pushInfo = new OfflinePushInfoBean();
        OfflinePushInfoBean.AndroidInfoBean android = new OfflinePushInfoBean.AndroidInfoBean();
        android.setSound("");
        pushInfo.setPushFlag(0);
        // The push description is the raw payload, not the points label.
        pushInfo.setDesc(msg);
        pushInfo.setPushFlag(0);
        pushInfo.setAndroidInfo(android);
        tuiMessage.setOfflinePushInfo(pushInfo);
        // Default Gson skips null fields, so the push Ext, never set here, is absent from the
        // output.
        Gson Gson = new Gson();
        return Gson.toJson(tuiMessage);
    }

    /**
     * Push block serialized under the OfflinePushInfo key; its field names are the JSON keys.
     */
    public static class OfflinePushInfoBean implements Serializable {

        private int             PushFlag;
        private String          Desc;
        private String          Ext;
        private AndroidInfoBean AndroidInfo;

        public int getPushFlag() {
            return PushFlag;
        }

        public void setPushFlag(int PushFlag) {
            this.PushFlag = PushFlag;
        }

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public String getExt() {
            return Ext;
        }

        public void setExt(String Ext) {
            this.Ext = Ext;
        }

        public AndroidInfoBean getAndroidInfo() {
            return AndroidInfo;
        }

        public void setAndroidInfo(AndroidInfoBean AndroidInfo) {
            this.AndroidInfo = AndroidInfo;
        }

        public static class AndroidInfoBean implements Serializable {

            private String Sound;

            public String getSound() {
                return Sound;
            }

            public void setSound(String Sound) {
                this.Sound = Sound;
            }
        }
    }

    /**
     * One element of the MsgBody array; build puts in exactly one, typed TIMCustomElem.
     */
    public static class MsgBodyBean implements Serializable {

        private String          MsgType;
        private MsgContentBean  MsgContent;

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        public MsgContentBean getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(MsgContentBean MsgContent) {
            this.MsgContent = MsgContent;
        }

        /**
         * Content of that element: Data carries the payload, Desc and Ext the label, and Sound an
         * empty string.
         */
        public static class MsgContentBean implements Serializable {

            private String Data;
            private String Desc;
            private String Ext;
            private String Sound;

            public String getData() {
                return Data;
            }

            public void setData(String Data) {
                this.Data = Data;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public String getExt() {
                return Ext;
            }

            public void setExt(String Ext) {
                this.Ext = Ext;
            }

            public String getSound() {
                return Sound;
            }

            public void setSound(String Sound) {
                this.Sound = Sound;
            }
        }
    }
}
