/*
 * Shows the goods of one category, read from the fragment arguments. The list starts with the
 * category itself as a header row, followed by its items. onCreate creates a ListPresenter that
 * registers itself back, so mPresenter exists when onCreateView starts loading. Refresh cuts the
 * list back to the header row and asks the presenter for page 1, and both first-page and load-more
 * results are appended after it. SpringView pull gestures reach the presenter, and every result
 * callback stops the spinner.
 */
package com.renroro.quan.home.ui.list;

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
import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.home.holder.CategoryListViewHolder;
import com.renroro.quan.home.holder.CategoryViewHolder;
import com.renroro.quan.lib.fragment.BaseFragment;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends BaseFragment implements SpringView.OnFreshListener, ListContract.View {
    private static final String TAG = "ListFragment";
    private RecyclerView mRecyclerView;
    private SpringView mSpringView;

    private MultiTypeAdapter mAdapter;

    /**
     * Adapter items: the category at index 0, then Content entries.
     */
    private List<Object> mList = new ArrayList<>();

    /**
     * Set only when the arguments carry a category.
     */
    private TabCategory mTabCategory;

    private ListContract.Presenter mPresenter;


    public ListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment, null);
        init(view);
        initData();
        return view;
    }

    /**
     * Returns a new instance of this fragment for the given category.
     */
    public static ListFragment newInstance(TabCategory taoBaoCategory) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        // Stored under the same key that initData reads back.
        args.putSerializable("category", taoBaoCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter registers itself through setPresenter; this must run before onCreateView
        // uses mPresenter.
        new ListPresenter(this);
    }

    private void init(View view) {
        mRecyclerView = view.findViewById(R.id.list_recycle_view);
        mSpringView = view.findViewById(R.id.list_root_view);
        mSpringView.setHeader(new DefaultHeader(view.getContext()));
        mSpringView.setFooter(new DefaultFooter(view.getContext()));
        mSpringView.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter();
        // Two row types: TabCategory rows use CategoryViewHolder, and Content rows use
        // CategoryListViewHolder.
        mAdapter.register(TabCategory.class, new CategoryViewHolder());
        mAdapter.register(BaseTaoKeBean.Content.class, new CategoryListViewHolder());
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initData() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            TabCategory category = (TabCategory) arguments.getSerializable("category");
            // Without a category nothing is loaded.
            if (null == category) {
                return;
            }
            mTabCategory = category;
            // The first load goes through onRefresh so the header row is in place before any
            // results.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        mList.clear();
        // The header row is always first, and results are appended behind it.
        mList.add(mTabCategory);
        mAdapter.notifyDataSetChanged();
        mPresenter.loadData(mTabCategory);
    }

    @Override
    public void onLoadmore() {
        mPresenter.onLoadmore(mTabCategory);
    }

    @Override
    public void onSuccess(List<BaseTaoKeBean.Content> list) {
        mSpringView.onFinishFreshAndLoad();
        // Appends rather than replacing, because onRefresh has already cut the list back to the
        // header row.
        mList.addAll(list);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
        // Refresh and load-more share this callback, and the items already shown are kept.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onSuccessMore(List<BaseTaoKeBean.Content> list) {
        mSpringView.onFinishFreshAndLoad();
        // The next page goes after the existing items.
        mList.addAll(list);
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(ListContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
