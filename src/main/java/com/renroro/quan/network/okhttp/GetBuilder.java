/*
 * Collects a url, query params and headers and hands them to a RequestCall. Each setter returns
 * this so calls chain, e.g. get().url(u).addParams("a", "1").build().execute(cb).
 */
package com.renroro.quan.network.okhttp;

import java.util.LinkedHashMap;

/**
 * Builder for a GET request. Params become query parameters, in the order they were added.
 */
public class GetBuilder extends RequestBuilder {

    public GetBuilder() {
        params = new LinkedHashMap<>();
        headers = new LinkedHashMap<>();
    }

    @Override
    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public RequestBuilder addParams(String key, String value) {
        // A repeated key replaces the earlier value but keeps its first position in the map.
        params.put(key, value);
        return this;
    }

    @Override
    public RequestBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    @Override
    public RequestCall build() {
        // The maps are passed on without a copy, so adding to this builder after build still
        // changes that call before execute.
        return new RequestCall(url, params, headers);
    }
}
