// Stands in for MobTech's MobSDK: privacy consent flag and the application context.
package com.mob;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MobSDK {
    /**
     * Records nothing in this stub; MobSDK uses this call to register whether the user accepted
     * the privacy policy.
     */
    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
