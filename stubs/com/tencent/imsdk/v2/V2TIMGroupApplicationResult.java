// Stand-in for the Tencent IM SDK's V2TIMGroupApplicationResult (not served): the join requests of the
// groups the logged-in user owns or administers.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupApplicationResult {
    private final int unreadCount;
    private final List<V2TIMGroupApplication> groupApplicationList;

    V2TIMGroupApplicationResult(int unreadCount, List<V2TIMGroupApplication> list) {
        this.unreadCount = unreadCount;
        this.groupApplicationList = list;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public List<V2TIMGroupApplication> getGroupApplicationList() {
        return groupApplicationList;
    }
}
