/*
 * Shows a fixed web page inside a fragment. On view creation it builds a SafeWebView in code, adds
 * it to the root layout so that it fills it, hands it to a NewsDetailPresenter and loads the
 * configured address. The refresh, load-more and page-progress callbacks do nothing, so pulling
 * the view does not reload the page.
 */
package com.renroro.quan.home.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.renroro.quan.R;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.lib.fragment.BaseFragment;
import com.renroro.quan.web.DetailContract;
import com.renroro.quan.web.NewsDetailPresenter;
import com.renroro.quan.web.SafeWebView;
import com.liaoinstan.springview.widget.SpringView;

public class WebFragment extends BaseFragment implements SpringView.OnFreshListener,
        DetailContract.View {

    private SafeWebView mWebView;
    private DetailContract.Presenter mNewsDetailPresenter;
    private LinearLayout mLinearLayout;
    private static final String TAG = "WebFragment";

    public WebFragment() {
        // Required empty public constructor
    }

    public static WebFragment newInstance() {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment, null);
        init(view);
        return view;
    }

    private void init(View view){

        mLinearLayout = view.findViewById(R.id.detail_webview_root);
        // The web view is created in code rather than inflated, and it is attached to the root
        // before the presenter receives it.
        mWebView = new SafeWebView(view.getContext());
        mWebView.setFocusable(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLinearLayout.addView(mWebView, params);

        // The presenter gets the web view through init before the address is requested with
        // loadUrl.
        mNewsDetailPresenter = new NewsDetailPresenter(this);
        mNewsDetailPresenter.init(mWebView);
        mNewsDetailPresenter.loadUrl(UrlConfig.TUOMAI_MEITUAN2);
    }

    @Override
    public void setPresenter(DetailContract.Presenter presenter) {
        // This replaces the presenter reference created in init with whichever presenter registers
        // itself.
        mNewsDetailPresenter = presenter;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void showLoadErrorMessage(String msg) {

    }
}
