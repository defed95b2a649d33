// Stand-in for UploadOptions of the Qiniu Android SDK.
package com.qiniu.android.storage;

import java.util.Map;

/**
 * Options of one upload; only the MIME type is used (null: application/octet-stream).
 */
public class UploadOptions {
    String mimeType;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc, Object progressHandler,
                         Object cancellationSignal) {
        this.mimeType = mimeType;
    }
}
