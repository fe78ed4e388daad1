// Stand-in for com.tencent.cos.xml.model.bucket.GetBucketResult (Tencent COS SDK, not served): the listing.
package com.tencent.cos.xml.model.bucket;

import com.tencent.cos.xml.model.tag.ListBucket;

public class GetBucketResult {
    public ListBucket listBucket;
}
