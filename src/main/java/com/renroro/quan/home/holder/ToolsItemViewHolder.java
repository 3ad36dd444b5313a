/*
 * Shows a ToolsItem.Item as a grid cell inflated from grid_item_layout, with the item's name and
 * its drawable looked up by resource id through ResourceUtil. A tap chooses one of two
 * PageOpenUtils routes by the item's type and passes the item's url on either route.
 * onCreateViewHolder finds the image and title views once. onBindViewHolder refills them and
 * replaces the click listener on each bind.
 */
package com.renroro.quan.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.renroro.quan.Constants;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.home.item.ToolsItem;
import com.renroro.quan.lib.utlis.ResourceUtil;

import org.jetbrains.annotations.NotNull;

public class ToolsItemViewHolder extends ItemViewDelegate<ToolsItem.Item, ToolsItemViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, ToolsItem.Item item) {
        // A null name shows as the text "null" because of the empty-string prefix.
        holder.title.setText("" + item.getName());
        holder.image.setImageDrawable(ResourceUtil.getDrawable(item.getImageId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type comes from the item captured by this bind, so a recycled cell follows
                // the item it currently shows.
                int type = item.getType();
                // These types open the url in the web page. Every other type, including
                // TYPE_ELM, goes through startTaoBaoPage with an empty first argument.
                switch (type) {
                    case Constants.TYPE_pdd://拼多多
                    case Constants.TYPE_jd://京东
                    case Constants.TYPE_suning://苏宁
                    case Constants.TYPE_meituan://美团
                    case Constants.TYPE_xmyp://小米有品
                        // For example, an item built with Constants.TYPE_jd passes its url here,
                        // while one built with TYPE_kfc falls to the default branch.
                        PageOpenUtils.startNewsDetailActivity(holder.itemView.getContext(), item.getUrl());
                        break;
                    default:
                        PageOpenUtils.startTaoBaoPage(holder.itemView.getContext(), "", item.getUrl());
                        break;
                }
            }
        });
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_item_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tv_title);
            image = itemView.findViewById(R.id.grid_image);
        }
    }
}
