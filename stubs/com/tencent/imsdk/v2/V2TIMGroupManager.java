// Stand-in for the Tencent IM SDK's V2TIMGroupManager (not served): joined groups, group info, members
// by role, roles, kicking, muting and join applications in the in-process IMStore. Only the owner sets
// roles; owner and admins kick and mute members below them and handle applications.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    private static IMStore store() {
        return IMStore.get();
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (!V2TIMManager.loggedIn()) V2TIMManager.fail(callback, IMStore.ERR_NOT_LOGIN, "not logged in");
        else V2TIMManager.value(callback, store().joinedGroups());
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.value(callback, store().groupsInfo(groupIDList));
    }

    /** filter: 0 all, 1 owner, 2 admins, 4 common members; nextSeq 0 for the first page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMGroupMemberInfoResult r = store().members(groupID, filter, nextSeq);
        if (r == null) V2TIMManager.fail(callback, IMStore.ERR_NO_GROUP, "group not found");
        else V2TIMManager.value(callback, r);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> r = store().membersInfo(groupID, memberList);
        if (r == null) V2TIMManager.fail(callback, IMStore.ERR_NO_GROUP, "group not found");
        else V2TIMManager.value(callback, r);
    }

    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        int code = store().setRole(groupID, userID, role);
        V2TIMManager.done(callback, code, code == 0 ? "" : "no permission or no such member");
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        List<V2TIMGroupMemberOperationResult> r = store().kick(groupID, memberList);
        if (r == null) V2TIMManager.fail(callback, IMStore.ERR_NO_PERMISSION, "no permission");
        else V2TIMManager.value(callback, r);
    }

    /** seconds 0 lifts the mute. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        int code = store().mute(groupID, userID, seconds);
        V2TIMManager.done(callback, code, code == 0 ? "" : "no permission or no such member");
    }

    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        if (!V2TIMManager.loggedIn()) V2TIMManager.fail(callback, IMStore.ERR_NOT_LOGIN, "not logged in");
        else V2TIMManager.value(callback, store().applications());
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        int code = store().handle(application, true, reason);
        V2TIMManager.done(callback, code, code == 0 ? "" : "cannot accept");
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        int code = store().handle(application, false, reason);
        V2TIMManager.done(callback, code, code == 0 ? "" : "cannot refuse");
    }

    public void setGroupApplicationRead(V2TIMCallback callback) {
        // This always reports success with no login check, unlike the SDK, which fails calls made
        // before login.
        store().applicationsRead();
        V2TIMManager.done(callback, 0, "");
    }
}
