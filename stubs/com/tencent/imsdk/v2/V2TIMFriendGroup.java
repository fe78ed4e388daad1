// Stand-in for the Tencent IM SDK's V2TIMFriendGroup (not served): a named group of friends.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendGroup {
    private final String name;
    private final List<String> friendIDList;

    V2TIMFriendGroup(String name, List<String> friendIDList) {
        this.name = name;
        this.friendIDList = friendIDList;
    }

    public String getName() {
        return name;
    }

    public List<String> getFriendIDList() {
        return friendIDList;
    }
}
