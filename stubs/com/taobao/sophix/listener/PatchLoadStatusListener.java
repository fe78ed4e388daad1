// Stands in for Sophix's PatchLoadStatusListener: patch load status reports.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
