// Stand-in for the trade SDK's AlibcTrade: openByUrl opens the page the way the SDK's H5
// fallback does, with an ACTION_VIEW intent. Nothing is bought, so no trade success is reported.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    // Reported through onFailure when no activity can open the URL.
    public static final int ERROR_NO_HANDLER = -1;

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callback.onFailure(ERROR_NO_HANDLER, "no activity can open " + url);
        }
    }
}
