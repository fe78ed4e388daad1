// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager (not served): friends (added at once, no
// verification), remarks, friend groups and the blacklist in the in-process IMStore. A user on the
// receiver's blacklist gets error 20007 on sending.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    private static IMStore store() {
        return IMStore.get();
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        int code = store().addFriend(application);
        if (code == IMStore.ERR_NOT_LOGIN) V2TIMManager.fail(callback, code, "not logged in");
        else V2TIMManager.value(callback, new V2TIMFriendOperationResult(application.userID, code, code == 0 ? "" : "refused"));
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        boolean ok = store().setFriendRemark(info.getUserID(), info.getFriendRemark());
        V2TIMManager.done(callback, ok ? 0 : 30001, ok ? "" : "not a friend");
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        List<V2TIMFriendCheckResult> out = new ArrayList<>();
        for (String id : userIDList) {
            int r = store().checkFriend(id);
            out.add(new V2TIMFriendCheckResult(id, checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE ? r & 1 : r));
        }
        V2TIMManager.value(callback, out);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> out = new ArrayList<>();
        for (String id : userIDList) {
            store().deleteFriend(id, deleteType);
            // Every ID gets result code 0 whatever deleteFriend did, while the SDK gives a
            // per-user error code, for example for someone who is not a friend.
            out.add(new V2TIMFriendOperationResult(id, 0, ""));
        }
        V2TIMManager.value(callback, out);
    }

    /** All groups; the group-name filter is not used. */
    public void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {
        V2TIMManager.value(callback, store().friendGroups());
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.value(callback, store().friendList());
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.value(callback, store().blackList());
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        black(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        black(userIDList, false, callback);
    }

    private void black(List<String> ids, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!V2TIMManager.loggedIn()) {
            V2TIMManager.fail(callback, IMStore.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> out = new ArrayList<>();
        for (String id : ids) {
            boolean ok = store().setBlack(id, add);
            out.add(new V2TIMFriendOperationResult(id, ok ? 0 : IMStore.ERR_INVALID, ok ? "" : "invalid user"));
        }
        V2TIMManager.value(callback, out);
    }
}
