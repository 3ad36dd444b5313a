package com.renroro.quan.home.ui.good;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.container.DefaultFooter;
import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.home.holder.GoodItemViewHolder;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.network.RetrofitManager;
import com.renroro.quan.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class GoodTest {
    private View mRoot;
    private RecyclerView mList;
    private ViewGroup mSpring;

    @Before
    public void setUp() {
        TestServer.get();
        SharedPreferencesUtils.setShowPrivacy(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(1).select();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                mRoot = f.getView();
            }
        }
        mList = mRoot.findViewById(R.id.list_recycle_view);
        mSpring = mRoot.findViewById(R.id.list_root_view);
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 20);
    }

    /** Scrolls to the top (refresh) or the end (load more), then pulls the SpringView. */
    private void pull(boolean down) {
        mList.scrollToPosition(down ? 0 : mList.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        int y = down ? 900 : 100;
        int[][] events = {{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, y}, {MotionEvent.ACTION_UP, y}};
        for (int[] e : events) {
            MotionEvent ev = MotionEvent.obtain(t, t, e[0], 100, e[1], 0);
            mSpring.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    private static String lastTodayRequest() {
        List<String> requests = TestServer.get().getRequests();
        for (int i = requests.size() - 1; ; i--) {
            if (requests.get(i).contains("today=1")) {
                return requests.get(i);
            }
        }
    }

    /** Job 10: today's goods under 好物推荐; pull up appends page 2, pull down reloads page 1. */
    @Test
    public void goodsPage() {
        assertTrue(TestServer.texts(mRoot.findViewById(R.id.titlebar_layout)).contains("好物推荐"));
        pull(false);
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 40);
        assertTrue(lastTodayRequest().contains("?page=2&"));
        pull(true);
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 20);
        assertTrue(lastTodayRequest().contains("?page=1&"));
    }

    /** Job 10 rule: a failed load-more hides the footer and the next one asks the same page. */
    @Test
    public void failedLoadMoreKeepsPage() {
        View footer = null;
        for (int i = 0; i < mSpring.getChildCount(); i++) {
            if (mSpring.getChildAt(i) instanceof DefaultFooter) {
                footer = mSpring.getChildAt(i);
            }
        }
        TestServer.get().setBroken(true);
        try {
            pull(false);
            assertEquals(View.VISIBLE, footer.getVisibility());
            TestServer.waitUntil(() -> !ShadowLog.getLogsForTag("GoodPresenter").isEmpty());
        } finally {
            TestServer.get().setBroken(false);
        }
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(20, mList.getAdapter().getItemCount());
        assertTrue(lastTodayRequest().contains("?page=2&"));
        pull(false);
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 40);
        assertTrue(lastTodayRequest().contains("?page=2&"));
    }

    /** Job 16: getTkl copies the goods' Taobao password; empty sends nothing; unknown copies nothing. */
    @Test
    public void tklToClipboard() {
        String id = ((BaseTaoKeBean.Content) ((MultiTypeAdapter) mList.getAdapter()).getItems().get(0)).getTao_id();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        OkHttpClient client = (OkHttpClient) RetrofitManager.getRetrofit().callFactory();
        TestServer.waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        int before = TestServer.get().getRequests().size();
        GoodItemViewHolder holder = new GoodItemViewHolder();
        holder.getTkl("");
        assertEquals(before, TestServer.get().getRequests().size());
        holder.getTkl("1");
        TestServer.waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        assertFalse(clipboard.hasPrimaryClip());
        holder.getTkl(id);
        TestServer.waitUntil(clipboard::hasPrimaryClip);
        assertTrue(TestServer.get().getRequests().stream().anyMatch(
                r -> r.startsWith("/api/open_gaoyongzhuanlian.ashx?") && r.contains("num_iid=" + id + "&")));
        String tkl = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(tkl, tkl.length() > 2 && tkl.startsWith("￥") && tkl.endsWith("￥"));
    }
}
