/*
 * Drives the second bottom tab of MainActivity, a goods list, against the test data server: paging
 * and refresh by pulls, the footer after a failed or empty page, and copying a goods password to
 * the clipboard. setUp() opens the tab and waits for the 20 rows of page 1, so every test starts
 * from that state.
 */
package com.renroro.quan.home.ui.good;

import static com.renroro.quan.TestServer.lastRequest;
import static com.renroro.quan.TestServer.pull;
import static com.renroro.quan.TestServer.settle;
import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.home.holder.GoodItemViewHolder;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GoodTest {
    private View mRoot;
    private RecyclerView mList;
    private ViewGroup mSpring;

    @Before
    public void setUp() {
        TestServer.get();
        SharedPreferencesUtils.setShowPrivacy(true);
        mRoot = TestServer.showTab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        mList = mRoot.findViewById(R.id.list_recycle_view);
        mSpring = mRoot.findViewById(R.id.list_root_view);
        // 20 rows is one page; the later counts of 40 and back to 20 follow from it.
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 20);
    }

    /** Job 10: today's goods under 好物推荐; pull up appends page 2, pull down reloads page 1. */
    @Test
    public void goodsPage() {
        assertTrue(TestServer.texts(mRoot.findViewById(R.id.titlebar_layout)).contains("好物推荐"));
        pull(mList, false);
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 40);
        assertTrue(lastRequest("today=1").contains("?page=2&"));
        pull(mList, true);
        // A pull down replaces the 40 rows with page 1 again.
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 20);
        assertTrue(lastRequest("today=1").contains("?page=1&"));
    }

    /** Job 10 rule: a failed load-more hides the footer and the next one asks the same page. */
    @Test
    public void failedLoadMoreKeepsPage() {
        View footer = footer();
        TestServer.get().setBroken(true);
        try {
            pull(mList, false);
            // The footer shows as soon as the pull ends, before the broken server answers.
            assertEquals(View.VISIBLE, footer.getVisibility());
            // The presenter's log is the only sign that the failure was handled.
            TestServer.waitUntil(() -> !ShadowLog.getLogsForTag("GoodPresenter").isEmpty());
        } finally {
            TestServer.get().setBroken(false);
        }
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(20, mList.getAdapter().getItemCount());
        assertTrue(lastRequest("today=1").contains("?page=2&"));
        pull(mList, false);
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 40);
        // The retry asks for page 2 again, so the failed page was not counted.
        assertTrue(lastRequest("today=1").contains("?page=2&"));
    }

    /** Job 10 rule: the empty page past the end hides the footer too. */
    @Test
    public void lastPageHidesFooter() {
        TestServer.pullToEnd(mList);
        assertEquals(View.GONE, footer().getVisibility());
    }

    private View footer() {
        View footer = null;
        // Scans every child and keeps the last DefaultFooter, giving null if the SpringView has
        // none.
        for (int i = 0; i < mSpring.getChildCount(); i++) {
            if (mSpring.getChildAt(i) instanceof DefaultFooter) {
                footer = mSpring.getChildAt(i);
            }
        }
        return footer;
    }

    /** Job 16: getTkl(goods link) copies the goods' Taobao password; empty sends nothing; unknown copies nothing. */
    @Test
    public void tklToClipboard() {
        String url = ((BaseTaoKeBean.Content) ((MultiTypeAdapter) mList.getAdapter()).getItems().get(0)).getItem_url();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Settling first means the request count below covers only the calls getTkl makes.
        settle();
        int before = TestServer.get().getRequests().size();
        GoodItemViewHolder holder = new GoodItemViewHolder();
        // An empty link sends no request at all.
        holder.getTkl("");
        assertEquals(before, TestServer.get().getRequests().size());
        // An unknown link's call ends without anything being copied.
        holder.getTkl("1");
        settle();
        assertFalse(clipboard.hasPrimaryClip());
        holder.getTkl(url);
        TestServer.waitUntil(clipboard::hasPrimaryClip);
        // The path is URL-decoded before the search, because the goods link travels encoded inside
        // num_iid.
        assertTrue(TestServer.get().getRequests().stream().anyMatch(
                r -> r.startsWith("/api/open_gaoyongzhuanlian.ashx?")
                        && URLDecoder.decode(r, StandardCharsets.UTF_8).contains("num_iid=" + url + "&")));
        String tkl = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The password must hold more than the two ￥ marks that open and close it.
        assertTrue(tkl, tkl.length() > 2 && tkl.startsWith("￥") && tkl.endsWith("￥"));
    }
}
