/*
 * Shows the personal page as a two-column grid of tool entries and text rows under a title bar,
 * with pull-to-refresh. onCreate creates the presenter, which registers back through setPresenter.
 * The view is then inflated, the grid, adapter and refresh view are wired, and the list is filled
 * from the fixed tools data. The span lookup and the adapter both use mList, so each change to it
 * is followed by setItems and a full notify.
 */
package com.renroro.quan.home.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.R;
import com.renroro.quan.home.decoration.ChaItemDecoration;
import com.renroro.quan.home.holder.ClickViewHolder;
import com.renroro.quan.home.holder.LeftTextViewHolder;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.home.item.LeftTextItem;
import com.renroro.quan.home.item.ToolsFactory;
import com.renroro.quan.home.item.ToolsItem;
import com.renroro.quan.home.widget.TitleBarLayout;
import com.renroro.quan.lib.fragment.BaseFragment;
import com.renroro.quan.lib.utlis.ResourceUtil;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment implements SpringView.OnFreshListener,
        MeContract.View {

    private static final String TAG = "MeFragment";
    private TitleBarLayout mTitleBarLayout;
    private RecyclerView mRecyclerView;
    private SpringView mSpringView;
    private MultiTypeAdapter mAdapter;
    /**
     * Backing list for the adapter. The span lookup also reads it by position, so its contents
     * must match what the adapter shows.
     */
    private List<Object> mList =  new ArrayList<>();
    private MeContract.Presenter mPresenter;
    public MeFragment() {
        // Required empty public constructor
    }

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter stores this view and calls setPresenter, which is how mPresenter gets set
        // before onRefresh uses it.
        new MePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, null);
        init(view);
        initData();
        return view;
    }

    private void init(View view){
        mTitleBarLayout = view.findViewById(R.id.titlebar_layout);
        mRecyclerView = view.findViewById(R.id.list_recycle_view);
        mSpringView = view.findViewById(R.id.list_root_view);
        mSpringView.setListener(this);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // Recommendation items take one of the two columns, so two sit side by side. Any other
        // entry, such as a tool item or a text row, spans both columns.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mList.get(position) instanceof GussLikeItem ) return 1;
                else return 2;
            }
        };
        manager.setSpanSizeLookup(spanSizeLookup);
        // The decoration receives the dimen_10 spacing and the same span lookup that the layout
        // manager uses.
        mRecyclerView.addItemDecoration(new ChaItemDecoration(ResourceUtil.getDimen(R.dimen.dimen_10),spanSizeLookup));
        mRecyclerView.setLayoutManager(manager);

        // MultiTypeAdapter picks the binder for each item by its class. Binders are registered
        // here for tool entries and text items.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ToolsItem.Item.class, new ClickViewHolder());
        mAdapter.register(LeftTextItem.class, new LeftTextViewHolder());
        mRecyclerView.setAdapter(mAdapter);
        mTitleBarLayout.showTitle("我的");
    }

    private void initData(){
        // Clearing first keeps a repeated view creation from duplicating the tool entries.
        mList.clear();
        mList.addAll(ToolsFactory.getMeToolsData());
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The tools list is fixed, so there is nothing to reload; the refresh ends at once.
        mPresenter.onRefresh();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onSuccess(List<GussLikeItem> data) {
    }

    @Override
    public void onError() {
        // Each result callback ends the refresh or load-more animation, whether or not data
        // arrived.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onSuccessMore(List<GussLikeItem> list) {
        mSpringView.onFinishFreshAndLoad();
        // New items are appended after the existing entries, and the list is set on the adapter
        // again before a full redraw.
        mList.addAll(list);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorMore() {
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
