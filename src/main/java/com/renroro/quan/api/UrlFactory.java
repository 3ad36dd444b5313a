/*
 * Exposes the API root as host, copied from UrlConfig.BASE_URL once.
 */
package com.renroro.quan.api;

public class UrlFactory {
    public static final String host = UrlConfig.BASE_URL;
}
