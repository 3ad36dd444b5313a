/*
 * Robolectric tests of the web pages. NewsDetailActivity and WebActivity load the URL from their
 * extra, the 美团 tab of MainActivity loads a fixed URL, and QuanGuideActivity shows its title. The
 * WebViewClient keeps links inside the view and shows a toast only for main-frame errors.
 * PageOpenUtils' Tmall methods start ACTION_VIEW intents. webView reads the SafeWebView that each
 * page places first inside detail_webview_root.
 */
package com.renroro.quan.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.ui.MainActivity;
import com.renroro.quan.ui.QuanGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * key names the extra the given activity reads: "key_url" for NewsDetailActivity and "bwo_key"
     * for WebActivity.
     */
    private static <T extends Activity> T start(Class<T> type, String key, String url) {
        Intent intent = new Intent().putExtra(key, url);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SafeWebView webView(Activity activity) {
        // The same lookup serves NewsDetailActivity, WebActivity and MainActivity's 美团 tab. All
        // three keep the SafeWebView as child 0 of detail_webview_root.
        return (SafeWebView) ((ViewGroup) activity.findViewById(R.id.detail_webview_root)).getChildAt(0);
    }

    /** Job 14: the web pages load their URL; the 美团 tab its fixed one; the guide's title. */
    @Test
    public void webPagesLoadTheirUrl() {
        String url = "https://example.com/page";
        NewsDetailActivity detail = start(NewsDetailActivity.class, "key_url", url);
        assertEquals(url, shadowOf(webView(detail)).getLastLoadedUrl());
        WebActivity web = start(WebActivity.class, "bwo_key", UrlConfig.TUOMAI_jd);
        assertEquals(UrlConfig.TUOMAI_jd, shadowOf(webView(web)).getLastLoadedUrl());

        // The server and the privacy flag are needed only for MainActivity, set the same way as in
        // MeTest.setUp.
        TestServer.get();
        SharedPreferencesUtils.setShowPrivacy(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        // Tab 3 is the 美团 tab. Running the main looper lets the work posted by the selection run,
        // so the tab's page has loaded its URL before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://dpurl.cn/kaDQFGuz", shadowOf(webView(main)).getLastLoadedUrl());

        QuanGuideActivity guide = Robolectric.buildActivity(QuanGuideActivity.class).setup().get();
        assertEquals(Collections.singletonList("查券教程"),
                TestServer.texts(guide.findViewById(R.id.guide_titlebar)));
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // The proxy answers getUrl with a fixed URI and every other method with mainFrame. So
        // isForMainFrame gives mainFrame, and only getUrl or boolean-returning methods can be
        // called on it.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("https://example.com/") : mainFrame);
    }

    /** Job 14: links stay in the view; only main-frame errors are shown (SToast). */
    @Test
    public void webViewClientKeepsLinksAndReportsMainFrameErrors() {
        NewsDetailActivity detail = start(NewsDetailActivity.class, "key_url", "https://example.com/");
        SafeWebView view = webView(detail);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // false means the WebView loads the link itself instead of handing it elsewhere.
        assertFalse(client.shouldOverrideUrlLoading(view, request(true)));
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        };
        client.onReceivedError(view, request(false), error);
        // A subresource error (mainFrame false) shows nothing. No toast has appeared in this test
        // yet, so getLatestToast is null.
        assertNull(ShadowToast.getLatestToast());
        client.onReceivedError(view, request(true), error);
        // The toast has a custom view; its toast_text_id text carries the error description.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_id);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", text.getText().toString());
    }

    /** Job 15: 天猫超市 and 天猫国际 open a Taobao page for their fixed URLs. */
    @Test
    public void tmallPagesOpenTaobaoPage() {
        // A plain Activity is enough, since the check only reads the intents started from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageOpenUtils.startTianMaoChaoShi(activity);
        Intent chaoShi = shadowOf(activity).getNextStartedActivity();
        PageOpenUtils.startTianMaoGuoJi(activity);
        // Each getNextStartedActivity removes one intent, so chaoShi and guoJi hold the intents in
        // the order of the two calls.
        Intent guoJi = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chaoShi.getAction());
        assertEquals(UrlConfig.TIANMAO_URL, chaoShi.getDataString());
        assertEquals(Intent.ACTION_VIEW, guoJi.getAction());
        assertEquals(UrlConfig.tianmaoguoji, guoJi.getDataString());
    }
}
