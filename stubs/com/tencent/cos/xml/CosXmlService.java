// Stand-in for com.tencent.cos.xml.CosXmlService (Tencent COS SDK, not served): no network; objects live in a
// local store, files/cos/<bucket>/<key> under the app's files dir; their URL is <backend>/cos/<bucket>/<key> (the
// backend stand-in serves the store, as COS serves its objects over http) or, with no backend, the file's file:// URL.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.bucket.GetBucketRequest;
import com.tencent.cos.xml.model.bucket.GetBucketResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.cos.xml.model.tag.ListBucket;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CosXmlService {
    /** A listing page holds at most this many keys, as COS's GET Bucket does by default. */
    private static final int MAX_KEYS = 1000;
    private final Context context;
    private final CosXmlServiceConfig config;
    private static File store;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        store = new File(this.context.getFilesDir(), "cos");
    }

    /** A stored object by its "bucket/key" path (what the backend stand-in serves). */
    public static File stored(String path) {
        return new File(store, path);
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** Where the object is kept. */
    public File objectFile(String bucket, String key) {
        return new File(new File(new File(context.getFilesDir(), "cos"), bucket), key.startsWith("/") ? key.substring(1) : key);
    }

    public String getObjectUrl(String bucket, String region, String key) {
        String host = System.getProperty("meetion.backend");
        if (host != null) return host + "/cos/" + bucket + "/" + (key.startsWith("/") ? key.substring(1) : key);
        return Uri.fromFile(objectFile(bucket, key)).toString();
    }

    /** The bucket's stored objects whose key starts with the request's prefix and follows its marker, in key
     *  order, at most MAX_KEYS a page. */
    public GetBucketResult getBucket(GetBucketRequest request) {
        File root = new File(new File(context.getFilesDir(), "cos"), request.bucket);
        ListBucket list = new ListBucket();
        ArrayDeque<File> dirs = new ArrayDeque<>();
        dirs.add(root);
        while (!dirs.isEmpty()) {
            File[] files = dirs.poll().listFiles();
            if (files == null) continue;
            for (File f : files) {
                if (f.isDirectory()) {
                    dirs.add(f);
                    continue;
                }
                String key = root.toURI().relativize(f.toURI()).getPath();
                if (!key.startsWith(request.getPrefix()) || key.compareTo(request.getMarker()) <= 0) continue;
                ListBucket.Contents c = new ListBucket.Contents();
                c.key = key;
                c.size = f.length();
                c.lastModified = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(new Date(f.lastModified()));
                list.contentsList.add(c);
            }
        }
        list.contentsList.sort((a, b) -> a.key.compareTo(b.key));
        if (list.contentsList.size() > MAX_KEYS) {
            list.contentsList = new ArrayList<>(list.contentsList.subList(0, MAX_KEYS));
            list.isTruncated = true;
            list.nextMarker = list.contentsList.get(MAX_KEYS - 1).key;
        }
        GetBucketResult result = new GetBucketResult();
        result.listBucket = list;
        return result;
    }

    public DeleteObjectResult deleteObject(DeleteObjectRequest request) throws CosXmlServiceException {
        File f = objectFile(request.bucket, request.cosPath);
        // Deleting a key that is not stored throws here, while COS answers a delete of a missing
        // object with success.
        if (!f.delete()) throw new CosXmlServiceException("NoSuchKey: " + request.cosPath);
        return new DeleteObjectResult();
    }
}
