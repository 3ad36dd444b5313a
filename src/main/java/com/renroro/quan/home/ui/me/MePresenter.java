/*
 * Fetches pages of coupon goods for a search key and turns each item into a GussLikeItem for its
 * view. load and onLoadmore issue the same paged request and differ only in which view callbacks
 * they use. onRefresh rewinds the page counter so that the next request starts from page one.
 */
package com.renroro.quan.home.ui.me;

import android.util.Log;

import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MePresenter implements MeContract.Presenter {
    private MeContract.View mView;
    private final static String TAG = "MePresenter";
    /**
     * Next page to request, shared by load and onLoadmore. It grows by one after each non-empty
     * response and returns to 1 only in onRefresh.
     */
    private int mPage = 1;

    public MePresenter(MeContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void load(String key) {
        RetrofitManager.getRetrofit().create(TaoApi.class).getLargeQuan(mPage,20,"new",key).enqueue(new Callback<BaseTaoKeBean>() {
            @Override
            public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                Log.i(TAG,"onResponse: "+response.body());
                // A missing body and an empty item list both count as errors, and mPage stays
                // unchanged, so the same page is requested again next time.
                if (response == null || response.body() == null || ListUtils.isEmpty(response.body().getContent())) {
                    mView.onError();
                    return;
                }
                // For example, with mPage at 1 a page of items moves it to 2, so a following
                // onLoadmore requests page 2.
                mPage ++;
                List<GussLikeItem> list = new ArrayList<>();
                List<BaseTaoKeBean.Content> data = response.body().getContent();
                for (BaseTaoKeBean.Content item : data) list.add(new GussLikeItem(item));
                mView.onSuccess(list);
            }

            @Override
            public void onFailure(Call<BaseTaoKeBean> call, Throwable e) {
                Log.i(TAG,"onFailure: " + e);
                mView.onError();
            }
        });
    }

    @Override
    public void onRefresh() {
        // This only resets the counter and makes no request.
        mPage = 1;
    }

    @Override
    public void onLoadmore(String key) {
        RetrofitManager.getRetrofit().create(TaoApi.class).getLargeQuan(mPage,20,"new",key).enqueue(new Callback<BaseTaoKeBean>() {
            @Override
            public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                // A missing body or empty content is reported as onErrorMore, and mPage is not
                // advanced.
                if (response.body() == null || ListUtils.isEmpty(response.body().getContent())) {
                    mView.onErrorMore();
                    return;
                }
                mPage ++;
                List<GussLikeItem> list = new ArrayList<>();
                List<BaseTaoKeBean.Content> data = response.body().getContent();
                for (BaseTaoKeBean.Content item : data) list.add(new GussLikeItem(item));
                mView.onSuccessMore(list);
            }

            @Override
            public void onFailure(Call<BaseTaoKeBean> call, Throwable e) {
                Log.i(TAG,"onFailure: " + e);
                mView.onErrorMore();
            }
        });
    }
}
