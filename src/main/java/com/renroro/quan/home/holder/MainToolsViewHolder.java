/*
 * Shows a block of tool entries as a five-column grid nested inside the outer list. The holder
 * builds the grid, its decoration and an inner adapter once, registering ToolsItemViewHolder for
 * the entries. Each bind copies the item's entries into the holder's own list and refreshes the
 * adapter.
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
import com.renroro.quan.home.decoration.CategoryItemDecoration;
import com.renroro.quan.home.item.ToolsItem;
import com.renroro.quan.lib.utlis.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainToolsViewHolder extends ItemViewDelegate<ToolsItem, MainToolsViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, ToolsItem item) {
        holder.bindData(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tools_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private final MultiTypeAdapter mAdapter;
        private List<Object> mList = new ArrayList<>();

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.tools_recyclerview);
            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            // The decoration is given 10 and 5; the second equals the grid's span count of 5 set
            // just above.
            mRecyclerView.addItemDecoration(new CategoryItemDecoration(10, 5));

            mAdapter = new MultiTypeAdapter();
            mAdapter.register(ToolsItem.Item.class, new ToolsItemViewHolder());
            mRecyclerView.setAdapter(mAdapter);
        }

        public void bindData(ToolsItem item) {
            // A null item or an empty list returns early, leaving the grid showing whatever the
            // recycled holder last held.
            if (item == null || ListUtils.isEmpty(item.getList())) {
                return;
            }
            // Clearing before adding keeps entries from an earlier bind out of the grid.
            mList.clear();
            mList.addAll(item.getList());
            mAdapter.setItems(mList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
