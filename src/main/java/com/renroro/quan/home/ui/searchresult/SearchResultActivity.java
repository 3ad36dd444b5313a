/*
 * Result screen for one keyword: it shows the keyword as the title and fills a two-column grid
 * with the items the presenter loads. onCreate builds the presenter, which registers itself
 * through setPresenter, then sets up the views, then reads the intent. That order matters because
 * initIntent uses both mTitleBarLayout and mPresenter. The keyword comes from the
 * Constants.SEARCH_Q_KEY extra, and a load error leaves the grid as it is.
 */
package com.renroro.quan.home.ui.searchresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.Constants;
import com.renroro.quan.R;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.home.decoration.CidItemDecoration;
import com.renroro.quan.home.ui.cid.CidAdapter;
import com.renroro.quan.home.widget.TitleBarLayout;

import java.util.List;

public class SearchResultActivity extends AppCompatActivity implements SearchResultContract.View {
    private static final String TAG = "SearchResultActivity";

    private TitleBarLayout mTitleBarLayout;
    private RecyclerView mRecyclerView;
    private SearchResultContract.Presenter mPresenter;
    private CidAdapter mCidAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_result_activity);
        new SearchResultPresenter(this);
        initView();
        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Without an intent nothing is loaded and the title is not set.
        if (intent == null) {
            return;
        }
        // A missing extra gives null here; the presenter then reports onError without sending a
        // request.
        final String keyword = intent.getStringExtra(Constants.SEARCH_Q_KEY);
        mTitleBarLayout.showTitle(keyword);
        mPresenter.loadResult(keyword);
    }

    private void initView() {
        mTitleBarLayout = findViewById(R.id.me_titlebar_layout);
        mRecyclerView = findViewById(R.id.cid_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Spacing for the grid; the second argument matches the span count of 2 given to the
        // layout manager.
        mRecyclerView.addItemDecoration(new CidItemDecoration(25, 2));
        mCidAdapter = new CidAdapter();
        mRecyclerView.setAdapter(mCidAdapter);
    }

    @Override
    public void setPresenter(SearchResultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSuccess(List<BaseTaoKeBean.Content> contentList) {
        mCidAdapter.refresh(contentList);
    }

    @Override
    public void onError() {

    }
}
