/*
 * Robolectric tests that start MainActivity, select the 我的 or 查券 tab, click rows and check which
 * activity each click starts. tabList selects a bottom tab and finds that tab's list, and click
 * taps one laid-out row and returns the intent it started. The intent is then checked in one of
 * two ways. assertWebPage expects NewsDetailActivity with the URL under "key_url".
 * assertTaobaoPage expects an ACTION_VIEW intent whose data is the URL.
 */
package com.renroro.quan.home.ui.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.ui.MainActivity;
import com.renroro.quan.ui.QuanGuideActivity;
import com.renroro.quan.web.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The tall screen lets the lists lay out every row. findViewHolderForAdapterPosition gives null
 * for a row that is not laid out, and click would then fail with a NullPointerException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class MeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // This runs before the activity is built, so whatever TestServer.get() sets up is in place
        // when MainActivity starts.
        TestServer.get();
        SharedPreferencesUtils.setShowPrivacy(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects a bottom tab and returns the list of the fragment it shows. */
    private RecyclerView tabList(int tab) {
        // Tab 4 is the 我的 tab and tab 2 is the 查券 tab, as the test comments below name them.
        return TestServer.showTab(activity, tab).findViewById(R.id.list_recycle_view);
    }

    private Intent click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the intent
        // of its own click. A click that starts nothing gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertWebPage(Intent intent, String url) {
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // "key_url" is the extra that NewsDetailActivity loads in WebTest.
        assertEquals(url, intent.getStringExtra("key_url"));
    }

    private static void assertTaobaoPage(Intent intent, String url) {
        // A Taobao page is recognised only by ACTION_VIEW with the URL as data, not by a target
        // component.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Job 12: the 我的 tools list and where each kind of entry leads. */
    @Test
    public void meToolsOpenWhatTheirTypeNames() {
        RecyclerView list = tabList(4);
        assertEquals(Arrays.asList("查券教程", "帮助和反馈", "隐私政策", "用户协议", "生活服务",
                "饿了么", "美团", "肯德基", "京东", "苏宁", "拼多多"), TestServer.texts(list));

        // Row 0 (查券教程) opens an activity by component rather than by URL.
        assertEquals(QuanGuideActivity.class.getName(), click(list, 0).getComponent().getClassName());
        assertWebPage(click(list, 1), "https://www.wjx.cn/jq/88858878.aspx");
        assertWebPage(click(list, 2), UrlConfig.yszc_url);
        assertWebPage(click(list, 3), UrlConfig.ysxy_url);
        // Row 4, 生活服务, starts no activity, so click gives null.
        assertNull(click(list, 4));
        assertTaobaoPage(click(list, 5), UrlConfig.ELE_URL);
        assertWebPage(click(list, 6), UrlConfig.TUOMAI_MEITUAN);
    }

    /** Job 13: the tools grid (查券 tab): types 10, 11, 12, 15, 25 web page, others Taobao. */
    @Test
    public void toolsGridOpensWebOrTaobaoPageByType() {
        // Row 2 of the 查券 list is the row that holds the nested tools grid.
        View row = tabList(2).findViewHolderForAdapterPosition(2).itemView;
        RecyclerView grid = row.findViewById(R.id.tools_recyclerview);
        assertEquals(10, grid.getAdapter().getItemCount());
        String[] urls = {UrlConfig.ELE_URL, UrlConfig.TUOMAI_MEITUAN, UrlConfig.JUHUASUAN_URL,
                UrlConfig.TIANMAO_URL, UrlConfig.JIANKANG_URL, UrlConfig.TUOMAI_jd,
                UrlConfig.TUOMAI_suning, UrlConfig.TUOMAI_pdd, UrlConfig.TUOMAI_xmyp,
                UrlConfig.TUOMAI_yiyuangou};
        // web[i] says whether urls[i] should open as a web page (true) or a Taobao page (false).
        // Five of the ten are web pages: TUOMAI_MEITUAN, TUOMAI_jd, TUOMAI_suning, TUOMAI_pdd and
        // TUOMAI_xmyp.
        boolean[] web = {false, true, false, false, false, true, true, true, true, false};
        for (int i = 0; i < urls.length; i++) {
            Intent intent = click(grid, i);
            if (web[i]) {
                assertWebPage(intent, urls[i]);
            } else {
                assertTaobaoPage(intent, urls[i]);
            }
        }
    }
}
