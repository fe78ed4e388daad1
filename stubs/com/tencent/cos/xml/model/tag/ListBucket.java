// Stand-in for com.tencent.cos.xml.model.tag.ListBucket (Tencent COS SDK, not served): a bucket listing entry.
package com.tencent.cos.xml.model.tag;

public class ListBucket {
    public static class Contents {
        public String key;
        public String lastModified;
        public long size;
    }
}
