package com.meltetec.dongtiyan.utile.okhttp.callback;

import okhttp3.Call;

/**
 * 请求回调, called on the main thread.
 */
public abstract class StringCallback {

    /**
     * 网络失败或 HTTP 状态非 2xx
     */
    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
