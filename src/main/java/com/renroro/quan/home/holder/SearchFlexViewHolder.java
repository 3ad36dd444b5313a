/*
 * Shows a titled group of search suggestions laid out as a flexbox inside the outer list. Entries
 * flow left to right in rows, start-aligned and centred vertically in each row. Each entry is
 * drawn by SearchListViewHolder. A bind sets the title, gives the item's list to the inner
 * adapter, and then refreshes it.
 */
package com.renroro.quan.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.renroro.quan.R;
import com.renroro.quan.bean.RecommendBean;
import com.renroro.quan.home.item.SearchFlexItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchFlexViewHolder extends ItemViewDelegate<SearchFlexItem, SearchFlexViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, SearchFlexItem item) {
        holder.bindData(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_flex_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private RecyclerView mRecyclerView;
        private final MultiTypeAdapter mAdapter;
        private List<Object> mList = new ArrayList<>();

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.search_title);
            mRecyclerView = itemView.findViewById(R.id.search_recycle_view_id);
            // With FlexDirection.ROW, entries of different widths sit side by side and move to a
            // new line when a row is full, which is the layout manager's default wrap mode.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext(), FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            mRecyclerView.setLayoutManager(flexboxLayoutManager);
            mAdapter = new MultiTypeAdapter();
            mAdapter.register(RecommendBean.Content.class, new SearchListViewHolder());
            mRecyclerView.setAdapter(mAdapter);
        }

        public void bindData(SearchFlexItem item) {
            mTitle.setText(item.getTitle());
            // The item's list is passed as it is, rather than copied into a holder-owned list as
            // the other nested holders do.
            mAdapter.setItems(item.getList());
            // A full refresh, since the new list may differ at every position.
            mAdapter.notifyDataSetChanged();
        }
    }
}
