// Stands in for Sophix's SophixManager (hot-fix): keeps the settings, never loads a patch; a query reports "no patch".
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.ArrayList;
import java.util.List;

public class SophixManager {
    /** status code reported when there is no new patch */
    public static final int CODE_NO_PATCH = 6;
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private List<String> tags = new ArrayList<>();
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Loads nothing here, while Sophix loads an installed patch.
     */
    public void initialize() {
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void queryAndLoadNewPatch() {
        // Answers at once, during this call, with the no-patch code instead of querying the patch
        // server as Sophix does.
        if (listener != null) listener.onLoad(0, CODE_NO_PATCH, "no new patch for " + appVersion, 0);
    }
}
