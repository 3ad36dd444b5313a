package com.renroro.quan.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.home.ui.HomeFragment;
import com.renroro.quan.home.ui.cha.ChaFragment;
import com.renroro.quan.home.ui.good.GoodFragment;
import com.renroro.quan.home.ui.me.MeFragment;
import com.renroro.quan.home.ui.me.WebFragment;
import com.renroro.quan.lib.utlis.DoubleTool;
import com.renroro.quan.lib.utlis.SToast;
import com.renroro.quan.lib.utlis.SharedPreferencesUtils;

/**
 * Launcher. Five bottom tabs, each showing one fragment in main_container; the others stay
 * hidden once added.
 */
public class MainActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    private static final String[] TAB_TITLES = {"首页", "好物", "查券", "美团", "我的"};

    private TabLayout mTabLayout;
    private Fragment[] mFragments;
    private Fragment mCurrentFragment;
    private DoubleTool mDoubleTool = new DoubleTool();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mFragments = new Fragment[]{HomeFragment.newInstance(), GoodFragment.newInstance(),
                ChaFragment.newInstance(), WebFragment.newInstance(), MeFragment.newInstance()};

        mTabLayout = findViewById(R.id.main_tab_layout);
        for (String title : TAB_TITLES) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        // The first tab is selected by addTab, so its fragment is shown here directly and the
        // listener only handles later selections.
        mTabLayout.addOnTabSelectedListener(this);
        showFragment(0);

        if (!SharedPreferencesUtils.isShowPrivacy()) {
            PageOpenUtils.startPrivacyActivity(this);
        }
    }

    private void showFragment(int index) {
        Fragment fragment = mFragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment);
        }
        // commitNow so isAdded() is already true when the same tab is selected again.
        transaction.commitNow();
        mCurrentFragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showFragment(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {
        // The first press only warns; a second press within 2000 ms leaves the app.
        if (mDoubleTool.doubleClickKeyEvent()) {
            SToast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }
}
