/*
 * Shows the main feed page as one two-column grid of mixed item types: a banner, a tools row, two
 * selection blocks, a like block and then guess-like cards laid two per row. Creating the
 * presenter in onCreate sets mPresenter through setPresenter before onCreateView calls start. The
 * presenter answers with showHomeData, which rebuilds the whole list. Pulling up asks for more
 * guess-like cards, which onSuccessMore appends. mList is the one list shared by the adapter and
 * the span lookup, so both see the same positions.
 */
package com.renroro.quan.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.R;
import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.bean.HomeData;
import com.renroro.quan.home.decoration.GuessLikeItemDecoration;
import com.renroro.quan.home.holder.BannerViewHolder;
import com.renroro.quan.home.holder.GuessLikeViewHolder;
import com.renroro.quan.home.holder.LikeViewHolder;
import com.renroro.quan.home.holder.ListViewHolder;
import com.renroro.quan.home.holder.MainToolsViewHolder;
import com.renroro.quan.home.holder.SelectionViewHolder;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.home.item.LikeItem;
import com.renroro.quan.home.item.ListItem;
import com.renroro.quan.home.item.SelectionItem;
import com.renroro.quan.home.item.ToolsItem;
import com.renroro.quan.home.ui.main.MainContract;
import com.renroro.quan.home.ui.main.MainPresenter;
import com.renroro.quan.lib.fragment.BaseFragment;
import com.renroro.quan.lib.utlis.ResourceUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 banner+全网热销
 */
public class MainFragment extends BaseFragment implements SpringView.OnFreshListener, MainContract.View {

    private SpringView mSpringView;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter. The span lookup reads it by adapter position, so it must only
     * change together with setItems and a notify call.
     */
    private List<Object> mList = new ArrayList<>();
    private MultiTypeAdapter mAdapter;
    private MainContract.Presenter mPresenter;


    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MainPresenter(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.main_fragment, null);
        mRecyclerView = view.findViewById(R.id.main_recycle_view);
        init(view);
        //请求首页数据
        mPresenter.start();
        return view;
    }

    private void init(android.view.View view) {
        mSpringView = view.findViewById(R.id.list_root_view);
        mSpringView.setHeader(new DefaultHeader(view.getContext()));
        mSpringView.setFooter(new DefaultFooter(view.getContext()));
        mSpringView.setListener(this);
        // Each item class maps to its own view holder, so the class of an object in mList decides
        // how its row is drawn.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(BannerBean.class, new BannerViewHolder());
        mAdapter.register(ToolsItem.class, new MainToolsViewHolder());
        mAdapter.register(SelectionItem.class, new SelectionViewHolder());
        mAdapter.register(ListItem.class, new ListViewHolder());
        mAdapter.register(LikeItem.class, new LikeViewHolder());
        mAdapter.register(GussLikeItem.class, new GuessLikeViewHolder());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Guess-like cards take one of the two spans, so two sit side by side. Every other
                // item spans the full width.
                return (mList.get(position) instanceof GussLikeItem) ? 1 : 2;
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        // The decoration is passed the grid's own span lookup, so it sees the same one-or-two-span
        // layout as the grid. The gap size comes from the dimen_10 resource.
        mRecyclerView.addItemDecoration(new GuessLikeItemDecoration(ResourceUtil.getDimen(R.dimen.dimen_10), spanSizeLookup));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only ends the header animation; no data is requested again.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        //加载更多
        mPresenter.loadMore();
    }

    @Override
    public void onSuccess(BannerBean result) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void showHomeData(HomeData data) {
        // Clearing first replaces any earlier content, including guess-like cards added by load
        // more, with a fresh feed in fixed order.
        mList.clear();
        mList.add(data.getBannerBean());
        mList.add(new ToolsItem());
        mList.add(data.getTianMaoItem());
        mList.add(data.getGuoJiItem());
        mList.add(data.getLikeItem());
        mList.addAll(data.getGussLikeItems());
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeError() {

    }

    @Override
    public void onErrorMore() {
        // Ends the footer animation and leaves the list as it was.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onSuccessMore(List<GussLikeItem> list) {
        mSpringView.onFinishFreshAndLoad();
        // New cards go after the existing ones. setItems receives the same mList, and
        // notifyDataSetChanged redraws the whole grid.
        mList.addAll(list);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
