// Stand-in for TUIKit's FileUtil (tuichat, not served): copies a video file into the app's Movies folder
// (what stands for the gallery here); false when the path is no readable file.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    public static boolean saveVideoToGallery(Context context, String videoPath) {
        File src = videoPath == null ? null : new File(videoPath);
        if (context == null || src == null || !src.isFile()) return false;
        // Copies into the app's own Movies folder, which the system gallery does not list, unlike
        // TUIKit, which adds the video to the shared media store.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(new File(dir, src.getName()))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
