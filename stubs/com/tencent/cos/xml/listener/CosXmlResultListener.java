// Stand-in for com.tencent.cos.xml.listener.CosXmlResultListener (Tencent COS SDK, not served).
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.CosXmlRequest;
import com.tencent.cos.xml.CosXmlResult;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;

public interface CosXmlResultListener {
    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);
}
