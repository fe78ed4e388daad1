// Stand-in for com.tencent.cos.xml.transfer.COSXMLTask (Tencent COS SDK, not served): one copy between a local file
// and the store, run on a worker thread; listeners are called there.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlRequest;
import com.tencent.cos.xml.CosXmlResult;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLTask {
    /**
     * All tasks share one worker thread, so transfers run one after another, while the SDK runs
     * several at once.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final CosXmlRequest request;
    private final File from;
    private final File to;
    private final String accessUrl;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;

    COSXMLTask(CosXmlRequest request, File from, File to, String accessUrl) {
        this.request = request;
        this.from = from;
        this.to = to;
        this.accessUrl = accessUrl;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    /** The copy starts once the result listener is set, so no result is lost to a listener set too late. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        WORKER.execute(this::run);
    }

    private void run() {
        if (!from.isFile()) {
            // A missing source is always reported as a service NoSuchKey, even for an upload,
            // while the SDK reports a missing local file as a client error.
            if (resultListener != null) resultListener.onFail(request, null, new CosXmlServiceException("NoSuchKey: " + from));
            return;
        }
        long total = from.length();
        long done = 0;
        try {
            File dir = to.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (progressListener != null) progressListener.onProgress(done, total);
                }
            }
        } catch (Exception e) {
            if (resultListener != null) resultListener.onFail(request, new CosXmlClientException(e.getMessage(), e), null);
            return;
        }
        CosXmlResult result = new CosXmlResult();
        result.accessUrl = accessUrl;
        if (resultListener != null) resultListener.onSuccess(request, result);
    }
}
