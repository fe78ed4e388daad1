// Stand-in for com.tencent.cos.xml.model.CosXmlRequest's role (Tencent COS SDK, not served): which object a task is about.
package com.tencent.cos.xml;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
