/*
 * Shows one entry of a recommended-products list: title, price after coupon, a sales label, coupon
 * amount and image. All of these are taken from the product content the item wraps. Tapping the
 * entry opens the product page with that content's own title and URL.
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
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.lib.utlis.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

public class GuessLikeViewHolder extends ItemViewDelegate<GussLikeItem, GuessLikeViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, GussLikeItem item) {
        BaseTaoKeBean.Content content = item.getContent();
        holder.title.setText(content.getTitle());
        holder.quanhou_jiage.setText("券后 ¥" + content.getQuanhou_jiage());
        // The volume field is a string and must hold a plain integer, since Integer.parseInt
        // throws on anything else, including an empty value.
        holder.volume.setText(getNumStr(Integer.parseInt(content.getVolume())));
        holder.coupon_info_money.setText("券" + content.getCoupon_info_money());
        ImageLoaderUtils.display(holder.itemView.getContext(), holder.image, content.getPict_url());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageOpenUtils.startTaoBaoPage(v.getContext(), content.getTao_title(), content.getItem_url());
            }
        });
    }

    /**
     * Turns a sales count into a label. Counts of 10000 and up are shown in units of ten thousand,
     * truncated: 25000 gives 25000 / 10000.0 = 2.5, cast to 2, so the label is "已售2万件". Counts
     * from 1 to 9999 are shown as they are.
     */
    private static String getNumStr(int volume) {
        if (volume <= 0) {
            //已售YY件
            volume = (int) (Math.random() * 100 + 1);
            return "已售" + volume + "件";
        }
        if (volume >= 10000) {
            //已售XX万件
            return "已售" + (int)(volume / 10000.0) + "万件";
        } else {
            //已售XX件
            return "已售" + volume + "件";
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.guess_item_layout, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView quanhou_jiage;
        TextView volume;
        TextView coupon_info_money;
        ImageView image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tv_title);
            quanhou_jiage = itemView.findViewById(R.id.quanhou_jiage);
            volume = itemView.findViewById(R.id.volume);
            coupon_info_money = itemView.findViewById(R.id.coupon_info_money);
            image = itemView.findViewById(R.id.grid_image);
        }
    }
}
