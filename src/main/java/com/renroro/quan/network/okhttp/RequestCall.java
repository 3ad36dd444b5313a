/*
 * Turns a url, query params and headers into an OkHttp GET and runs it on OkHttp's background
 * threads. Success and failure both come back through StringCallback, posted to the main looper.
 * Network failures, non-2xx codes and errors while reading the body all take the same onError
 * path.
 */
package com.renroro.quan.network.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built GET request. execute sends it asynchronously and reports on the main thread.
 */
public class RequestCall {
    /**
     * One client is shared by every call, so its connection pool and dispatcher threads are
     * reused.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    private final String mUrl;
    private final Map<String, String> mParams;
    private final Map<String, String> mHeaders;

    public RequestCall(String url, Map<String, String> params, Map<String, String> headers) {
        mUrl = url;
        mParams = params;
        mHeaders = headers;
    }

    /**
     * An invalid url throws IllegalArgumentException here, before anything is sent.
     */
    public void execute(final StringCallback callback) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(mUrl).newBuilder();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        final Request request = builder.build();

        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx answer is reported as an error, like a network failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // The whole body is read here on the background thread before the switch to
                    // main, so the callback only gets a finished String.
                    final String body = response.body().string();
                    runOnMain(() -> callback.onResponse(body));
                } catch (IOException e) {
                    postError(callback, request, e);
                } finally {
                    // Runs on every path, so the connection is released even when the status check
                    // threw before the body was read.
                    response.close();
                }
            }
        });
    }

    /**
     * Reports both kinds of failure on the main thread, together with the request that failed.
     */
    private static void postError(final StringCallback callback, final Request request, final Exception e) {
        runOnMain(() -> callback.onError(request, e));
    }

    private static void runOnMain(Runnable runnable) {
        // A new Handler is made per post, but all posts go to the same main looper queue and run
        // in the order posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
