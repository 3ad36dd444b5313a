/*
 * Serves prebuilt fragment pages and their tab titles to a ViewPager, pairing the fragment list
 * and the category list by position. As a FragmentStatePagerAdapter it can destroy pages that move
 * out of range and restore their saved state later.
 */
package com.renroro.quan.home.ui;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.lib.fragment.BaseFragment;

import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "ViewPagerFragmentAdapter";

    private List<BaseFragment> mFragments;
    private List<TabCategory> mList;

    /**
     * Both lists are kept as references, not copies, so later changes the caller makes to them
     * show through here.
     */
    public ViewPagerFragmentAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments, List<TabCategory> list) {
        super(fm);
        mFragments = fragments;
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, while titles index the category list, so the
        // two lists must line up position for position.
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Log.i(TAG, "getPageTitle: " + mList.get(position).getName());
        return mList.get(position).getName();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
