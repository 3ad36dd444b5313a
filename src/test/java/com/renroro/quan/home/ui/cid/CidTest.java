/*
 * Follows two paths into CidActivity, a banner on the discover page and a sub-category cell on the
 * first category page, then checks the launched screen's title, its goods grid and the view intent
 * its first cell starts. homePage() builds MainActivity and waits for a pager page's list, and
 * openCid() launches CidActivity from the captured intent. replaceKey is tested on its own with
 * plain strings.
 */
package com.renroro.quan.home.ui.cid;

import static com.renroro.quan.TestServer.lastRequest;
import static com.renroro.quan.TestServer.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.bean.CatalogueBean;
import com.renroro.quan.home.ui.ViewPagerFragmentAdapter;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class CidTest {
    private MainActivity activity;

    /** Page i of the home ViewPager, once its list has at least n rows. */
    private RecyclerView homePage(int i, int n) {
        TestServer.get();
        SharedPreferencesUtils.setShowPrivacy(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager has no adapter until the category load succeeds, so no page can be reached
        // before this wait ends.
        TestServer.waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(i, false);
        View page = ((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(i).getView();
        RecyclerView rv = (RecyclerView) ((ViewGroup) page).getChildAt(0);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() >= n);
        return rv;
    }

    /** Launches CidActivity with the intent the click started; returns the cells' titles. */
    private List<String> openCid(Intent intent, int type, String title) {
        assertEquals(CidActivity.class.getName(), intent.getComponent().getClassName());
        // The extra tells CidActivity where it came from: 1 for a banner, 2 for a sub-category.
        assertEquals(type, intent.getIntExtra("TYPE_FROM_INTENT_KEY", 0));
        CidActivity cid = Robolectric.buildActivity(CidActivity.class, intent).setup().get();
        // The title bar must show exactly one text, the expected title.
        assertEquals(List.of(title), TestServer.texts(cid.findViewById(R.id.me_titlebar_layout)));
        RecyclerView grid = cid.findViewById(R.id.cid_recyclerview);
        TestServer.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // row() scrolls each cell on screen before its title is read.
            titles.add(((TextView) row(grid, i).findViewById(R.id.item_tv_title)).getText().toString());
        }
        row(grid, 0).performClick();
        Intent view = shadowOf(cid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://detail.tmall.com/item.htm?id="));
        return titles;
    }

    @Test // job 5 (+ job 15: a cid cell opens a Taobao page)
    public void bannerOpensGoods() {
        // The banner's first child holds its pages; the one whose left edge is 0 is the page on
        // screen, and only that one is clicked.
        ViewGroup pages = (ViewGroup) ((ViewGroup) row(homePage(0, 25), 0).findViewById(R.id.recommend_banner)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) pages.getChildAt(i).performClick();
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("夏日连衣裙专场", ((BannerBean.Content) intent.getSerializableExtra("banner")).getName());
        List<String> titles = openCid(intent, 1, "夏日连衣裙专场");
        // The last request that carries an appkey must go to api_all with the configured key
        // placed before q.
        assertTrue(lastRequest("appkey=").startsWith("/api/api_all.ashx?appkey=YOUR_APP_KEY&q="));
        // The banner's goods list gives 7 cells, each titled with the banner's keyword.
        assertEquals(7, titles.size());
        assertTrue(titles.stream().allMatch(t -> t.contains("连衣裙")));
    }

    @Test // job 7 (+ job 15)
    public void subCategoryOpensGoods() {
        RecyclerView grid = (RecyclerView) row(homePage(1, 21), 0);
        row(grid, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("T恤", ((CatalogueBean.Type) intent.getSerializableExtra("CatalogueBean")).getQ());
        List<String> titles = openCid(intent, 2, "T恤");
        // The request must carry cid=1 and the encoded sub-category name as q.
        assertTrue(lastRequest("coupon_amount_start=20").contains("&cid=1&q=T%E6%81%A4&"));
        assertEquals(5, titles.size());
        assertTrue(titles.stream().allMatch(t -> t.contains("T恤")));
    }

    @Test
    public void replaceKey() {
        // The key's value is replaced wherever the key sits in the query.
        assertEquals("u?appkey=k&b=1", CidPresenter.replaceKey("u?appkey=x&b=1", "appkey", "k"));
        assertEquals("u?b=1&appkey=k", CidPresenter.replaceKey("u?b=1&appkey=x", "appkey", "k"));
        // Without the key, or for a blank url, the string comes back unchanged, and null stays
        // null.
        assertEquals("u?b=1", CidPresenter.replaceKey("u?b=1", "appkey", "k"));
        assertEquals(" ", CidPresenter.replaceKey(" ", "appkey", "k"));
        assertNull(CidPresenter.replaceKey(null, "appkey", "k"));
        // A blank new value leaves the old one in place.
        assertEquals("u?appkey=x", CidPresenter.replaceKey("u?appkey=x", "appkey", " "));
    }
}
