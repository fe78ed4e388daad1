// Stand-in for com.tencent.cos.xml.model.CosXmlResult (Tencent COS SDK, not served): a finished task's object URL.
package com.tencent.cos.xml;

public class CosXmlResult {
    public String accessUrl;
}
