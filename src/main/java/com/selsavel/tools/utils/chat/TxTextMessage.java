/*
 * Builds one text chat message and returns it as a JSON string. The build method fills a new
 * instance with the sender, the recipient, one text body, the same fixed custom data as the image
 * builder, and offline-push settings that reuse the message text as their description. It then
 * serializes the tree with Gson, which uses each field name as its JSON key. Each call creates its
 * own objects, so calls share no state.
 */
package com.selsavel.tools.utils.chat;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TxTextMessage {

    private int SyncOtherMachine;
    private String From_Account;
    private String To_Account;
    /**
     * The build method leaves this at 0, and it is still written out because Gson always includes
     * primitive fields.
     */
    private int MsgSeq;
    private int MsgRandom;
    private String CloudCustomData;
    private OfflinePushInfoBean OfflinePushInfo;
    private List<MsgBodyBean> MsgBody;

    public int getSyncOtherMachine() {
        return SyncOtherMachine;
    }

    public void setSyncOtherMachine(int SyncOtherMachine) {
        this.SyncOtherMachine = SyncOtherMachine;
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

    /**
     * Returns the JSON for one text message. The text is used twice: as the body text and as the
     * push description. A null text does not fail; Gson's defaults leave it out of both places, so
     * the content serializes as an empty object.
     */
    public static String build(String from,String to ,String text){
        TxTextMessage txTextMessage = new TxTextMessage();
        txTextMessage.setSyncOtherMachine(1);
        txTextMessage.setFrom_Account(from);
        txTextMessage.setTo_Account(to);
        // Draws a value from 0 through 89,999,999, using a new Random on each call.
        txTextMessage.setMsgRandom(new Random().nextInt(90000000));
        MsgBodyBean msgBodyBean = new MsgBodyBean();
        // One body element with the fixed text type string; its content holds only the Text field.
        msgBodyBean.setMsgType("TIMTextElem");
        MsgBodyBean.MsgContentBean _MsgContent = new MsgBodyBean.MsgContentBean();
        _MsgContent.setText(text);
        msgBodyBean.setMsgContent(_MsgContent);
        List<MsgBodyBean>  _MsgBody = new ArrayList<>();
        _MsgBody.add(msgBodyBean);
        txTextMessage.setMsgBody(_MsgBody);

        // Gson writes this as an escaped JSON string value, not as a nested object.
        String _CloudCustomData = "{\"messageFeature\":{\"needTyping\":1,\"version\":1},\"isPlaying\":\"0\"}";
        txTextMessage.setCloudCustomData(_CloudCustomData);


        // Sound is an empty string and is written as "", PushFlag ends as 0, and Ext stays null so
        // it is not written. Unlike the image builder, Desc carries the message text itself; for
        // example, text "hi" gives Desc "hi".
        OfflinePushInfoBean _OfflinePushInfo = new OfflinePushInfoBean();
        OfflinePushInfoBean.AndroidInfoBean _AndroidInfo = new OfflinePushInfoBean.AndroidInfoBean();
        _AndroidInfo.setSound("");
        _OfflinePushInfo.setPushFlag(0);
        _OfflinePushInfo.setDesc(text);
        _OfflinePushInfo.setPushFlag(0);
        _OfflinePushInfo.setAndroidInfo(_AndroidInfo);
        txTextMessage.setOfflinePushInfo(_OfflinePushInfo);
        // Default Gson settings skip nulls and give compact output.
        Gson gson = new Gson();
        return gson.toJson(txTextMessage);
    }
    /**
     * Nested under OfflinePushInfo; each field name is its JSON key.
     */
    public static class OfflinePushInfoBean implements Serializable{

        private String Ext;
        private String Desc;
        private AndroidInfoBean AndroidInfo;
        private int PushFlag;

        public int getPushFlag() {
            return PushFlag;
        }

        public void setPushFlag(int pushFlag) {
            PushFlag = pushFlag;
        }

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public String getExt() {
            return Ext;
        }

        public void setExt(String ext) {
            Ext = ext;
        }

        public AndroidInfoBean getAndroidInfo() {
            return AndroidInfo;
        }

        public void setAndroidInfo(AndroidInfoBean androidInfo) {
            AndroidInfo = androidInfo;
        }


        public static class AndroidInfoBean implements Serializable{

            private String Sound;

            public String getSound() {
                return Sound;
            }

            public void setSound(String Sound) {
                this.Sound = Sound;
            }
        }
    }

    public static class MsgBodyBean implements Serializable{

        private String MsgType;
        private MsgContentBean MsgContent;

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
         * Content of a text body: a single Text field, serialized under that name.
         */
        public static class MsgContentBean implements Serializable{

            private String Text;

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }
        }
    }

}
