/*
 * MultiType delegate that shows a BannerBean as a swiping XBanner carousel. Binding hands the
 * bean's content list to the banner, sets an image loader that fills each page, and sets a click
 * handler that opens a page for the tapped item. The holder only looks up the XBanner once; all
 * per-item work happens on bind.
 */
package com.renroro.quan.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.renroro.quan.PageOpenUtils;
import com.renroro.quan.R;
import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.lib.utlis.ImageLoaderUtils;
import com.renroro.quan.lib.utlis.ResourceUtil;
import com.stx.xhb.xbanner.XBanner;

import org.jetbrains.annotations.NotNull;

public class BannerViewHolder extends ItemViewDelegate<BannerBean, BannerViewHolder.ViewHolder> {
    private static final String TAG = "BannerViewHolder";

    @Override
    public void onBindViewHolder(@NotNull final ViewHolder holder, BannerBean bannerBean) {
        // Each page inflates home_banner_item_layout, so that layout must contain the banner_image
        // view looked up below.
        holder.mBanner.setBannerData(R.layout.home_banner_item_layout, bannerBean.getContent());
        // The loader is called for each page as XBanner builds it. It is set again on every bind,
        // which replaces the previous loader.
        holder.mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.banner_image);
                // The model is cast straight to BannerBean.Content, so the list given to
                // setBannerData must hold only that type. The last argument, 20, is the corner
                // radius passed to displayRadius.
                ImageLoaderUtils.displayRadius(ResourceUtil.getContext(), imageView, ((BannerBean.Content)model).getPic(), 20);
            }
        });

        holder.mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Models of any other type are ignored, so a tap on them does nothing.
                if(model instanceof BannerBean.Content) {
                    BannerBean.Content item = (BannerBean.Content) model;
                    // Uses the banner's own context, which holder is declared final so that this
                    // anonymous listener can capture it.
                    PageOpenUtils.startCidActivityForBanner(holder.mBanner.getContext(), item);
                }
            }
        });
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_layout, viewGroup, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private XBanner mBanner;

        ViewHolder(@NonNull View view) {
            super(view);
            // The inflated banner_layout must contain recommend_banner, or every later bind fails
            // on a null mBanner.
            mBanner = view.findViewById(R.id.recommend_banner);
        }
    }
}
