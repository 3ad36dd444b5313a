/*
 * Drives the third bottom tab of MainActivity against the test data server: its head rows and
 * goods list, the search row's buttons, paging by pulls, the last page with a refresh, and a
 * failed first load. setUp() builds the activity and settles its startup calls, so the requests a
 * test counts come from the tab it opens. open() must run before mList is used.
 */
package com.renroro.quan.home.ui.cha;

import static com.renroro.quan.TestServer.pull;
import static com.renroro.quan.TestServer.row;
import static com.renroro.quan.TestServer.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.renroro.quan.bean.ChaBean;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.home.item.LikeItem;
import com.renroro.quan.home.item.ToolsItem;
import com.renroro.quan.home.ui.searchresult.SearchResultActivity;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.ui.MainActivity;
import com.renroro.quan.ui.QuanGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChaTest {
    private MainActivity mActivity;
    private RecyclerView mList;

    @Before
    public void setUp() {
        TestServer.get();
        SharedPreferencesUtils.setShowPrivacy(true);
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settling here keeps startup calls from finishing in the middle of a test.
        settle();
    }

    /** Selects the 查券 tab; its fragment's first load starts then. */
    private void open() {
        mList = TestServer.showTab(mActivity, 2).findViewById(R.id.list_recycle_view);
    }

    private String opened() {
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        // Returns null when no activity was started, otherwise the class name and the search_q
        // extra joined by a space; a missing extra prints as null.
        return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("search_q");
    }

    /** Job 11: rows, the search row's buttons, big coupons, pulling up appends. */
    @Test
    public void chaPage() {
        open();
        // 24 rows are the four head rows followed by 20 goods from page 1.
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 24);
        List<?> items = ((MultiTypeAdapter) mList.getAdapter()).getItems();
        Class<?>[] heads = {ChaBean.class, LikeItem.class, ToolsItem.class, LikeItem.class};
        for (int i = 0; i < 24; i++) {
            assertEquals(i < 4 ? heads[i] : GussLikeItem.class, items.get(i).getClass());
        }
        for (Object goods : items.subList(4, 24)) {
            // Every goods row's coupon amount must be at least 50, matching the
            // coupon_amount_start=50 request checked below.
            assertTrue(Double.parseDouble(((GussLikeItem) goods).getContent().getCoupon_info_money()) >= 50);
        }
        assertTrue(TestServer.get().getRequests().stream().anyMatch(r -> r.contains("coupon_amount_start=50")));
        assertEquals("热门工具", ((TextView) row(mList, 1).findViewById(R.id.item_tv_title)).getText().toString());
        assertTrue(((RecyclerView) row(mList, 2).findViewById(R.id.tools_recyclerview)).getAdapter().getItemCount() > 0);
        assertEquals("大额券推荐", ((TextView) row(mList, 3).findViewById(R.id.item_tv_title)).getText().toString());

        View search = row(mList, 0);
        EditText input = search.findViewById(R.id.home_search_iv);
        input.setText("abc");
        // The clear button must empty the input, and a search with empty input starts nothing and
        // shows a toast instead.
        search.findViewById(R.id.clear_text).performClick();
        assertEquals("", input.getText().toString());
        search.findViewById(R.id.search_text).performClick();
        assertNull(opened());
        // The toast has a custom view, so its text is read from toast_text_id inside it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_id);
        assertEquals("请输入要查的商品", toast.getText().toString());
        search.findViewById(R.id.item_tv_title).performClick();
        // The title opens the guide screen with no search_q extra, hence the trailing null.
        assertEquals(QuanGuideActivity.class.getName() + " null", opened());
        input.setText("连衣裙");
        search.findViewById(R.id.search_text).performClick();
        assertEquals(SearchResultActivity.class.getName() + " 连衣裙", opened());

        pull(mList, false);
        // 44 is the 24 first rows plus a 20-row page 2.
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 44);
        assertTrue(TestServer.get().getRequests().stream()
                .anyMatch(r -> r.contains("?page=2&") && r.contains("coupon_amount_start=50")));
    }

    /** Job 11: the empty page past the end hides the footer; a refresh reloads page 1. */
    @Test
    public void lastPageAndRefresh() {
        open();
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 24);
        // Pulls up until a pull adds no rows, waiting for each answer.
        TestServer.pullToEnd(mList);
        // The footer is child 1 of this SpringView, not child 2 as on the home pages; the refresh
        // below calls onRefresh on the fragment directly instead of pulling down.
        assertEquals(View.GONE, ((ViewGroup) mList.getParent()).getChildAt(1).getVisibility());
        ((ChaFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.main_container)).onRefresh();
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 24);
        assertTrue(TestServer.lastRequest("coupon_amount_start=50").contains("?page=1&"));
    }

    /** Job 11 error path: a failed first load shows no goods rows. */
    @Test
    public void failedFirstLoadShowsNoGoods() {
        TestServer.get().setBroken(true);
        try {
            open();
            // Waits for the presenter's first log line, since after a failed load no row count
            // changes to wait on.
            TestServer.waitUntil(() -> !ShadowLog.getLogsForTag("ChaPresenter").isEmpty());
        } finally {
            TestServer.get().setBroken(false);
        }
        assertTrue(ShadowLog.getLogsForTag("ChaPresenter").get(0).msg.startsWith("onFailure"));
        // Three rows stay and none of them is a goods row.
        assertEquals(3, mList.getAdapter().getItemCount());
    }
}
