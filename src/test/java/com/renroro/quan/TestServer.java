package com.renroro.quan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.network.RetrofitManager;
import com.renroro.quan.server.DataServer;
import com.renroro.quan.ui.MainActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the data server's replacement once and points the app at it before its first request,
 * and waits for answers the way the main thread receives them.
 */
public final class TestServer {
    private static DataServer sServer;

    public static DataServer get() {
        if (sServer == null) {
            sServer = DataServer.start();
            UrlConfig.BASE_URL = sServer.getBaseUrl();
        }
        return sServer;
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts on screen under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Waits until every Retrofit call has ended and its callback ran. */
    public static void settle() {
        Dispatcher d = ((OkHttpClient) RetrofitManager.getRetrofit().callFactory()).dispatcher();
        waitUntil(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
    }

    /** The last request received whose path?query contains part, or "". */
    public static String lastRequest(String part) {
        List<String> requests = get().getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).contains(part)) {
                return requests.get(i);
            }
        }
        return "";
    }

    /** Selects a bottom tab of MainActivity and returns the view of the fragment it shows. */
    public static View showTab(MainActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_container && !f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError("no fragment shown");
    }

    /** Row i of a list, scrolled on screen. */
    public static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Scrolls the list to its top (down) or end, then pulls its SpringView that way. */
    public static void pull(RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        int y = down ? 900 : 100;
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, y}, {MotionEvent.ACTION_UP, y}}) {
            MotionEvent event = MotionEvent.obtain(t, t, e[0], 100, e[1], 0);
            ((View) list.getParent()).dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Pulls the list up until a pull adds no rows, each time waiting for the answer. */
    public static void pullToEnd(RecyclerView list) {
        int n;
        do {
            n = list.getAdapter().getItemCount();
            pull(list, false);
            settle();
        } while (list.getAdapter().getItemCount() > n);
    }
}
