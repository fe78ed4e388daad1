// Stand-in for com.tencent.cos.xml.model.object.DeleteObjectResult (Tencent COS SDK, not served).
package com.tencent.cos.xml.model.object;

public class DeleteObjectResult {
    public int httpCode = 204;
}
