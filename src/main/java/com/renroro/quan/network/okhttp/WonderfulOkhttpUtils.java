package com.renroro.quan.network.okhttp;

/**
 * Entry point for plain OkHttp requests, e.g. get().url(url).build().execute(callback).
 */
public class WonderfulOkhttpUtils {

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
