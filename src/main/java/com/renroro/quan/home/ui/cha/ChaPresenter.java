/*
 * Fetches pages of goods from TaoApi.getLargeQuan for ChaFragment and wraps each returned Content
 * in a GussLikeItem. mPage is the next page to request. Both load and onLoadmore ask for that page
 * with the same fixed arguments, and they advance it only when the page comes back non-empty;
 * onRefresh puts it back to 1. load reports to onSuccess or onError, and onLoadmore to
 * onSuccessMore or onErrorMore, so the view can tell a first page from an appended one.
 */
package com.renroro.quan.home.ui.cha;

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

public class ChaPresenter implements ChaContract.Presenter {
    private static final String TAG = "ChaPresenter";

    private ChaContract.View mView;

    /**
     * Starts at 1. Trace: load gets page 1 and sets 2, load-more gets page 2 and sets 3, an empty
     * page 3 leaves it at 3, and a refresh returns it to 1.
     */
    private int mPage = 1;

    public ChaPresenter(ChaContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void load(String cid) {
        RetrofitManager.getRetrofit()
                .create(TaoApi.class)
                .getLargeQuan(mPage, 20, "new", cid)
                .enqueue(new Callback<BaseTaoKeBean>() {
                    @Override
                    public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                        Log.i(TAG, "onResponse: " + response.body());
                        // A missing body or empty content counts as a failure and does not advance
                        // mPage, so the next request asks for the same page again.
                        if (response == null || response.body() == null
                                || ListUtils.isEmpty(response.body().getContent())) {
                            mView.onError();
                            return;
                        }


                        mPage++;
                        // Each Content is wrapped one-to-one, keeping the order the server
                        // returned.
                        List<GussLikeItem> list = new ArrayList<>();
                        for (BaseTaoKeBean.Content rb : response.body().getContent()) {
                            list.add(new GussLikeItem(rb));
                        }
                        mView.onSuccess(list);
                    }

                    @Override
                    public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t);
                        mView.onError();
                    }
                });
    }

    @Override
    public void onRefresh() {
        mPage = 1;
    }

    @Override
    public void onLoadmore(String cid) {
        RetrofitManager.getRetrofit()
                .create(TaoApi.class)
                .getLargeQuan(mPage, 20, "new", cid)
                .enqueue(new Callback<BaseTaoKeBean>() {
                    @Override
                    public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                        // A missing body or an empty page leaves mPage unchanged.
                        if (response.body() == null
                                || ListUtils.isEmpty(response.body().getContent())) {
                            mView.onErrorMore();
                            return;
                        }

                        mPage++;
                        List<GussLikeItem> list = new ArrayList<>();
                        for (BaseTaoKeBean.Content rb : response.body().getContent()) {
                            list.add(new GussLikeItem(rb));
                        }
                        mView.onSuccessMore(list);
                    }

                    @Override
                    public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t);
                        // A network failure also leaves mPage unchanged, so pulling up again
                        // retries the same page.
                        mView.onErrorMore();
                    }
                });
    }
}
