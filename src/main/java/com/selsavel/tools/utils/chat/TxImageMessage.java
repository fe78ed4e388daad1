/*
 * Builds one image chat message and returns it as a JSON string, from a sender, a recipient, an
 * image URL and its width and height. The static build method fills a new instance and its nested
 * beans (three image entries, one message body, fixed custom data and offline-push settings), then
 * passes the whole tree to Gson. Gson writes each field under its own name. Each call creates its
 * own objects and Random instances, so calls share no state.
 */
package com.selsavel.tools.utils.chat;

import com.alibaba.sdk.android.tbrest.utils.MD5Utils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Root of the serialized tree: Gson writes its eight fields as the top-level JSON keys, so
 * renaming a field renames its key.
 */
public class TxImageMessage {

    private int SyncOtherMachine;
    private String From_Account;
    private String To_Account;
    /**
     * The build method never sets this, so it stays 0 and is still written out, because Gson
     * always includes primitive fields.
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
     * Returns the JSON for one image message. imgUrl must not be null because its upper-cased form
     * is tested for the extension. from and to are copied as given, and a null one is simply left
     * out by Gson's default settings.
     */
    public static String build(String from,String to,String imgUrl,int imgWidth,int ImageHeight){
        List<MsgBodyBean.ImageInfoArrayBean> imgList_Msg = new ArrayList<>();

        // Three entries are built that differ only in Type (1, 2, 3). Each uses the same URL,
        // width and height and a fixed Size of 100, and they are added to the list in Type order.
        MsgBodyBean.ImageInfoArrayBean abean_Msg1 = new MsgBodyBean.ImageInfoArrayBean();
        abean_Msg1.setType(1);
        abean_Msg1.setSize(100);
        abean_Msg1.setWidth(imgWidth);
        abean_Msg1.setHeight(ImageHeight);
        abean_Msg1.setURL(imgUrl);

        MsgBodyBean.ImageInfoArrayBean abean_Msg2 = new MsgBodyBean.ImageInfoArrayBean();
        abean_Msg2.setType(2);
        abean_Msg2.setSize(100);
        abean_Msg2.setWidth(imgWidth);
        abean_Msg2.setHeight(ImageHeight);
        abean_Msg2.setURL(imgUrl);

        MsgBodyBean.ImageInfoArrayBean abean_Msg3 = new MsgBodyBean.ImageInfoArrayBean();
        abean_Msg3.setType(3);
        abean_Msg3.setSize(100);
        abean_Msg3.setWidth(imgWidth);
        abean_Msg3.setHeight(ImageHeight);
        abean_Msg3.setURL(imgUrl);
        imgList_Msg.add(abean_Msg1);
        imgList_Msg.add(abean_Msg2);
        imgList_Msg.add(abean_Msg3);



        TxImageMessage txImageMessage = new TxImageMessage();
        txImageMessage.setSyncOtherMachine(1);
        txImageMessage.setFrom_Account(from);
        txImageMessage.setTo_Account(to);
        // nextInt(90000000) yields 0 through 89,999,999 inclusive.
        txImageMessage.setMsgRandom(new Random().nextInt(90000000));


        MsgBodyBean.MsgContentBean _MsgContent = new MsgBodyBean.MsgContentBean();
        // The UUID is the MD5 hex of the decimal text of a second, separate random draw; for
        // example, a draw of 4821 hashes the bytes of "4821". It does not depend on the image or
        // its URL.
        _MsgContent.setUUID(MD5Utils.getMd5Hex((new Random().nextInt(90000000)+"").getBytes()));
        // The URL is upper-cased before matching, so "a.png" and "a.PNG" both give 3. Only the
        // exact suffixes .JPG, .GIF, .PNG and .BMP are matched, so "a.jpeg", or a URL with a query
        // string after the extension, falls through to 255.
        if (imgUrl.toUpperCase().endsWith(".JPG")){
            _MsgContent.setImageFormat(1);
        }else if (imgUrl.toUpperCase().endsWith(".GIF")){
            _MsgContent.setImageFormat(2);
        }else if (imgUrl.toUpperCase().endsWith(".PNG")){
            _MsgContent.setImageFormat(3);
        }else if (imgUrl.toUpperCase().endsWith(".BMP")){
            _MsgContent.setImageFormat(4);
        }else {
            _MsgContent.setImageFormat(255);
        }
        _MsgContent.setImageInfoArray(imgList_Msg);

        MsgBodyBean msgBodyBean = new MsgBodyBean();
        // Exactly one body element is sent, tagged with this fixed type string; its content
        // carries the UUID, the format code and the three image entries.
        msgBodyBean.setMsgType("TIMImageElem");
        msgBodyBean.setMsgContent(_MsgContent);
        List<MsgBodyBean>  _MsgBody = new ArrayList<>();
        _MsgBody.add(msgBodyBean);
        txImageMessage.setMsgBody(_MsgBody);



        // This JSON text is held as a Java String, so Gson writes it as an escaped string value,
        // not as a nested object; the text-message builder uses the same literal.
        String _CloudCustomData = "{\"messageFeature\":{\"needTyping\":1,\"version\":1},\"isPlaying\":\"0\"}";
        txImageMessage.setCloudCustomData(_CloudCustomData);


        // Sound is an empty string, which Gson writes as "" rather than leaving it out. PushFlag
        // ends as 0 and Desc is a fixed text that does not depend on the image. Ext is never set,
        // so it stays null and is omitted.
        OfflinePushInfoBean _OfflinePushInfo = new OfflinePushInfoBean();
        OfflinePushInfoBean.AndroidInfoBean _AndroidInfo = new OfflinePushInfoBean.AndroidInfoBean();
        _AndroidInfo.setSound("");
        _OfflinePushInfo.setPushFlag(0);
        _OfflinePushInfo.setDesc("[图片]");
        _OfflinePushInfo.setPushFlag(0);
        _OfflinePushInfo.setAndroidInfo(_AndroidInfo);
        txImageMessage.setOfflinePushInfo(_OfflinePushInfo);
        // A default Gson instance skips null fields and produces compact output.
        Gson gson = new Gson();
        return gson.toJson(txImageMessage);
    }
    /**
     * Offline-push settings, written by field name under OfflinePushInfo; Ext is absent from
     * build's output because it stays null.
     */
    public static class OfflinePushInfoBean implements Serializable {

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

