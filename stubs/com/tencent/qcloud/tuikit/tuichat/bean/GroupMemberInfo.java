// Stand-in for TUIKit's chat GroupMemberInfo (tuichat, not served): a member of GroupInfo.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private final String account;

    public GroupMemberInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
