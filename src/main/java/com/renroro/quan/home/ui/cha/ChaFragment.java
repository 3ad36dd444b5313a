/*
 * Shows a two-column coupon list: a block of header rows, followed by goods that ChaPresenter
 * loads page by page. The fragment creates the presenter in onCreate, and the presenter hands
 * itself back through setPresenter, so mPresenter is set before onCreateView asks it to load.
 * SpringView pull-to-refresh and load-more gestures call back into this class, which forwards them
 * to the presenter. The presenter's results come back through the ChaContract.View methods, which
 * append to mList and stop the SpringView animation.
 */
package com.renroro.quan.home.ui.cha;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.R;
import com.renroro.quan.bean.ChaBean;
import com.renroro.quan.home.decoration.ChaItemDecoration;
import com.renroro.quan.home.holder.ChaViewHolder;
import com.renroro.quan.home.holder.GuessLikeViewHolder;
import com.renroro.quan.home.holder.LikeViewHolder;
import com.renroro.quan.home.holder.MainToolsViewHolder;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.home.item.LikeItem;
import com.renroro.quan.home.item.ToolsItem;
import com.renroro.quan.home.widget.TitleBarLayout;
import com.renroro.quan.lib.fragment.BaseFragment;
import com.renroro.quan.lib.utlis.ResourceUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 查券
 */
public class ChaFragment extends BaseFragment implements SpringView.OnFreshListener, ChaContract.View {
    private static final String TAG = "ChaFragment";

    private TitleBarLayout mTitleBarLayout;
    private RecyclerView mRecyclerView;
    private SpringView mSpringView;
    private MultiTypeAdapter mAdapter;
    /**
     * Backs both the adapter and the span lookup; header rows and goods share this one list, so
     * its order decides both what is drawn and how wide each cell is.
     */
    private List<Object> mList = new ArrayList<>();

    private ChaContract.Presenter mPresenter;

    public static ChaFragment newInstance() {
        ChaFragment fragment = new ChaFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor calls setPresenter(this), so this instance is kept only through
        // mPresenter; it must run before onCreateView, whose initData calls mPresenter.load.
        new ChaPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, null);
        init(view);
        initData();
        return view;
    }

    private void init(View view) {
        mTitleBarLayout = view.findViewById(R.id.titlebar_layout);
        mRecyclerView = view.findViewById(R.id.list_recycle_view);
        mSpringView = view.findViewById(R.id.list_root_view);

        mSpringView.setFooter(new DefaultFooter(view.getContext()));
        mSpringView.setListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // Goods items take one column, everything else spans the full row
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads mList rather than the adapter, so mList must stay in step with what the
                // adapter shows. With three header rows, a section title and 20 goods, positions 0
                // to 3 take both columns and positions 4 to 23 fill ten rows of two.
                return mList.get(position) instanceof GussLikeItem ? 1 : 2;
            }
        };

        layoutManager.setSpanSizeLookup(spanSizeLookup);

        mRecyclerView.addItemDecoration(new ChaItemDecoration(ResourceUtil.getDimen(R.dimen.dimen_10), spanSizeLookup));
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GussLikeItem.class, new GuessLikeViewHolder());
        mAdapter.register(ChaBean.class, new ChaViewHolder());
        mAdapter.register(ToolsItem.class, new MainToolsViewHolder());
        mAdapter.register(LikeItem.class, new LikeViewHolder());
        mRecyclerView.setAdapter(mAdapter);

        mTitleBarLayout.showTitle("查券");
    }

    private void initData() {
        // Clearing first lets a refresh rebuild the rows from scratch instead of stacking a second
        // header block on top of the old goods.
        mList.clear();
        mList.add(new ChaBean());
        mList.add(new LikeItem(ResourceUtil.getString(R.string.cha_re_tools)));
        mList.add(new ToolsItem());
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
        // Goods arrive later through onSuccess, which appends them after these three header rows.
        mPresenter.load("50");
    }

    @Override
    public void onRefresh() {
        // Paging restarts at page 1, and initData rebuilds the rows and loads that page again.
        mPresenter.onRefresh();
        initData();
    }

    @Override
    public void onLoadmore() {
        mPresenter.onLoadmore("50");
    }

    @Override
    public void setPresenter(ChaContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSuccess(List<GussLikeItem> list) {
        mSpringView.onFinishFreshAndLoad();
        // Each successful first-page load adds its own section title before the goods, while
        // load-more pages in onSuccessMore append goods only.
        mList.add(new LikeItem(ResourceUtil.getString(R.string.largequan_for_you)));
        mList.addAll(list);

        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
        // Only the refresh or load-more animation is stopped; the rows already shown stay as they
        // are.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onSuccessMore(List<GussLikeItem> list) {
        mSpringView.onFinishFreshAndLoad();
        mList.addAll(list);

        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorMore() {
        mSpringView.onFinishFreshAndLoad();
    }
}
