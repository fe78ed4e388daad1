// Stand-in for com.lzy.okgo.model.Progress (OkGo, not served): download progress.
package com.lzy.okgo.model;

public class Progress {
    public String url;
    public String filePath;
    public long currentSize;
    /** -1 when the server gives no length. */
    public long totalSize = -1;
    /** currentSize / totalSize, 0..1 (0 while the length is unknown). */
    public float fraction;
}
