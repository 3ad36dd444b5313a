/*
 * Robolectric tests of the small helpers against the application context. They cover the clipboard
 * round trip, NetUtils with and without an active network, GsonUtils parsing valid and malformed
 * JSON, and ImageLoaderUtils rejecting a null target.
 */
package com.renroro.quan.lib.utlis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonSyntaxException;
import com.renroro.quan.bean.BaseTaoKeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 18. SToast.makeText(context, resId, duration) is covered by StartTest's back test,
 * SharedPreferencesUtils by the privacy test and DoubleTool by the back test.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clipboardRoundTripAndEmptyCases() {
        // An empty clipboard reads as "", not null.
        assertEquals("", ClipDataUtils.getClipData(context));
        ClipDataUtils.setClipData(context, "tkl123");
        assertEquals("tkl123", ClipDataUtils.getClipData(context));
        ClipDataUtils.setClipData(context, "");
        // Setting "" leaves the previous clip, so "tkl123" is still read back.
        assertEquals("tkl123", ClipDataUtils.getClipData(context));
    }

    @Test
    public void networkGsonAndImageHelpers() {
        assertTrue(NetUtils.netWorkCheck(context));
        // Removing the active network info makes netWorkCheck report false.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(NetUtils.netWorkCheck(context));

        BaseTaoKeBean bean = GsonUtils.deserialize(
                "{\"status\":200,\"content\":[{\"tao_id\":\"7\",\"title\":\"裙\"}]}", BaseTaoKeBean.class);
        assertEquals(200, bean.getStatus());
        assertEquals("7", bean.getContent().get(0).getTao_id());
        assertEquals("裙", bean.getContent().get(0).getTitle());
        // Malformed JSON throws JsonSyntaxException rather than giving null.
        assertThrows(JsonSyntaxException.class, () -> GsonUtils.deserialize("{\"status\":[", BaseTaoKeBean.class));

        assertThrows(IllegalArgumentException.class, () -> ImageLoaderUtils.display(context, null, "https://x/y.png"));
    }
}
