// Stand-in for com.tencent.cos.xml.model.bucket.GetBucketRequest (Tencent COS SDK, not served): list a bucket's objects.
package com.tencent.cos.xml.model.bucket;

public class GetBucketRequest {
    public final String bucket;
    private String prefix = "";
    private String marker = "";

    public GetBucketRequest(String bucket) {
        this.bucket = bucket;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    /** The listing starts after this key. */
    public void setMarker(String marker) {
        this.marker = marker == null ? "" : marker;
    }

    public String getMarker() {
        return marker;
    }
}
