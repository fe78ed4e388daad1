// Stand-in for com.tencent.cos.xml.transfer.TransferManager (Tencent COS SDK, not served): upload copies a local
// file into the store; download copies a stored object out.
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlRequest;
import com.tencent.cos.xml.CosXmlService;

import java.io.File;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /**
     * uploadId is ignored, so no multipart upload is resumed as the SDK would.
     */
    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        File stored = service.objectFile(bucket, cosPath);
        String url = service.getObjectUrl(bucket, service.getConfig().getRegion(), cosPath);
        return new COSXMLTask(new CosXmlRequest(bucket, cosPath), new File(srcPath), stored, url);
    }

    public COSXMLTask download(Context context, String bucket, String cosPath, String savePathDir, String saveFileName) {
        File saved = new File(savePathDir, saveFileName);
        return new COSXMLTask(new CosXmlRequest(bucket, cosPath), service.objectFile(bucket, cosPath), saved, saved.getAbsolutePath());
    }
}
