/*
 * Shows a single-column list of goods under a fixed title and drives its loading through a
 * presenter. onCreate builds a GoodPresenter, which hands itself back through setPresenter, so
 * mPresenter is set before onCreateView calls start through initData. Pull-down and pull-up
 * gestures on the SpringView are forwarded to the presenter. Its callbacks stop the spinner and
 * then either replace or append to mList, which backs the adapter.
 */
package com.renroro.quan.home.ui.good;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.R;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.home.holder.GoodItemViewHolder;
import com.renroro.quan.home.widget.TitleBarLayout;
import com.renroro.quan.lib.fragment.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class GoodFragment extends BaseFragment implements SpringView.OnFreshListener, GoodContract.View {
    private static final String TAG = "GoodFragment";

    private RecyclerView mRecyclerView;
    private SpringView mSpringView;
    private MultiTypeAdapter mAdapter;

    /**
     * Backs the adapter: a first-page result replaces its contents, and a load-more result is
     * appended to it.
     */
    private List<Object> mList = new ArrayList<>();
    private TitleBarLayout mTitleBarLayout;

    private GoodContract.Presenter mPresenter;


    public GoodFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.good_fragment, null);
        init(view);
        initData();
        return view;
    }

    /**
     * Returns a new instance of this fragment with empty arguments.
     */
    public static GoodFragment newInstance() {
        GoodFragment fragment = new GoodFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor registers the presenter through setPresenter, so the new object need not
        // be kept here. This must run before onCreateView, which calls mPresenter.start().
        new GoodPresenter(this);
    }

    private void init(View view) {
        mTitleBarLayout = view.findViewById(R.id.titlebar_layout);
        mRecyclerView = view.findViewById(R.id.list_recycle_view);
        mSpringView = view.findViewById(R.id.list_root_view);
        mSpringView.setHeader(new DefaultHeader(view.getContext()));
        mSpringView.setFooter(new DefaultFooter(view.getContext()));
        mSpringView.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter();
        // Only Content is registered, so mList may hold only Content items.
        mAdapter.register(BaseTaoKeBean.Content.class, new GoodItemViewHolder());
        mRecyclerView.setAdapter(mAdapter);

        mTitleBarLayout.showTitle("好物推荐");
    }


    private void initData() {
        // Starts the first page load; relies on onCreate having already set mPresenter.
        mPresenter.start();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadmore() {
        mPresenter.onLoadmore();
    }

    @Override
    public void onSuccess(List<BaseTaoKeBean.Content> list) {
        // Every callback finishes both refresh and load, so whichever gesture started the request
        // has its spinner stopped.
        mSpringView.onFinishFreshAndLoad();
        // A first-page result replaces the old items instead of adding to them.
        mList.clear();
        mList.addAll(list);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
        // On failure the items already shown stay in place.
        mSpringView.onFinishFreshAndLoad();

    }

    @Override
    public void onSuccessMore(List<BaseTaoKeBean.Content> list) {
        mSpringView.onFinishFreshAndLoad();
        // Load-more appends behind the existing items; setItems is handed the same list again.
        mList.addAll(list);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorMore() {
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void setPresenter(GoodContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
