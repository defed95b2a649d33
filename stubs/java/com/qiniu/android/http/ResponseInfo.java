// Stand-in for ResponseInfo of the Qiniu Android SDK.
package com.qiniu.android.http;

/**
 * The outcome of an upload: the HTTP status (-1 when no answer came) and the error text.
 */
public class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
