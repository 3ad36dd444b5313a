/*
 * MultiType delegate for one product row in a category list. It fills the title, post-coupon
 * price, sold count, coupon badge and picture from a BaseTaoKeBean.Content. A tap on the row opens
 * the item through PageOpenUtils. getNumStr turns the raw volume into the sold-count label.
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

public class CategoryListViewHolder extends ItemViewDelegate<BaseTaoKeBean.Content, CategoryListViewHolder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, final BaseTaoKeBean.Content content) {
        holder.title.setText(content.getTitle());
        holder.quanhou_jiage.setText("券后 ¥" + content.getQuanhou_jiage());
        // getVolume must return an integer string: null, blank or decimal text makes parseInt
        // throw, and the exception comes out of the bind.
        holder.volume.setText(getNumStr(Integer.parseInt(content.getVolume())));
        String coupon_info_money = content.getCoupon_info_money();
        // Only the exact text "0" hides the badge. Any other value, such as "0.00", is shown with
        // a prefix.
        if ("0".equals(coupon_info_money)) {
            holder.coupon_info_money.setVisibility(View.GONE);
        } else {
            holder.coupon_info_money.setText("券"+coupon_info_money);
            // Set back to VISIBLE because a recycled holder may have been hidden by an earlier
            // item.
            holder.coupon_info_money.setVisibility(View.VISIBLE);
        }

        ImageLoaderUtils.display(holder.itemView.getContext(), holder.image, content.getPict_url());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on each bind and captures this content, so a recycled
                // row opens the item it currently shows.
                PageOpenUtils.startTaoBaoPage(view.getContext(), content.getTao_title(), content.getItem_url());
            }
        });
    }

    /**
     * Builds the sold label. Zero or negative counts get a random count from 1 to 100, which
     * changes each time the row is bound again.
     */
    private static String getNumStr(int num) {
        if (num <= 0) {
            return "已售" + (int)(Math.random() * 100 + 1) + "件";
        }

        // Counts of ten thousand or more are shown in units of ten thousand, rounded down: 25000
        // gives 2, and 9999 stays as the full number.
        if (num >= 10000) {
            return "已售" + (int)(num / 10000.0) + "万件";
        }
        return "已售" + num + "件";
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.category_list_item_layout, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        TextView quanhou_jiage;
        TextView volume;
        TextView coupon_info_money;
        ImageView image;

        ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.item_tv_title);
            quanhou_jiage = view.findViewById(R.id.quanhou_jiage);
            volume = view.findViewById(R.id.volume);
            coupon_info_money = view.findViewById(R.id.coupon_info_money);
            image = view.findViewById(R.id.grid_image);
        }
    }
}
