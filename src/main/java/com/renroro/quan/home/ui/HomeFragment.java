/*
 * Shows the home screen: a search entry above a tab strip bound to a pager of pages built from the
 * category list. Creating the presenter in onCreate makes it call back setPresenter, so mPresenter
 * is set before onCreateView starts the request. When the list arrives, onSuccess builds one page
 * per category and gives them to a pager adapter. It then links the tab strip to the pager, which
 * takes its titles from that adapter.
 */
package com.renroro.quan.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.home.ui.list.ListFragment;
import com.renroro.quan.lib.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要布局上面有一个搜索 布局下面有 tablayout+ViewPager 切换
 * tablayout-》所有的title 有发现+所有分类
 * viewpager 里面从0 开始。
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {
    private static final String TAG = "HomeFragment";
    private HomeContract.Presenter mPresenter;
    private android.view.View mSearchView;
    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    /**
     * Pages handed to the pager adapter. The list is cleared and refilled on each category result,
     * and the adapter keeps this same list object.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();


    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor registers itself through setPresenter, so nothing needs to be assigned
        // here.
        new HomePresenter(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.home_fragment, null);
        mSearchView = view.findViewById(R.id.home_search_iv);
        mSearchView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                PageOpenUtils.startSearchPage(getActivity());
            }
        });
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.viewpager);
        // Keeps up to five pages on each side of the current one alive, so nearby category pages
        // are not torn down while swiping.
        mViewPager.setOffscreenPageLimit(5);
        mPresenter.start();
        return view;

    }


    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onSuccess(List<TabCategory> list) {
        // The reply can come after the page was left; its view and child fragments are gone then.
        if (getView() == null) {
            return;
        }
        setupViewPager(mViewPager, list);
        // Runs after the adapter is set, because the tab strip builds its tabs from the adapter's
        // page count and titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onError() {

    }

    private void setupViewPager(ViewPager viewPager, List<TabCategory> list) {
        mFragments.clear();
        for (int i = 0; i < list.size(); i++) {
            TabCategory category = list.get(i);
            if (category == null)
                continue;
            // Position 0 holds the discovery entry that the presenter puts first, so it gets the
            // main feed page. Every other category gets a list page built for that category.
            if (i == 0) {
                //首页
                mFragments.add(MainFragment.newInstance());
            } else {
                mFragments.add(ListFragment.newInstance(category));
            }
        }

        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragments, list));
    }

}
