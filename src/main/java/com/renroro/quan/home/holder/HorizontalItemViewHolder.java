/*
 * Shows one product as a small card in a horizontal strip: an image with rounded corners, the
 * coupon amount and the price after coupon, with no title text. Tapping the card opens the product
 * page with an empty title and the item's URL. ListViewHolder registers it for its nested strip of
 * product content.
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
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.utlis.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

public class HorizontalItemViewHolder extends ItemViewDelegate<BaseTaoKeBean.Content, HorizontalItemViewHolder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, BaseTaoKeBean.Content content) {
        // The amount is wrapped in text on both sides, so a value of 5 shows as "券5元"; the amount
        // string is used as received.
        holder.coupon_info_money.setText("券" + content.getCoupon_info_money() + "元");
        holder.quanhou_jiage.setText("券后 ¥" + content.getQuanhou_jiage());
        ImageLoaderUtils.displayRadius(holder.itemView.getContext(), holder.image, content.getPict_url(), 18);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other product holders, this one passes no title, only the URL.
                PageOpenUtils.startTaoBaoPage(v.getContext(), "", content.getItem_url());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.h_list_item_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView coupon_info_money;
        TextView quanhou_jiage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.grid_image);
            coupon_info_money = itemView.findViewById(R.id.coupon_info_money);
            quanhou_jiage = itemView.findViewById(R.id.quanhou_jiage);
        }
    }
}
