// Stand-in for the Tencent IM SDK's V2TIMImageElem (not served): an image message's file (a local path or
// URL; there is no upload, both sides read the same path).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMImageElem implements Serializable {
    /**
     * Only a path is kept, unlike the SDK's element, which also lists original, large and
     * thumbnail copies of the uploaded image.
     */
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
