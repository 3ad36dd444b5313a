package com.renroro.quan.network.okhttp;

import com.google.gson.Gson;

import okhttp3.Request;

/**
 * Receives the body of a RequestCall as a string. Both methods run on the main thread.
 */
public abstract class StringCallback {

    /**
     * For subclasses that parse the response.
     */
    protected Gson gson = new Gson();

    public abstract void onResponse(String response);

    public abstract void onError(Request request, Exception e);
}
