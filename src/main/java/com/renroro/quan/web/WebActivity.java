package com.renroro.quan.web;

/**
 * Same page as NewsDetailActivity; PageOpenUtils.startWebActivity puts the URL under "bwo_key".
 */
public class WebActivity extends NewsDetailActivity {

    @Override
    protected String urlKey() {
        return "bwo_key";
    }
}