        public static class MsgContentBean implements Serializable{

            private String UUID;
            private int ImageFormat;
            private List<ImageInfoArrayBean> ImageInfoArray;

            public String getUUID() {
                return UUID;
            }

            public void setUUID(String UUID) {
                this.UUID = UUID;
            }

            public int getImageFormat() {
                return ImageFormat;
            }

            public void setImageFormat(int ImageFormat) {
                this.ImageFormat = ImageFormat;
            }

            public List<ImageInfoArrayBean> getImageInfoArray() {
                return ImageInfoArray;
            }

            public void setImageInfoArray(List<ImageInfoArrayBean> ImageInfoArray) {
                this.ImageInfoArray = ImageInfoArray;
            }

        }
        /**
         * One image entry. The build method gives every entry the caller's width and height
         * unchanged, so no scaling is done for the different Type values.
         */
        public static class ImageInfoArrayBean {

            private int Type;
            private int Size;
            private int Width;
            private int Height;
            private String URL;

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getSize() {
                return Size;
            }

            public void setSize(int Size) {
                this.Size = Size;
            }

            public int getWidth() {
                return Width;
            }

            public void setWidth(int Width) {
                this.Width = Width;
            }

            public int getHeight() {
                return Height;
            }

            public void setHeight(int Height) {
                this.Height = Height;
            }

            public String getURL() {
                return URL;
            }

            public void setURL(String URL) {
                this.URL = URL;
            }
        }
    }
}
