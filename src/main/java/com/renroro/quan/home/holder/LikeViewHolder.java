/*
 * Binds one text row from the item's title into its own layout, with no click handling. The holder
 * caches the one text view it needs.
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
import com.renroro.quan.R;
import com.renroro.quan.home.item.LikeItem;

import org.jetbrains.annotations.NotNull;

public class LikeViewHolder extends ItemViewDelegate<LikeItem, LikeViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, LikeItem item) {
        // Because of the concatenation, a null title is shown as the literal text "null" rather
        // than throwing.
        holder.mTitle.setText("" + item.getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.like_item_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder; every later bind reuses this reference.
            mTitle = itemView.findViewById(R.id.item_tv_title);
        }
    }
}
