// Stand-in for the calling kit behind TUICore's "TUICallingService" (audio/video calls; not served and not rebuilt).
// "call" opens this plain full-screen page over the current screen: the callee(s) by IM nickname (or ID) and the call
// type (语音通话 for "audio", 视频通话 for "video"), with a hang-up that closes it. No audio, video or call records.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CallStandInActivity extends Activity {
    private static final String USERS = "userIDs", TYPE = "type";

    /** TUICallingService "call": param "userIDs" (a String array) and "type" ("audio" or "video"). */
    public static void call(Context context, Map<String, Object> param) {
        Object users = param.get(USERS);
        context.startActivity(new Intent(context, CallStandInActivity.class)
                .putExtra(USERS, users instanceof String[] ? (String[]) users : new String[0])
                .putExtra(TYPE, String.valueOf(param.get(TYPE)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private TextView text(String s, int sp) {
        TextView v = new TextView(this);
        v.setText(s);
        v.setTextSize(sp);
        v.setTextColor(Color.WHITE);
        v.setGravity(Gravity.CENTER);
        v.setPadding(0, 0, 0, 48);
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] users = getIntent().getStringArrayExtra(USERS);
        TextView callee = text(TextUtils.join("、", users), 24);
        V2TIMManager.getInstance().getUsersInfo(Arrays.asList(users), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> profiles) {
                List<String> names = new ArrayList<>();
                for (String id : users) {
                    String name = id;
                    for (V2TIMUserFullInfo p : profiles) if (id.equals(p.getUserID()) && !TextUtils.isEmpty(p.getNickName())) name = p.getNickName();
                    names.add(name);
                }
                callee.setText(TextUtils.join("、", names));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(0xFFE53935);
        hangUp.setOnClickListener(v -> finish());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(0xFF263238);
        page.addView(callee);
        page.addView(text("video".equals(getIntent().getStringExtra(TYPE)) ? "视频通话" : "语音通话", 16));
        page.addView(hangUp);
        setContentView(page);
    }
}
