/*
 * Wraps OkHttp for form POSTs: post() starts a builder, build() makes a RequestCall, and execute()
 * queues it. Each result is posted to the main thread through a Handler, so a StringCallback can
 * touch views and Toasts. There is one shared client and one handler, created together on first
 * use.
 */
package com.meltetec.dongtiyan.utile.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求: OkHttpUtils.post().url(..).addParams(..).build().execute(callback) posts a form and
 * delivers the reply on the main thread.
 */
public class OkHttpUtils {
    /**
     * Shared by all requests, so connections are pooled. Created only by getClient.
     */
    private static OkHttpClient client;
    /**
     * Bound to the main looper and set in the same step as client, which makes it ready before any
     * request callback can run.
     */
    private static Handler handler;

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    private static synchronized OkHttpClient getClient() {
        // Synchronized lazy creation, so concurrent first calls still build a single client and
        // handler.
        if (client == null) {
            client = new OkHttpClient();
            handler = new Handler(Looper.getMainLooper());
        }
        return client;
    }

    public static class PostFormBuilder {
        private String url;
        /**
         * Each post() gets a fresh form, so parameters never carry over between requests.
         */
        private FormBody.Builder form = new FormBody.Builder();

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            // Keys are added in call order, and a repeated key is sent twice rather than replaced.
            form.add(key, value);
            return this;
        }

        public RequestCall build() {
            // The form body is fixed here, so addParams calls after build() do not reach this
            // request.
            return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
        }
    }

    public static class RequestCall {
        private Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final StringCallback callback) {
            // getClient() runs before enqueue, so handler is already set when the background
            // callbacks use it.
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp calls onFailure on a background thread, so the error is handed to the
                    // main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            // A non-2xx reply is sent down the failure path. For example, a 404
                            // becomes IOException("HTTP 404") in onError.
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // The body is read here on the background thread, since string() does
                        // network I/O. Only the finished text is posted.
                        String body = response.body().string();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(body);
                            }
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    } finally {
                        // Closes the response on every path, including the non-2xx return and a
                        // read error.
                        response.close();
                    }
                }
            });
        }
    }
}
