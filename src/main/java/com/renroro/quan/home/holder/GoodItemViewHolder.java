/*
 * Shows one product card: the title in two text views, the price after coupon, a short
 * description, the coupon text, and a main and a small image with rounded corners. Tapping the
 * card opens the product page with the item's own title and URL. getTkl is a separate network call
 * that asks the API for a share code for a URL. When a code comes back, it is placed on the system
 * clipboard.
 */
package com.renroro.quan.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.bean.tkl.TklBean;
import com.renroro.quan.lib.AppRunTime;
import com.renroro.quan.lib.utlis.ClipDataUtils;
import com.renroro.quan.lib.utlis.ImageLoaderUtils;
import com.renroro.quan.network.RetrofitManager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodItemViewHolder extends ItemViewDelegate<BaseTaoKeBean.Content, GoodItemViewHolder.ViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, BaseTaoKeBean.Content content) {
        // A null item binds nothing, so the recycled views keep what they last showed, including
        // the old click listener.
        if (content != null) {
            holder.title.setText(content.getTitle());
            holder.item_tv_title1.setText(content.getTitle());
            // The price gets a yuan sign in front exactly as received, so a value of 9.9 shows as
            // ¥9.9, with no rounding here.
            holder.quanhou_jiage.setText("¥" + content.getQuanhou_jiage());
            holder.desc.setText(content.getJianjie());
            holder.coupon_info_money.setText(content.getCoupon_info());
            ImageLoaderUtils.displayRadius(holder.itemView.getContext(), holder.image, content.getPict_url(), 18);
            ImageLoaderUtils.displayRadius(holder.itemView.getContext(), holder.grid_image_small, content.getSmall_images(), 18);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageOpenUtils.startTaoBaoPage(v.getContext(), content.getTao_title(), content.getItem_url());
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.good_item_layout, parent, false));
    }

    /**
     * Returns at once for a null or empty URL. Otherwise the request runs asynchronously and this
     * method returns before any result, so callers get no value back and only see the clipboard
     * change later.
     */
    public void getTkl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RetrofitManager.getRetrofit().create(TaoApi.class).getTkl("YOUR_APP_ID"
                , "YOUR_PID"
                , url, 4).enqueue(new Callback<TklBean>() {
            @Override
            public void onResponse(Call<TklBean> call, Response<TklBean> response) {
                // A missing body, as Retrofit gives for a non-success HTTP status, ends handling
                // silently.
                if (response.body() == null) {
                    return;
                }
                TklBean bean = response.body();
                // Each level of the nested response is checked for null before the code is read,
                // so a partial payload is ignored rather than throwing.
                if (null != bean && null != bean.getTbk_privilege_get_response()
                        && null != bean.getTbk_privilege_get_response().getResult()
                        && null != bean.getTbk_privilege_get_response().getResult().getData()) {
                    String data = bean.getTbk_privilege_get_response().getResult().getData().getTkl();
                    if (!TextUtils.isEmpty(data)) {
                        // The application context stays valid even if this callback arrives after
                        // the view's own context is gone.
                        ClipDataUtils.setClipData(AppRunTime.get().getApplicationContext(), data);
                    }
                    // This logs even when the code is empty, which is the case where the clipboard
                    // is left unchanged.
                    Log.i("cpf", "onResponse getTkl: "
                            + bean.getTbk_privilege_get_response().getResult().getData().getTkl());
                }
            }

            @Override
            public void onFailure(Call<TklBean> call, Throwable t) {
                // Network or parse failures are only logged; nothing is retried and the clipboard
                // keeps its previous content.
                Log.i("cpf", "onFailure: " + t);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView item_tv_title1;
        TextView desc;
        TextView quanhou_jiage;
        TextView coupon_info_money;
        ImageView image;
        ImageView grid_image_small;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tv_title);
            item_tv_title1 = itemView.findViewById(R.id.item_tv_title1);
            quanhou_jiage = itemView.findViewById(R.id.quanhou_jiage);
            desc = itemView.findViewById(R.id.item_tv_desc);
            coupon_info_money = itemView.findViewById(R.id.coupon_info_money);
            image = itemView.findViewById(R.id.grid_image);
            grid_image_small = itemView.findViewById(R.id.grid_image_small);
        }

        public void bindData(BaseTaoKeBean.Content content) {

        }
    }
}
