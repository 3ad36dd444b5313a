/*
 * MultiType delegate that shows a TabCategory as a nested five-column grid of at most ten entries.
 * The holder builds the inner RecyclerView, its layout, spacing and adapter once. Each bind then
 * refills one reused list and refreshes the adapter.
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
import com.renroro.quan.lib.utlis.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CategoryViewHolder extends ItemViewDelegate<TabCategory, CategoryViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, TabCategory category) {
        holder.bindData(category);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.category_layout, viewGroup, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner adapter owned by this holder. Its items list is mList, which is cleared and
         * refilled in place on every bind.
         */
        private final MultiTypeAdapter mAdapter;

        private RecyclerView mRecyclerView;

        private List<Object> mList = new ArrayList<>();

        ViewHolder(@NonNull View view) {
            super(view);
            // The inflated category_layout root must itself be a RecyclerView; this cast throws
            // otherwise.
            mRecyclerView = (RecyclerView) view;
            mRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
            // The 5 here must match the span count above, or the inset arithmetic in
            // CategoryItemDecoration puts cells off-centre. 10 is in raw pixels.
            mRecyclerView.addItemDecoration(new CategoryItemDecoration(10, 5));
            mAdapter = new MultiTypeAdapter();
            mAdapter.register(CatalogueBean.Type.class, new GridItemViewHolder());
            mRecyclerView.setAdapter(mAdapter);
        }

        public void bindData(TabCategory category) {
            // A null or empty category returns early, so a recycled holder keeps showing the
            // previous category's entries.
            if (category == null || ListUtils.isEmpty(category.getList())) {
                return;
            }
            mList.clear();
            List<CatalogueBean.Type> list = category.getList();
            // Caps the grid at ten entries, two rows of five. addAll copies from the subList view,
            // so mList does not depend on the source list afterwards.
            if (ListUtils.getCount(list) > 10) {
                mList.addAll(list.subList(0,10));
            } else {
                mList.addAll(list);
            }
            mAdapter.setItems(mList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
