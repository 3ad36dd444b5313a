/*
 * Static helpers that open the app's own pages with intents, or open Taobao links through the
 * Alibaba trade SDK. Page launches go two ways: some pass through ActivityUtils.startActivity,
 * others check for a null context and call startActivity themselves. Every Taobao helper ends in
 * the three-argument startTaoBaoPage, which casts the context to Activity, so those callers must
 * pass an Activity. Extra keys come partly from Constants and partly from string literals that the
 * target activities must read with the same strings.
 */
package com.renroro.quan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.bean.CatalogueBean;
import com.renroro.quan.home.ui.cid.CidActivity;
import com.renroro.quan.home.ui.search.SearchActivity;
import com.renroro.quan.home.ui.searchresult.SearchResultActivity;
import com.renroro.quan.lib.utlis.ActivityUtils;
import com.renroro.quan.ui.PrivacyActivity;
import com.renroro.quan.ui.QuanGuideActivity;
import com.renroro.quan.web.NewsDetailActivity;
import com.renroro.quan.web.WebActivity;

import java.util.HashMap;

/**
 * @desc : 页面之间的跳转
 */

public class PageOpenUtils {

    private static final String TAG = "PageOpenUtils";

    public static void startQuanGuideActivity(Context mContext) {
        Intent webIntent = new Intent(mContext, QuanGuideActivity.class);
        ActivityUtils.startActivity(mContext, webIntent);
    }

    public static void startPrivacyActivity(Context mContext) {
        Intent webIntent = new Intent(mContext, PrivacyActivity.class);
        ActivityUtils.startActivity(mContext, webIntent);
    }

    public static void startResultActivity(Context mContext, String key) {

        Intent callIntent = new Intent(mContext, SearchResultActivity.class);
        // SearchResultActivity has to read the query under this same key.
        callIntent.putExtra(Constants.SEARCH_Q_KEY, key);
        ActivityUtils.startActivity(mContext, callIntent);
    }

    public static void startWebActivity(Context mContext, String url) {

        Intent callIntent = new Intent(mContext, WebActivity.class);
        // The literal key "bwo_key" is not in Constants; WebActivity has to read this exact
        // string.
        callIntent.putExtra("bwo_key", url);
        ActivityUtils.startActivity(mContext, callIntent);
    }

    public static void startNewsDetailActivity(Context mContext, String url) {

        Intent callIntent = new Intent(mContext, NewsDetailActivity.class);
        // Likewise "key_url" must match the key NewsDetailActivity reads.
        callIntent.putExtra("key_url", url);
        ActivityUtils.startActivity(mContext, callIntent);
    }

    public static void startSearchPage(Context context){
        // A null context returns without opening anything.
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void startTianMaoChaoShi(Context context) {
        startTaoBaoPage(context, "", UrlConfig.TIANMAO_URL);
    }
    public static void startTianMaoGuoJi(Context context) {
        startTaoBaoPage(context, "", UrlConfig.tianmaoguoji);
    }

    public static void startCidActivity(Context context, CatalogueBean.Type type){
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, CidActivity.class);
        // The source code tells CidActivity that its payload is under CATALOGUEBEAN rather than
        // BANNER_KEY.
        intent.putExtra(Constants.TYPE_FROM_INTENT, Constants.TYPE_CATALOGUE_FROM);
        intent.putExtra(Constants.CATALOGUEBEAN, type);
        context.startActivity(intent);
    }

    public static void startCidActivityForBanner(Context context, BannerBean.Content type){
        // Unlike startCidActivity, a null payload also aborts here.
        if (context == null || type == null){
            return;
        }
        Intent intent = new Intent(context, CidActivity.class);
        intent.putExtra(Constants.TYPE_FROM_INTENT, Constants.TYPE_BANNER_FROM);
        intent.putExtra(Constants.BANNER_KEY, type);
        context.startActivity(intent);
    }

    /**
     * Delegates with an empty title.
     */
    public static void startTaoBaoPage(Context mContext, String url) {
        startTaoBaoPage(mContext, "", url);
    }

    public static void startTaoBaoPage(Context mContext, String title, String url) {

        /*
            点击链接后，打开淘宝
         */

        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Auto lets the SDK choose between the Taobao client and a web page, and the fail mode set
        // below falls back to H5 when the native open fails.
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        // Only the pid is set per call; the adzone id and taoke appkey reach the SDK through the
        // global parameters set in App, once its init has succeeded.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid(Constants.taobao_pid);
        HashMap<String, String> trackParam = new HashMap<>();
        // The cast throws ClassCastException if a non-Activity context, such as the application
        // context, is passed.
        AlibcTrade.openByUrl(
                (Activity) mContext,
                "trade",
                url,
                null,
                new WebViewClient(),
                new WebChromeClient(),
                alibcShowParams, alibcTaokeParams, trackParam, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        // Success and failure are only logged; callers receive no result.
                        Log.i(TAG, "request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e(TAG, "code=" + code + ", msg=" + msg);
                    }
                });
    }

}
