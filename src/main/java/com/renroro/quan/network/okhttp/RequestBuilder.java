/*
 * Abstract fluent builder for HTTP requests. Subclasses set the url and add params and headers,
 * returning themselves from each setter so the calls chain, and then build produces a RequestCall.
 */
package com.renroro.quan.network.okhttp;

import java.util.Map;

abstract public class RequestBuilder {
    
    abstract public RequestBuilder url(String url);

    abstract public RequestBuilder addParams(String key, String value);

    abstract public RequestBuilder addHeader(String key,String value);

    abstract public RequestCall build();

    protected Map<String,String> params;
    protected Map<String,String> headers;

    protected String url;


}
