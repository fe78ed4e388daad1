// Stand-in for the Tencent IM SDK's V2TIMFriendAddApplication (not served): a friend request.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    final String userID;
    int addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
    String friendRemark;
    String friendGroup;
    String addWording;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getFriendGroup() {
        return friendGroup;
    }

    public void setFriendGroup(String friendGroup) {
        this.friendGroup = friendGroup;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }
}
