// Stand-in for TUIKit's IUIKitCallback (tuicore, not served): result of a kit call; both methods do
// nothing unless overridden.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
