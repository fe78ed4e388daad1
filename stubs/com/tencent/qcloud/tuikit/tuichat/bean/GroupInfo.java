// Stand-in for TUIKit's chat GroupInfo (tuichat, not served): a group chat's ChatInfo; its member list
// stays empty until someone fills it.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends ChatInfo {
    private String owner;
    private String groupType;
    private String notice;
    private String faceUrl;
    private int memberCount;
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public GroupInfo() {
        setType(TYPE_GROUP);
    }

    public GroupInfo covertTIMGroupDetailInfo(V2TIMGroupInfoResult infoResult) {
        V2TIMGroupInfo info = infoResult == null ? null : infoResult.getGroupInfo();
        if (info == null) return this;
        setId(info.getGroupID());
        setChatName(info.getGroupName());
        owner = info.getOwner();
        groupType = info.getGroupType();
        notice = info.getNotification();
        faceUrl = info.getFaceUrl();
        memberCount = info.getMemberCount();
        return this;
    }

    public String getOwner() {
        return owner;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getNotice() {
        return notice;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
