/*
 * Fetches pages of 20 goods from the today-data endpoint and passes them to the view. mPage holds
 * the next page to ask for: refresh resets it to 1, and each non-empty response advances it by
 * one. start and onRefresh go through load and report to onSuccess or onError, while onLoadmore
 * reports to onSuccessMore or onErrorMore.
 */
package com.renroro.quan.home.ui.good;

import android.util.Log;

import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.network.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodPresenter implements GoodContract.Presenter {
    private static final String TAG = "GoodPresenter";
    private GoodContract.View mView;
    /**
     * Next page to request, starting at 1.
     */
    private int mPage = 1;

    public GoodPresenter(GoodContract.View view) {
        mView = view;
        // Hands itself to the view so the view can forward gestures; the view receives it before
        // this constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        load(mPage);
    }

    private void load(int page) {
        // Requests 20 items per page; the other arguments are fixed strings.
        RetrofitManager.getRetrofit().
                create(TaoApi.class).
                getTodayData(page, 20, "new", "1")
                .enqueue(new Callback<BaseTaoKeBean>() {
                    @Override
                    public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                        // A missing body or empty content leaves mPage unchanged and is reported
                        // through onError.
                        if (null == response.body()
                                || ListUtils.isEmpty(response.body().getContent())) {
                            mView.onError();
                            return;
                        }
                        // Advances only after a non-empty page. For example, mPage goes from 1 to
                        // 2, so the next load-more asks for page 2.
                        mPage += 1;
                        mView.onSuccess(response.body().getContent());
                    }

                    @Override
                    public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                        // A network failure is logged and leaves mPage unchanged.
                        Log.i(TAG, "onFailure: " + t);
                        mView.onError();
                    }
                });
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        load(mPage);
    }

    @Override
    public void onLoadmore() {
        // Uses the current mPage without resetting it, with the same query as load, but reports to
        // the "More" callbacks.
        RetrofitManager.getRetrofit().
                create(TaoApi.class).
                getTodayData(mPage, 20, "new", "1")
                .enqueue(new Callback<BaseTaoKeBean>() {
                    @Override
                    public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                        // A missing body or an empty page ends paging without advancing mPage.
                        if (null == response.body()
                                || ListUtils.isEmpty(response.body().getContent())) {
                            mView.onErrorMore();
                            return;
                        }
                        mPage += 1;
                        mView.onSuccessMore(response.body().getContent());
                    }

                    @Override
                    public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t);
                        mView.onErrorMore();
                    }
                });
    }
}
