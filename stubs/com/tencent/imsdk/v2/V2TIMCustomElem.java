// Stand-in for the Tencent IM SDK's V2TIMCustomElem (not served): a custom message's bytes (JSON with a
// businessID), its summary text and extension.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Read-only here, while the SDK's V2TIMCustomElem also has setters for data, description and
 * extension.
 */
public class V2TIMCustomElem implements Serializable {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data == null ? new byte[0] : data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
