/*
 * Shows a two-column grid of goods for either a banner or a catalogue type, chosen by the intent
 * that launched it. onCreate builds the presenter, which registers itself through setPresenter,
 * then sets up the views, then reads the intent. That order matters because initIntent uses both
 * mPresenter and mTitleBarLayout. Results land in CidAdapter through onSuccess.
 */
package com.renroro.quan.home.ui.cid;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.Constants;
import com.renroro.quan.R;
import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.bean.CatalogueBean;
import com.renroro.quan.home.decoration.CidItemDecoration;
import com.renroro.quan.home.widget.TitleBarLayout;

import java.util.List;

public class CidActivity extends AppCompatActivity implements CidContract.View {
    private static final String TAG = "CidActivity";

    private CidContract.Presenter mPresenter;
    private TitleBarLayout mTitleBarLayout;

    private RecyclerView mRecyclerView;
    private CidAdapter mCidAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cid_activity);
        new CidPresenter(this);

        initView();

        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // A missing extra reads as 0, and any type other than the banner or catalogue constants
        // leaves the title unset and loads nothing.
        int type = intent.getIntExtra(Constants.TYPE_FROM_INTENT, 0);
        if (type == Constants.TYPE_BANNER_FROM) {
            BannerBean.Content banner = (BannerBean.Content) intent.getSerializableExtra(Constants.BANNER_KEY);
            if (banner != null) {
                mTitleBarLayout.showTitle(banner.getName());

                // Banner entries carry a full request URL, which the presenter loads after
                // replacing its appkey parameter.
                mPresenter.loadCid(banner.getGet_url());
            }
        } else if (type == Constants.TYPE_CATALOGUE_FROM) {
            CatalogueBean.Type types = (CatalogueBean.Type) intent.getSerializableExtra(Constants.CATALOGUEBEAN);
            if (types != null) {
                mTitleBarLayout.showTitle(types.getQ());

                // Catalogue types load by category id, with their q value used both as the screen
                // title and as the title argument of the request.
                mPresenter.loadCid(types.getCid(), types.getQ());
            }
        }
    }

    private void initView() {
        mTitleBarLayout = findViewById(R.id.me_titlebar_layout);

        mRecyclerView = findViewById(R.id.cid_recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new CidItemDecoration(25, 2));

        mCidAdapter = new CidAdapter();
        mRecyclerView.setAdapter(mCidAdapter);
    }

    @Override
    public void setPresenter(CidContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSuccess(List<BaseTaoKeBean.Content> list) {

        // The adapter ignores an empty list, so a later empty result keeps the previous grid.
        mCidAdapter.refresh(list);

    }

    @Override
    public void onError() {

    }
}
