// Stand-in for com.tencent.cos.xml.model.object.DeleteObjectRequest (Tencent COS SDK, not served): one object to delete.
package com.tencent.cos.xml.model.object;

public class DeleteObjectRequest {
    public final String bucket;
    public final String cosPath;

    public DeleteObjectRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
