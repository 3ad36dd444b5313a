/*
 * Builds a row whose inflated category_layout root is itself a RecyclerView, laid out as a
 * five-column grid that shows CatalogueBean.Type entries through GridItemViewHolder. The
 * ViewHolder constructor sets up the layout manager, decoration and adapter once per row. bindData
 * then fills that adapter from a TabCategory, reusing one list instance across binds.
 */
package com.renroro.quan.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.R;
import com.renroro.quan.bean.CatalogueBean;
import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.home.decoration.CategoryItemDecoration;
import com.renroro.quan.home.item.SelectionItem;
import com.renroro.quan.lib.utlis.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectionViewHolder extends ItemViewDelegate<SelectionItem, SelectionViewHolder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, SelectionItem item) {

    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.category_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private List<Object> mList = new ArrayList<>();
        private final MultiTypeAdapter mAdapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast needs the root view of category_layout to be a RecyclerView, or a
            // ClassCastException is thrown here.
            mRecyclerView = (RecyclerView) itemView;

            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            mRecyclerView.addItemDecoration(new CategoryItemDecoration(10, 5));

            mAdapter = new MultiTypeAdapter();
            mAdapter.register(CatalogueBean.Type.class, new GridItemViewHolder());
            mRecyclerView.setAdapter(mAdapter);
        }

        public void bindData(TabCategory category) {
            // A null category or an empty list returns at once and leaves whatever the grid showed
            // before.
            if (category == null || ListUtils.isEmpty(category.getList())) {
                return ;
            }

            // Clearing first keeps a rebind from appending to the previous entries held in the
            // same reused list.
            mList.clear();
            List<CatalogueBean.Type> list = category.getList();
            // show at most the first 10 categories
            if (ListUtils.getCount(list) > 10) {
                // With 14 entries this copies the first ten, filling two rows of five columns;
                // with 7 entries, all seven are added by the else branch.
                mList.addAll(list.subList(0, 10));
            }else {
                mList.addAll(list);
            }
            mAdapter.setItems(mList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
