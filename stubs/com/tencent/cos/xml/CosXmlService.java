// Stand-in for com.tencent.cos.xml.CosXmlService (Tencent COS SDK, not served): no network; objects live in a
// local store, files/cos/<bucket>/<key> under the app's files dir, and their URL is that file's file:// URL.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** Where the object is kept. */
    public File objectFile(String bucket, String key) {
        return new File(new File(new File(context.getFilesDir(), "cos"), bucket), key.startsWith("/") ? key.substring(1) : key);
    }

    public String getObjectUrl(String bucket, String region, String key) {
        return Uri.fromFile(objectFile(bucket, key)).toString();
    }
}
