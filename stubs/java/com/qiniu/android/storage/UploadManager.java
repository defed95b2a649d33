// Stand-in for UploadManager of the Qiniu Android SDK.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.meltetec.dongtiyan.utile.StringUtiles;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the backend's upload endpoint instead of Qiniu's cloud: the file is the raw
 * body of POST {StringUtiles.URL}upload?key=..&token=..; the backend answers
 * {"key":..,"hash":..} with HTTP 200.
 */
public class UploadManager {
    private static OkHttpClient client = new OkHttpClient();

    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        String mimeType = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        HttpUrl url = HttpUrl.get(StringUtiles.URL + "upload").newBuilder()
                .addQueryParameter("key", key)
                .addQueryParameter("token", token)
                .build();
        // The file is not checked before sending, so an empty file still goes out. A missing one
        // ends as status -1 once OkHttp fails to read it. The SDK reports a zero-size file without
        // making a request.
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(new File(filePath), MediaType.get(mimeType)))
                .build();
        // OkHttp reads the file and sends it on its own thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(completionHandler, key, new ResponseInfo(-1, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                response.close();
                JSONObject json = null;
                String error = null;
                if (response.code() == 200) {
                    try {
                        json = new JSONObject(body);
                    } catch (JSONException e) {
                        error = e.toString();
                    }
                } else {
                    error = body;
                }
                complete(completionHandler, key, new ResponseInfo(response.code(), error), json);
            }
        });
    }

    private static void complete(final UpCompletionHandler completionHandler, final String key,
                                 final ResponseInfo info, final JSONObject response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                completionHandler.complete(key, info, response);
            }
        });
    }
}
