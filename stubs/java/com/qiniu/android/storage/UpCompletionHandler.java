// Stand-in for UpCompletionHandler of the Qiniu Android SDK.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * Hears the end of an upload, on the main thread: the key, the outcome and the server's JSON
 * reply (null on failure).
 */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
