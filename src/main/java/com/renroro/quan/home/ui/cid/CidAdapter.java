/*
 * Binds goods Content records to grid cells showing title, post-coupon price, sold count, coupon
 * text and picture. A tap hands the item's tao_title and item_url to
 * PageOpenUtils.startTaoBaoPage. The adapter holds its own list, which refresh replaces wholesale.
 */
package com.renroro.quan.home.ui.cid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.utlis.ImageLoaderUtils;
import com.renroro.quan.lib.utlis.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CidAdapter extends RecyclerView.Adapter<CidAdapter.ViewHolder> {
    private final List<BaseTaoKeBean.Content> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cid_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseTaoKeBean.Content content = mList.get(position);
        holder.title.setText(content.getTitle());

        holder.quanhou_jiage.setText("¥" + content.getQuanhou_jiage());
        // Volume must be integer text: Integer.parseInt throws NumberFormatException on anything
        // else, including null.
        holder.volume.setText(getNumStr(Integer.parseInt(content.getVolume())));

        holder.coupon_info_money.setText(content.getCoupon_info());

        ImageLoaderUtils.display(holder.itemView.getContext(), holder.image, content.getPict_url());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageOpenUtils.startTaoBaoPage(view.getContext(), content.getTao_title(), content.getItem_url());
            }
        });
    }

    /**
     * Builds the sold-count label. 350 gives 已售350件, and 25300 becomes 2.53 cut to 2, giving
     * 已售2万件. Zero or below gives a random count from 1 to 100, drawn again on every bind.
     */
    private static String getNumStr(int num) {
        if (num <= 0) {
            return "已售" + ((int) (Math.random() * 100) + 1) + "件";
        }
        if (num >= 10000) {
            return "已售" + ((int) (num / 10000.0)) + "万件";
        }
        return "已售" + num + "件";
    }

    @Override
    public int getItemCount() {
        return ListUtils.getCount(mList);
    }

    public void refresh(List<BaseTaoKeBean.Content> list) {
        // A null or empty list leaves the current items in place rather than clearing the grid.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // The items are copied into this adapter's own list, so later adds or removals on the
        // caller's list do not reach the grid.
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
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
