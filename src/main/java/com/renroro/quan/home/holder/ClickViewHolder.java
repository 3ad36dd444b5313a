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
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.home.item.ToolsItem;

import org.jetbrains.annotations.NotNull;

/**
 * Binds one tool entry. Where a click leads depends only on getType, not on what the URL contains.
 */
public class ClickViewHolder extends ItemViewDelegate<ToolsItem.Item, ClickViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, ToolsItem.Item item) {
        // The "" + prefix turns a null name into the text "null" instead of passing null.
        holder.mTitle.setText("" + item.getName());
        holder.mIcon.setImageResource(item.getImageId());
        // The listener is set on every bind so a recycled holder acts on the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = item.getType();
                // Types 10 to 17 open the item's own URL. Types 18, 19, 22 and 23 ignore it and
                // open fixed destinations.
                if (type == 15 || type == 10 || type == 11 || type == 12 || type == 13 || type == 14
                        || type == 16 || type == 17) {
                    PageOpenUtils.startNewsDetailActivity(holder.itemView.getContext(), item.getUrl());
                } else if (type == 18) {
                    PageOpenUtils.startQuanGuideActivity(v.getContext());
                } else if (type == 19) {
                    PageOpenUtils.startNewsDetailActivity(v.getContext(), "https://www.wjx.cn/jq/88858878.aspx");
                } else if (type == 20 || type == 21) {
                    // types 20 and 21 open nothing
                } else if (type == 22) {
                    PageOpenUtils.startNewsDetailActivity(v.getContext(), "file:///android_asset/web/yszc.html");
                } else if (type == 23) {
                    PageOpenUtils.startNewsDetailActivity(v.getContext(), "file:///android_asset/web/yhxy.html");
                } else {
                    // Any other type, including unknown ones, goes to startTaoBaoPage with an
                    // empty title.
                    PageOpenUtils.startTaoBaoPage(holder.itemView.getContext(), "", item.getUrl());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.click_item_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private ImageView mIcon;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.item_tv_title);
            mIcon = itemView.findViewById(R.id.item_iamge);
        }
    }
}
