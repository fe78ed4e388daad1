// Stand-in for the Tencent IM SDK's V2TIMMessage (not served). A message of the in-process IM (IMStore):
// what the managers hand out is a copy, so a change reaches the other side only through modifyMessage.
// Serializable: it rides in a Bundle.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID = UUID.randomUUID().toString();
    String sender;
    String receiver;
    String groupID;
    long timestamp;
    long seq;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMLocationElem locationElem;
    String cloudCustomData;
    boolean needReadReceipt;

    V2TIMMessage copy() {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.sender = sender;
        m.receiver = receiver;
        m.groupID = groupID;
        m.timestamp = timestamp;
        m.seq = seq;
        m.status = status;
        m.elemType = elemType;
        m.textElem = textElem;
        m.customElem = customElem;
        m.imageElem = imageElem;
        m.locationElem = locationElem;
        m.cloudCustomData = cloudCustomData;
        m.needReadReceipt = needReadReceipt;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    /** The C2C peer as seen by the logged-in user; null for a group message. */
    public String getUserID() {
        if (groupID != null) return null;
        return sender != null && sender.equals(IMStore.get().loginUser()) ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(IMStore.get().loginUser());
    }

    public String getNickName() {
        return IMStore.get().nickOf(sender);
    }

    public String getFaceUrl() {
        return IMStore.get().faceOf(sender);
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        cloudCustomData = data;
    }

    public void setNeedReadReceipt(boolean need) {
        needReadReceipt = need;
    }
}
