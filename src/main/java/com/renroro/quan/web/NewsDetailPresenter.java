/*
 * The constructor registers itself with the view. init stores the web view, turns on JavaScript
 * and DOM storage, and installs clients whose callbacks forward finish, main-frame errors and
 * progress to the view. loadUrl only delegates to the stored web view, so init has to run first.
 */
package com.renroro.quan.web;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a SafeWebView and reports page progress, finish and main-frame errors to the view.
 */
public class NewsDetailPresenter implements DetailContract.Presenter {

    private DetailContract.View mView;
    private SafeWebView mWebView;

    public NewsDetailPresenter(DetailContract.View view) {
        mView = view;
        // The view gets this presenter during construction, which is how NewsDetailActivity has
        // mPresenter set without assigning it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init(SafeWebView webView) {
        mWebView = webView;
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are both off by default in a WebView, so pages that need
        // scripts or localStorage depend on these two lines.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links open inside this web view.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mView.onPageFinished();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors of sub resources (images, scripts) are not reported.
                if (request.isForMainFrame()) {
                    // getDescription returns a CharSequence; valueOf turns it into a String and
                    // gives "null" if it is null.
                    mView.showLoadErrorMessage(String.valueOf(error.getDescription()));
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and is passed on unchanged.
                mView.onProgressChanged(newProgress);
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // If init was not called first, mWebView is null and this throws NullPointerException.
        mWebView.loadUrl(url);
    }
}
