// Stand-in for com.tencent.cos.xml.model.tag.ListBucket (Tencent COS SDK, not served): a bucket listing and its entries.
package com.tencent.cos.xml.model.tag;

import java.util.ArrayList;
import java.util.List;

public class ListBucket {
    public List<Contents> contentsList = new ArrayList<>();
    public boolean isTruncated;
    public String nextMarker;

    public static class Contents {
        public String key;
        public String lastModified;
        public long size;
    }
}
