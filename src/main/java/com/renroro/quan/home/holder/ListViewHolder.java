/*
 * Shows a titled section with a description, a "more" link and a nested horizontal list of
 * products. Each outer holder builds its own inner adapter and list once, in the constructor. Each
 * bind copies the item's products into that list and refreshes the inner adapter, whose rows are
 * drawn by HorizontalItemViewHolder. The "more" link opens the item's more URL with an empty
 * title.
 */
package com.renroro.quan.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.home.item.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ListViewHolder extends ItemViewDelegate<ListItem, ListViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, ListItem item) {
        holder.bindData(item);
        holder.mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageOpenUtils.startTaoBaoPage(v.getContext(), "", item.getMore());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private final MultiTypeAdapter mAdapter;
        private TextView mTitle;
        private TextView mDesc;
        private TextView mMore;
        /**
         * This list belongs to the holder and is what the adapter is given, so the item's own list
         * object never goes to the adapter.
         */
        private List<Object> mList = new ArrayList<>();

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.list_h_recycle_view);
            mTitle = itemView.findViewById(R.id.tianmao);
            mDesc = itemView.findViewById(R.id.tianmao_desc);
            mMore = itemView.findViewById(R.id.list_h_more);
            // Built once per holder, so recycling a section keeps its layout manager and adapter
            // and only swaps the data.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);

            mAdapter = new MultiTypeAdapter();
            mAdapter.register(BaseTaoKeBean.Content.class, new HorizontalItemViewHolder());
            mRecyclerView.setAdapter(mAdapter);
        }

        public void bindData(ListItem item) {
            mTitle.setText(item.getTitle());
            mDesc.setText(item.getDesc());
            // Clearing first stops the previous section's products from piling up when a holder is
            // recycled. getList must not be null, because addAll throws on a null collection.
            mList.clear();
            mList.addAll(item.getList());
            mAdapter.setItems(mList);
            // A full refresh, since the whole list may have changed.
            mAdapter.notifyDataSetChanged();
        }
    }
}
