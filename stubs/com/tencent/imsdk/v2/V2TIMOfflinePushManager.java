// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager (not served): there is no push service, so
// foreground/background reports only succeed.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.done(callback, 0, "");
    }

    /**
     * unreadCount is ignored and no app state is reported anywhere, unlike the SDK.
     */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.done(callback, 0, "");
    }
}
