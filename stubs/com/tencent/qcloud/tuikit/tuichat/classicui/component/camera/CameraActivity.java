// Stand-in for TUIKit's CameraActivity (tuichat, not served). There is no camera here: it "takes" a blank
// frame (a JPEG in the cache folder), hands its path to mCallBack and closes, so the app's flow goes on.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static IUIKitCallback<String> mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IUIKitCallback<String> callback = mCallBack;
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            if (callback != null) callback.onSuccess(file.getAbsolutePath());
        } catch (IOException e) {
            if (callback != null) callback.onError("TUIChat", -1, e.getMessage());
        }
        finish();
    }
}
