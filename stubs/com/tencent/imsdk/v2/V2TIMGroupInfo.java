// Stand-in for the Tencent IM SDK's V2TIMGroupInfo (not served): a group as seen by the logged-in user.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Has no setters, while the SDK's V2TIMGroupInfo has setters such as setGroupName for creating and
 * editing groups.
 */
public class V2TIMGroupInfo implements Serializable {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    String groupID;
    String groupType;
    String groupName;
    String introduction;
    String notification;
    String faceUrl;
    String owner;
    long createTime;
    int memberCount;
    int groupAddOpt;
    long joinTime;
    int role;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNotification() {
        return notification;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    /** Seconds; 0 when the logged-in user is not a member. */
    public long getJoinTime() {
        return joinTime;
    }

    public int getRole() {
        return role;
    }
}
