/*
 * Drives the home screen of MainActivity against the test data server: category tabs, the discover
 * page, paging by pulls, failures while the server is broken, and clicks that start view intents.
 * start() builds the activity and keeps the home tab layout and pager; list() and rv() then reach
 * a page's RecyclerView through the pager adapter. Tests that break the server restore it in
 * finally, because TestServer keeps one static server for every test in the run.
 */
package com.renroro.quan.home.ui;

import static com.renroro.quan.TestServer.lastRequest;
import static com.renroro.quan.TestServer.pull;
import static com.renroro.quan.TestServer.row;
import static com.renroro.quan.TestServer.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.renroro.quan.bean.*;
import com.renroro.quan.home.holder.GuessLikeViewHolder;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.home.ui.main.MainContract;
import com.renroro.quan.home.ui.main.MainPresenter;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.ui.MainActivity;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class HomeTest {
    private MainActivity activity;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void setUp() {
        // Starting the server here, before any activity is built, points the app at it ahead of
        // its first request.
        TestServer.get();
        SharedPreferencesUtils.setShowPrivacy(true);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes the first fragment of the support manager as the home fragment that holds the tabs
        // and the pager.
        View home = activity.getSupportFragmentManager().getFragments().get(0).getView();
        tabs = home.findViewById(R.id.tab_layout);
        pager = home.findViewById(R.id.viewpager);
    }

    private ViewPagerFragmentAdapter adapter() {
        return (ViewPagerFragmentAdapter) pager.getAdapter();
    }

    /** Page i's list once it has at least n rows. */
    private RecyclerView list(int i, int n) {
        // The adapter, the page fragment's view and the row count can each still be missing while
        // home data loads, so all three are checked in that order inside the wait.
        TestServer.waitUntil(() -> adapter() != null && adapter().getItem(i).getView() != null
                && rv(i).getAdapter().getItemCount() >= n);
        return rv(i);
    }

    private RecyclerView rv(int i) {
        // The list is the first child of the page fragment's root view.
        return (RecyclerView) ((ViewGroup) adapter().getItem(i).getView()).getChildAt(0);
    }

    private static List<?> items(RecyclerView rv) {
        return ((MultiTypeAdapter) rv.getAdapter()).getItems();
    }

    private String taobao() {
        // Takes the next started intent off the shadow's queue, so each call checks one click, in
        // order.
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test // job 3 + HomePresenter grouping
    public void categoryTabs() {
        start();
        TestServer.waitUntil(() -> tabs.getTabCount() == 5);
        String names = "";
        for (int i = 0; i < 5; i++) names += tabs.getTabAt(i).getText() + " ";
        assertEquals("发现 女装 数码 美食 家居 ", names);
        String[] subs = {"连衣裙 T恤 外套 牛仔裤", "蓝牙耳机 手机壳 充电宝 智能手表", "坚果 零食 茶叶 咖啡", "四件套 收纳 台灯 抱枕"};
        for (int i = 1; i < 5; i++) {
            // Tabs 1 to 4 each carry their TabCategory in the fragment arguments under the key
            // category.
            TabCategory c = (TabCategory) adapter().getItem(i).getArguments().getSerializable("category");
            assertEquals(subs[i - 1], c.getList().stream().map(CatalogueBean.Type::getQ).collect(Collectors.joining(" ")));
        }
    }

    @Test // job 3 error path
    public void categoryFailureReachesOnError() {
        TestServer.get().setBroken(true);
        try {
            start();
            boolean[] error = {false};
            // A separate presenter with its own stub view reports the error directly, while the
            // activity's own load fails the same way and must leave tabs and pager empty.
            new HomePresenter(new HomeContract.View() {
                public void setPresenter(HomeContract.Presenter p) {}
                public void onSuccess(List<TabCategory> list) { fail(); }
                public void onError() { error[0] = true; }
            }).start();
            TestServer.waitUntil(() -> error[0]);
            // settle() lets the activity's own failed calls finish before its tabs and pager are
            // checked.
            settle();
            assertEquals(0, tabs.getTabCount());
            assertNull(pager.getAdapter());
        } finally {
            TestServer.get().setBroken(false);
        }
    }

    @Test // job 3: a reply that comes after the page was left changes nothing
    public void categoryReplyAfterLeaving() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The fragment is removed right after being added, so settle() waits out any request it
        // started after it has left the host.
        host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        settle();
        assertFalse(home.isAdded());
    }

    @Test // job 4 + getNumStr on the shipped rows
    public void discoverPage() {
        start();
        RecyclerView rv = list(0, 25);
        assertEquals(25, rv.getAdapter().getItemCount());
        assertNotNull(row(rv, 0).findViewById(R.id.recommend_banner));
        assertTrue(TestServer.texts(row(rv, 1)).containsAll(List.of("饿了么", "京东", "拼多多")));
        assertEquals("天猫超市", TestServer.texts(row(rv, 2)).get(0));
        assertEquals("天猫国际", TestServer.texts(row(rv, 3)).get(0));
        assertEquals(List.of("为你推荐"), TestServer.texts(row(rv, 4)));
        assertTrue(items(rv).subList(5, 25).stream().allMatch(o -> o instanceof GussLikeItem));
        // Some text on the first goods row must match the sold-count pattern with a whole number
        // from 1 up.
        assertTrue(TestServer.texts(row(rv, 5)).stream().anyMatch(s -> s.matches("已售[1-9]\\d*万件")));
        pull(rv, false);
        // 45 is the first 25 rows plus 20 goods from page 2.
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 45);
        assertTrue(lastRequest("open_item_guess_like").contains("page=2&"));
    }

    @Test // job 4 paging rule: a failed load-more leaves the page
    public void failedLoadMoreKeepsPage() {
        start();
        RecyclerView rv = list(0, 25);
        TestServer.get().setBroken(true);
        try {
            pull(rv, false);
            settle();
        } finally {
            TestServer.get().setBroken(false);
        }
        assertTrue(lastRequest("open_item_guess_like").contains("page=2&"));
        assertEquals(25, rv.getAdapter().getItemCount());
        // onErrorMore hid the footer again
        assertEquals(View.GONE, ((ViewGroup) rv.getParent()).getChildAt(2).getVisibility());
        // Counting requests first shows that the retry below reaches the server, and it must ask
        // for page 2 again rather than page 3.
        int before = TestServer.get().getRequests().size();
        pull(rv, false);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 45);
        assertTrue(TestServer.get().getRequests().size() > before);
        assertTrue(lastRequest("open_item_guess_like").contains("page=2&"));
    }

    @Test // job 4: zip failure -> showHomeError, the list stays empty
    public void homeLoadFailure() {
        TestServer.get().setBroken(true);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            MainFragment fragment = MainFragment.newInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            boolean[] error = {false};
            // loadAll on a fresh presenter reports the failure to this stub, while the fragment's
            // own list must stay empty.
            new MainPresenter(new MainContract.View() {
                public void setPresenter(MainContract.Presenter p) {}
                public void showHomeError() { error[0] = true; }
                public void showHomeData(HomeData d) { fail(); }
                public void onError() {}
                public void onSuccessMore(List<GussLikeItem> l) {}
                public void onErrorMore() {}
                public void onSuccess(BannerBean b) {}
            }).loadAll();
            TestServer.waitUntil(() -> error[0]);
            RecyclerView rv = fragment.getView().findViewById(R.id.main_recycle_view);
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            TestServer.get().setBroken(false);
        }
    }

    @Test // job 6 + empty load-more -> onError, refresh from page 1
    public void categoryTab() {
        start();
        TestServer.waitUntil(() -> tabs.getTabCount() == 5);
        pager.setCurrentItem(1, false);
        // 21 rows are the sub-category row at position 0 plus 20 goods; the next page adds only 2,
        // giving 23.
        RecyclerView rv = list(1, 21);
        assertEquals(21, rv.getAdapter().getItemCount());
        assertEquals(List.of("连衣裙", "T恤", "外套", "牛仔裤"), TestServer.texts(row(rv, 0)));
        pull(rv, false);
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 23);
        assertTrue(lastRequest("api_all").contains("page=2&"));
        pull(rv, false);
        ViewGroup spring = (ViewGroup) rv.getParent();
        // Checked before settle(): the footer is child 2 of the SpringView and shows while the
        // page-3 request is in flight.
        assertEquals(View.VISIBLE, spring.getChildAt(2).getVisibility());
        settle();
        assertTrue(lastRequest("api_all").contains("page=3&"));
        assertEquals(View.GONE, spring.getChildAt(2).getVisibility());
        // Page 3 adds nothing, so the count stays at 23 and the footer hides again.
        assertEquals(23, rv.getAdapter().getItemCount());
        pull(rv, true);
        // A pull down refreshes from page 1 and replaces the rows, so the count drops back to 21.
        TestServer.waitUntil(() -> rv.getAdapter().getItemCount() == 21);
        assertTrue(lastRequest("api_all").contains("page=1&"));
        assertTrue(items(rv).get(0) instanceof TabCategory);
        // a failed refresh leaves the category row alone on screen
        TestServer.get().setBroken(true);
        try {
            pull(rv, true);
            settle();
        } finally {
            TestServer.get().setBroken(false);
        }
        // getChildCount counts laid-out child views rather than adapter items, so one child means
        // a single row is on screen after the failed refresh.
        assertEquals(1, rv.getChildCount());
    }

    @Test // job 15: goods rows and 更多 open a Taobao page
    public void clicksOpenTaobao() {
        start();
        RecyclerView rv = list(0, 25);
        row(rv, 5).performClick();
        // A goods row opens its own item_url as a view intent.
        assertEquals(((GussLikeItem) items(rv).get(5)).getContent().getItem_url(), taobao());
        row(rv, 2).findViewById(R.id.list_h_more).performClick();
        assertEquals("https://pages.tmall.com/wow/z/cs/act/wupr?wh_biz=tm&wh_pid=act%2Ftaokechengjie", taobao());
        pager.setCurrentItem(1, false);
        RecyclerView cat = list(1, 21);
        row(cat, 3).performClick();
        assertEquals(((BaseTaoKeBean.Content) items(cat).get(3)).getItem_url(), taobao());
    }

    @Test // getNumStr rule (the same in the three goods rows)
    public void numStr() throws Exception {
        // getNumStr is private and static, so it is reached by reflection and invoked with a null
        // receiver.
        Method m = GuessLikeViewHolder.class.getDeclaredMethod("getNumStr", int.class);
        m.setAccessible(true);
        // 25999 gives 2, not 3, so the count is cut rather than rounded; 9999 stays below the
        // switch and is shown whole.
        assertEquals("已售2万件", m.invoke(null, 25999));
        assertEquals("已售9999件", m.invoke(null, 9999));
        // For 0 only the shape is checked: any whole number from 1 to 100 passes.
        assertTrue(((String) m.invoke(null, 0)).matches("已售([1-9]\\d?|100)件"));
    }
}
