// Stands in for MobTech SecVerify (one-click sign-in) with no operator service: the SIM's number is the system
// property "secverify.phone" (default 13800000000) and its operator "secverify.operator" (default CMCC).
// preVerify succeeds; verify shows the authorisation page built by the LoginAdapter class set with
// setAdapterClass over the top activity, and its login button hands back a token "sv_<phone>_<random>".
package com.mob.secverify;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.LoginAdapter;

import java.util.UUID;

public class SecVerify {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Class<? extends LoginAdapter> adapterClass = LoginAdapter.class;
    private static boolean autoFinish = true;
    private static LoginAdapter page;

    static String phone() {
        return System.getProperty("secverify.phone", "13800000000");
    }

    public static void preVerify(PreVerifyCallback callback) {
        MAIN.post(() -> callback.onComplete(null));
    }

    /**
     * This method and setLandUiSettings do nothing in this stub. SecVerify applies these settings
     * to the layout of its authorisation page, in portrait and landscape.
     */
    public static void setUiSettings(Object settings) {
    }

    public static void setLandUiSettings(Object settings) {
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> cls) {
        adapterClass = cls;
    }

    public static void autoFinishOAuthPage(boolean auto) {
        autoFinish = auto;
    }

    public static void verify(GetTokenCallback callback) {
        MAIN.post(() -> {
            Activity top = ActivityUtils.getTopActivity();
            if (top == null) {
                callback.onFailure(new VerifyException(6119140, "no activity to show the authorisation page"));
                return;
            }
            finishOAuthPage();
            try {
                page = adapterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                callback.onFailure(new VerifyException(6119141, e.toString()));
                return;
            }
            page.open(top, phone(), () -> {
                String token = "sv_" + phone() + "_" + UUID.randomUUID().toString().replace("-", "");
                callback.onComplete(new VerifyResult(UUID.randomUUID().toString(), token,
                        System.getProperty("secverify.operator", "CMCC")));
                if (autoFinish) finishOAuthPage();
            });
        });
    }

    public static void finishOAuthPage() {
        if (page != null) {
            page.close();
            page = null;
        }
    }
}
