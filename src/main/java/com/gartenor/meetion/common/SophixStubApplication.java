/*
 * Serves as the application entry point for the Sophix hot-patch library. During attachBaseContext
 * it calls the superclass, installs MultiDex, then configures and initializes SophixManager with
 * the installed version name. The @SophixEntry annotation names MyApplication as the application
 * class the library runs.
 */
package com.gartenor.meetion.common;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.gartenor.meetion.MyApplication;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {}

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before initSophix, so the Sophix setup below executes after MultiDex has been
        // installed.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        String appVersion;
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(),
                    0).versionName;
        } catch (Exception e) {
            e.fillInStackTrace();
            // Falls back to "0.0.0" so initialization still proceeds when the package info lookup
            // throws.
            appVersion = "0.0.0";
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // 1: 补丁加载成功，12: 补丁预加载成功，需重启生效
                    if(code == 1){
                        Log.d("PRETTY_LOGGER", "sophix load patch success!");
                    }else if(code == 12){
                        Log.d("PRETTY_LOGGER", "sophix preload patch success. restart app to make effect.");
                    }
                }).initialize();
    }
}
