/*
 * Binds one tool entry of a tools grid: an icon, a name, and a click handler that picks a
 * destination from the entry's numeric type. Shop-group types open the entry's URL in the detail
 * page. Several other types open fixed pages or nothing. Any type not matched falls through to the
 * product page with the entry's URL.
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
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.home.item.ToolsItem;

import org.jetbrains.annotations.NotNull;

public class ClickViewHolder extends ItemViewDelegate<ToolsItem.Item, ClickViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, ToolsItem.Item item) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        holder.mTitle.setText("" + item.getName());
        holder.mIcon.setImageResource(item.getImageId());
        // The listener is replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read when the row is clicked, from the item captured by the latest
                // bind.
                int type = item.getType();
                // The shop types open the item's own URL. The guide, help and agreement types
                // ignore it and open fixed destinations.
                if (type == Constants.TYPE_meituan || type == Constants.TYPE_jd
                        || type == Constants.TYPE_suning || type == Constants.TYPE_pdd
                        || type == Constants.TYPE_dangdang || type == Constants.TYPE_weipinhui
                        || type == Constants.TYPE_kfc || type == Constants.TYPE_iqiyi) {
                    PageOpenUtils.startNewsDetailActivity(holder.itemView.getContext(), item.getUrl());
                } else if (type == Constants.TYPE_jiaocheng) {
                    PageOpenUtils.startQuanGuideActivity(v.getContext());
                } else if (type == Constants.TYPE_help) {
                    PageOpenUtils.startNewsDetailActivity(v.getContext(), "https://www.wjx.cn/jq/88858878.aspx");
                } else if (type == Constants.TYPE_about || type == Constants.TYPE_quit) {
                    // about and quit open nothing
                } else if (type == Constants.TYPE_Privacy) {
                    PageOpenUtils.startNewsDetailActivity(v.getContext(), UrlConfig.yszc_url);
                } else if (type == Constants.TYPE_yhxy) {
                    PageOpenUtils.startNewsDetailActivity(v.getContext(), UrlConfig.ysxy_url);
                } else {
                    // Any type not listed above, including unknown ones, lands here with an empty
                    // title, so a new type defaults to this page unless it is added to a branch.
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
