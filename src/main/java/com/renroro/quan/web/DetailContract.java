/*
 * Pairs the web page view with its presenter. The presenter owns the web view setup and forwards
 * page events to the view.
 */
package com.renroro.quan.web;

import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

public interface DetailContract {

    interface View extends BaseView<Presenter> {

        void onPageFinished();

        void onProgressChanged(int progress);

        void showLoadErrorMessage(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * Must be called before loadUrl, which uses the web view stored here.
         */
        void init(SafeWebView webView);

        void loadUrl(String url);
    }
}
