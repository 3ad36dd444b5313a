/*
 * Two Robolectric tests of startup. Each builds a fresh MainActivity through main(). The first
 * test sets the privacy flag before building it, so no privacy page is opened. It then checks app
 * init, the tabs and back handling. The second test expects the flag to be unset when it begins,
 * and walks the privacy page from first start to agreement.
 */
package com.renroro.quan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.google.android.material.tabs.TabLayout;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.home.ui.HomeFragment;
import com.renroro.quan.home.ui.cha.ChaFragment;
import com.renroro.quan.home.ui.good.GoodFragment;
import com.renroro.quan.home.ui.me.MeFragment;
import com.renroro.quan.home.ui.me.WebFragment;
import com.renroro.quan.lib.AppRunTime;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;
import com.renroro.quan.ui.MainActivity;
import com.renroro.quan.ui.PrivacyActivity;
import com.renroro.quan.web.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Called only for its side effect; the returned value is not used.
        TestServer.get();
    }

    private static MainActivity main() {
        // setup() drives create, start, resume and visible, so onCreate's fragment transaction and
        // privacy check have run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Job 1: App.onCreate, the five tabs and their fragments, back twice leaves. */
    @Test
    public void startShowsTabsAndSecondBackLeaves() {
        // By the time a test body runs, the application has been created, so AppRunTime must hold
        // that same application object.
        assertSame(RuntimeEnvironment.getApplication(), AppRunTime.get().getApplicationContext());
        // Checks the trade SDK's taoke params against Constants; the app key is carried in
        // extraParams under "taokeAppkey".
        AlibcTaokeParams params = AlibcTradeSDK.getTaokeParams();
        assertEquals(Constants.taobao_pid, params.getPid());
        assertEquals(Constants.taobao_adzoneid, params.getAdzoneid());
        assertEquals(Constants.taoke_appkey, params.extraParams.get("taokeAppkey"));

        // Set before main() so onCreate finds the flag and starts no privacy page.
        SharedPreferencesUtils.setShowPrivacy(true);
        MainActivity activity = main();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        String[] titles = {"首页", "好物", "查券", "美团", "我的"};
        Class<?>[] shown = {HomeFragment.class, GoodFragment.class, ChaFragment.class,
                WebFragment.class, MeFragment.class};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            // Selecting tab 0 again only triggers onTabReselected, which does nothing. Fragment 0
            // is still the visible one, from onCreate's own showFragment(0).
            tabs.getTabAt(i).select();
            // Runs any posted main-looper work before the fragment list is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            // Only fragments in main_container that are not hidden count; exactly one must be
            // visible and it must match tab i.
            List<Fragment> visible = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getId() == R.id.main_container && !f.isHidden())
                    .collect(Collectors.toList());
            assertEquals(1, visible.size());
            assertEquals(shown[i], visible.get(0).getClass());
        }

        // The first press only shows the press-again toast and the activity stays open; the second
        // press right after finishes it.
        activity.onBackPressed();
        // The toast text is read through the toast's own view, by the toast_text_id view inside
        // it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text_id);
        assertEquals(activity.getString(R.string.press_again_to_exit), toast.getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Job 2: first start opens the privacy page; links, decline, agree, later start. */
    @Test
    public void privacyOnFirstStartUntilAgreed() {
        // The flag was never set in this test, so onCreate starts PrivacyActivity;
        // getNextStartedActivity takes that intent off the recorded queue.
        Intent opened = shadowOf(main()).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), opened.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        int[] links = {R.id.privacy_policy, R.id.privacy_agreement};
        String[] urls = {UrlConfig.yszc_url, UrlConfig.ysxy_url};
        for (int i = 0; i < 2; i++) {
            // Each click records one started NewsDetailActivity, carrying its URL under "key_url",
            // the key NewsDetailActivity.urlKey reads.
            privacy.findViewById(links[i]).performClick();
            Intent page = shadowOf(privacy).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("key_url"));
        }
        // Opening either link must not close the notice.
        assertFalse(privacy.isFinishing());

        // Decline uses a second instance, so the first one is still open to agree afterwards.
        PrivacyActivity declined = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        declined.findViewById(R.id.privacy_decline).performClick();
        assertTrue(declined.isFinishing());
        // Declining closes the page but leaves the flag false.
        assertFalse(SharedPreferencesUtils.isShowPrivacy());

        // Agree on the first instance stores the flag and closes that page.
        privacy.findViewById(R.id.privacy_agree).performClick();
        assertTrue(privacy.isFinishing());
        assertTrue(SharedPreferencesUtils.isShowPrivacy());
        // null means the later start opened no privacy page.
        assertNull(shadowOf(main()).getNextStartedActivity());
    }
}
