// Stand-in for the Tencent IM SDK's V2TIMGroupApplication (not served): a request to join a group.
// handleStatus 0 pending, 1 handled by another admin, 2 handled by me; handleResult 0 refused, 1 accepted.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupApplication implements Serializable {
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_OTHER = 1;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF = 2;

    String groupID;
    String fromUser;
    String fromUserNickName;
    String fromUserFaceUrl;
    String requestMsg;
    long addTime;
    int handleStatus;
    int handleResult;
    String handledMsg;
    String handler;

    V2TIMGroupApplication copy() {
        V2TIMGroupApplication a = new V2TIMGroupApplication();
        a.groupID = groupID;
        a.fromUser = fromUser;
        a.fromUserNickName = fromUserNickName;
        a.fromUserFaceUrl = fromUserFaceUrl;
        a.requestMsg = requestMsg;
        a.addTime = addTime;
        a.handleStatus = handleStatus;
        a.handleResult = handleResult;
        a.handledMsg = handledMsg;
        a.handler = handler;
        return a;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserFaceUrl() {
        return fromUserFaceUrl;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public String getHandledMsg() {
        return handledMsg;
    }
}
