package com.renroro.quan.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renroro.quan.R;
import com.renroro.quan.lib.utlis.SToast;

/**
 * Shows the web page whose URL comes in the intent under urlKey().
 */
public class NewsDetailActivity extends AppCompatActivity implements DetailContract.View {

    private SafeWebView mWebView;
    private DetailContract.Presenter mPresenter;
    private LinearLayout mLinearLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_fragment);
        init();
    }

    /**
     * The intent extra holding the URL; must match the key PageOpenUtils puts it under.
     */
    protected String urlKey() {
        return "key_url";
    }

    private void init() {
        mLinearLayout = findViewById(R.id.detail_webview_root);
        // Built in code the same way as WebFragment.
        mWebView = new SafeWebView(this);
        mWebView.setFocusable(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLinearLayout.addView(mWebView, params);

        // The presenter constructor calls setPresenter, so mPresenter is set after this line.
        new NewsDetailPresenter(this);
        mPresenter.init(mWebView);
        mPresenter.loadUrl(getIntent().getStringExtra(urlKey()));
    }

    @Override
    public void setPresenter(DetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void showLoadErrorMessage(String msg) {
        SToast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
