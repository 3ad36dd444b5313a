/*
 * Robolectric tests of the search flow. SearchActivity shows hot keyword chips, replaces them with
 * live suggestions as text is typed, and searches on the keyboard action.
 * SearchPresenter.getSuggestList is checked through reflection, and failed hot keywords fall back
 * to a default list. SearchResultActivity and SearchResultPresenter are checked for the goods they
 * show and for an empty keyword. TestServer.waitUntil is used where answers arrive asynchronously.
 * assertOpened consumes the next started intent and checks its "search_q" extra.
 */
package com.renroro.quan.home.ui.search;

import static com.renroro.quan.TestServer.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.R;
import com.renroro.quan.TestServer;
import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.bean.SuggestBean;
import com.renroro.quan.home.item.SearchFlexItem;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.home.ui.searchresult.SearchResultActivity;
import com.renroro.quan.home.ui.searchresult.SearchResultContract;
import com.renroro.quan.home.ui.searchresult.SearchResultPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchActivity mActivity;
    private RecyclerView mList;

    @Before
    public void setUp() {
        TestServer.get();
    }

    private void launch() {
        // Launching is kept out of setUp so that failedHotKeywordsShowDefaults can break the
        // server before the activity's first request.
        mActivity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        mList = mActivity.findViewById(R.id.search_recycle_view);
    }

    private void assertOpened(String q) {
        // getNextStartedActivity removes the intent, so several assertOpened calls in a row each
        // check their own action.
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(q, next.getStringExtra("search_q"));
    }

    /** Job 8: hot keywords, chip click, suggestions, keyboard search, empty input, cancel. */
    @Test
    public void searchPage() {
        launch();
        // Before any text is typed, the list holds a single row: the flex item with the hot
        // keywords.
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 1);
        View flex = row(mList, 0);
        RecyclerView chips = flex.findViewById(R.id.search_recycle_view_id);
        // The server's answer gives 15 chips; the default list in failedHotKeywordsShowDefaults
        // has 13.
        assertEquals(15, chips.getAdapter().getItemCount());
        List<String> texts = TestServer.texts(flex);
        // texts(flex) lists the header first and then the chips in order. So texts.get(2), 蓝牙耳机,
        // is chip 1, the chip clicked next.
        assertEquals(Arrays.asList("热门推荐", "连衣裙", "蓝牙耳机"), texts.subList(0, 3));
        row(chips, 1).performClick();
        assertOpened("蓝牙耳机");

        EditText input = mActivity.findViewById(R.id.home_search_iv);
        input.setText("蓝牙");
        // Typing replaces the single hot keyword row with suggestion rows, so the count rising
        // above 1 marks the suggest answer's arrival.
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() > 1);
        List<String> suggestions = TestServer.texts(mList);
        assertEquals("蓝牙耳机", suggestions.get(0));
        for (String s : suggestions) {
            assertTrue(s, s.contains("蓝牙"));
        }
        row(mList, 1).performClick();
        assertOpened(suggestions.get(1));
        // The keyboard search uses the typed text "蓝牙", not a suggestion.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertOpened("蓝牙");

        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With empty input, the search action starts nothing.
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        mActivity.findViewById(R.id.search_cancel).performClick();
        assertTrue(mActivity.isFinishing());
    }

    /** Job 8: a suggest reply for text that was cleared again leaves the hot keywords. */
    @Test
    public void clearedTextKeepsHotKeywords() {
        launch();
        TestServer.waitUntil(() -> mList.getAdapter().getItemCount() == 1);
        EditText input = mActivity.findViewById(R.id.home_search_iv);
        input.setText("蓝牙");
        // The text is cleared before the suggest answer for "蓝牙" is handled. After settle, the
        // late answer must not replace the hot keyword row.
        input.setText("");
        TestServer.settle();
        assertEquals(1, mList.getAdapter().getItemCount());
        assertTrue(((MultiTypeAdapter) mList.getAdapter()).getItems().get(0) instanceof SearchFlexItem);
    }

    /** Job 8 rule: suggestions stop at the first empty entry (the server never sends one). */
    @Test
    public void suggestListStopsAtEmptyEntry() throws Exception {
        // getSuggestList is private and static, hence setAccessible and invoke with a null
        // receiver.
        Method m = SearchPresenter.class.getDeclaredMethod("getSuggestList", List.class);
        m.setAccessible(true);
        // Each inner list's first string becomes one keyword. Entry 0 gives "a" and entry 1 is
        // empty, so the walk stops there. "b" is never reached, and the result has one item.
        List<?> result = (List<?>) m.invoke(null, Arrays.asList(
                Arrays.asList("a", "x"), Collections.emptyList(), Collections.singletonList("b")));
        assertEquals(1, result.size());
        assertEquals("a", ((SuggestBean.Result) result.get(0)).getKeywords());
    }

    /** Job 8: the server always has hot keywords; a failed answer shows the default list. */
    @Test
    public void failedHotKeywordsShowDefaults() {
        // The server is restored in finally so that a failed assertion does not leave it broken
        // for the tests that follow.
        TestServer.get().setBroken(true);
        try {
            launch();
            // The failure is only visible as a log under the SearchPresenter tag, so the test
            // waits for the first such log.
            TestServer.waitUntil(() -> !ShadowLog.getLogsForTag("SearchPresenter").isEmpty());
            assertTrue(ShadowLog.getLogsForTag("SearchPresenter").get(0).msg.startsWith("onFailure"));
            assertEquals(1, mList.getAdapter().getItemCount());
            RecyclerView chips = row(mList, 0).findViewById(R.id.search_recycle_view_id);
            // 13 chips, the default list, instead of the server's 15.
            assertEquals(13, chips.getAdapter().getItemCount());
        } finally {
            TestServer.get().setBroken(false);
        }
    }

    private static SearchResultActivity results(String q) {
        // "search_q" is the extra that SearchActivity sets when it opens results (see
        // assertOpened).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        return Robolectric.buildActivity(SearchResultActivity.class, intent.putExtra("search_q", q))
                .setup().get();
    }

    /** Job 9: the goods whose titles contain the keyword, keyword as title. */
    @Test
    public void searchResults() {
        SearchResultActivity activity = results("连衣裙");
        RecyclerView grid = activity.findViewById(R.id.cid_recyclerview);
        TestServer.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        int n = grid.getAdapter().getItemCount();
        // Only a range of rows is required, and every title must contain the keyword.
        assertTrue("rows " + n, n >= 5 && n <= 7);
        for (int i = 0; i < n; i++) {
            String title = ((TextView) row(grid, i).findViewById(R.id.item_tv_title)).getText().toString();
            assertTrue(title, title.contains("连衣裙"));
        }
        // The title bar shows just the keyword.
        assertEquals(Collections.singletonList("连衣裙"),
                TestServer.texts(activity.findViewById(R.id.me_titlebar_layout)));
    }

    /** Job 9: an empty keyword reports onError and sends no request. */
    @Test
    public void emptyKeywordSendsNothing() {
        // The request count is read before anything runs, so any request sent by the empty keyword
        // would show as a difference at the end.
        int before = TestServer.get().getRequests().size();
        RecyclerView grid = results("").findViewById(R.id.cid_recyclerview);
        boolean[] error = {false};
        // A separate presenter with an anonymous view records whether onError was called.
        new SearchResultPresenter(new SearchResultContract.View() {
            public void onSuccess(List<BaseTaoKeBean.Content> list) { }
            public void onError() { error[0] = true; }
            public void setPresenter(SearchResultContract.Presenter p) { }
        }).loadResult("");
        // Running pending main-thread work lets a posted onError arrive before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(error[0]);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(before, TestServer.get().getRequests().size());
    }
}
