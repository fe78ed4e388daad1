// Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener (not served): messages received or modified
// for the logged-in user.
package com.tencent.imsdk.v2;

/**
 * The SDK's listener also has callbacks such as onRecvMessageRevoked, which this stub does not
 * have.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
