// Stand-in for the Tencent IM SDK's V2TIMFriendCheckResult (not served): resultType 0 none, 1 only in my
// list, 2 only in theirs, 3 both.
package com.tencent.imsdk.v2;

public class V2TIMFriendCheckResult {
    private final String userID;
    private final int resultType;

    V2TIMFriendCheckResult(String userID, int resultType) {
        this.userID = userID;
        this.resultType = resultType;
    }

    public String getUserID() {
        return userID;
    }

    public int getResultType() {
        return resultType;
    }
}
