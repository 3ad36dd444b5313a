/*
 * Binds a RecommendBean.Content into a row inflated from search_list_item_layout. The row's title
 * shows the item's keywords, and a tap opens the result page for those keywords through
 * PageOpenUtils. onCreateViewHolder builds the row and caches its title view once, and
 * onBindViewHolder then fills it.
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
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.RecommendBean;

import org.jetbrains.annotations.NotNull;

public class SearchListViewHolder extends ItemViewDelegate<RecommendBean.Content, SearchListViewHolder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, RecommendBean.Content item) {
        // The empty-string prefix turns a null keyword into the text "null" instead of passing
        // null to setText.
        holder.mTitle.setText("" + item.getKeywords());
        // A fresh listener is set on each bind, so a recycled row opens the keywords of its
        // current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageOpenUtils.startResultActivity(v.getContext(), item.getKeywords());
            }
        });
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_list_item_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.item_tv_title);
        }
    }
}
