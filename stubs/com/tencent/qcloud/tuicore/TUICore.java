// Stand-in for TUIKit's TUICore (tuicore, not served): opens the kit's pages by name. The C2C and group
// chat pages are the app's ChatActivity and ChatGroupActivity; startContainerActivity opens the app's
// ContainerActivity with a fragment. callService hands "TUICallingService" "call" to the calling stand-in's page
// (tuicallkit.CallStandInActivity); other services log and return null.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuicallkit.CallStandInActivity;

import java.util.HashMap;
import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final String APP = "com.gartenor.meetion";
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        // In this stub, only these two page names resolve, and any other name is logged and opens
        // nothing. The real TUICore opens the kit's own pages by name.
        PAGES.put("TUIC2CChatActivity", APP + ".ui.view.chat.ChatActivity");
        PAGES.put("TUIGroupChatActivity", APP + ".ui.view.chat.ChatGroupActivity");
    }

    private static Intent intent(Context context, String activityName, Bundle param) {
        String cls = PAGES.get(activityName);
        if (cls == null || context == null) {
            Log.w(TAG, "no page for " + activityName);
            return null;
        }
        Intent intent = new Intent().setClassName(context, cls);
        if (param != null) intent.putExtras(param);
        return intent;
    }

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUIConfig.getAppContext();
        Intent intent = intent(context, activityName, param);
        if (intent == null) return;
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** starter: an Activity or a Fragment; requestCode below 0 starts without a result. */
    public static void startActivity(Object starter, String activityName, Bundle param, int requestCode) {
        if (starter instanceof Fragment) {
            Intent intent = intent(((Fragment) starter).getContext(), activityName, param);
            if (intent != null) ((Fragment) starter).startActivityForResult(intent, requestCode);
        } else if (starter instanceof Activity) {
            Intent intent = intent((Activity) starter, activityName, param);
            if (intent != null) ((Activity) starter).startActivityForResult(intent, requestCode);
        } else {
            startActivity(activityName, param);
        }
    }

    /** The app's generic fragment host: extras "fragment" (class name) and "bundle". */
    public static void startContainerActivity(String fragment, Bundle bundle) {
        Context context = TUIConfig.getAppContext();
        if (context == null) return;
        Intent intent = new Intent().setClassName(context, APP + ".ui.view.container.ContainerActivity");
        intent.putExtra("fragment", fragment);
        if (bundle != null) intent.putExtra("bundle", bundle);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        if ("TUICallingService".equals(serviceName) && "call".equals(method) && TUIConfig.getAppContext() != null) {
            CallStandInActivity.call(TUIConfig.getAppContext(), param);
            return null;
        }
        Log.w(TAG, "no service " + serviceName + "." + method);
        return null;
    }
}
