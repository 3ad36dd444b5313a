/*
 * Shows one catalogue category as a title and an image. Tapping it opens the category's page,
 * passing the whole category object rather than a single field, so that page gets everything the
 * bound cell had.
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
import com.renroro.quan.bean.CatalogueBean;
import com.renroro.quan.lib.utlis.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

public class GridItemViewHolder extends ItemViewDelegate<CatalogueBean.Type, GridItemViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, CatalogueBean.Type type) {
        holder.title.setText(type.getQ());
        ImageLoaderUtils.display(holder.itemView.getContext(), holder.image, type.getQ_pic());
        // Rebinding replaces the listener, so a recycled cell opens the category it shows now, not
        // an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageOpenUtils.startCidActivity(v.getContext(), type);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself;
        // attaching here too would add it twice.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_item_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tv_title);
            image = itemView.findViewById(R.id.grid_image);
        }
    }
}
