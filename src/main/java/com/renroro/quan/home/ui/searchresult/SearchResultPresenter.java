/*
 * Loads search results for a keyword through Retrofit and reports them to the view. An empty or
 * null keyword is reported as an error at once; any other keyword requests one page of 20 items. A
 * reply with no body or no content goes to onError, and so does a failed request.
 */
package com.renroro.quan.home.ui.searchresult;

import android.text.TextUtils;
import android.util.Log;

import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.network.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultPresenter implements SearchResultContract.Presenter {
    private static final String TAG = "SearchResultPresenter";
    private SearchResultContract.View mView;
    /**
     * Page to request next, starting at 1. It moves on only after a reply with content, so a
     * failed or empty page is asked for again on the next load.
     */
    private int mPage = 1;

    public SearchResultPresenter(SearchResultContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadResult(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mView.onError();
            return;
        }
        RetrofitManager.getRetrofit()
                .create(TaoApi.class)
                .getSearchResultData(mPage, 20, "new", keyword)
                .enqueue(new Callback<BaseTaoKeBean>() {
                    @Override
                    public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                        Log.i(TAG, "onResponse: " + response.body());
                        if (response != null && response.body() != null && !ListUtils.isEmpty(response.body().getContent())) {
                            mPage++;
                            mView.onSuccess(response.body().getContent());
                        } else {
                            mView.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t);
                        mView.onError();
                    }
                });
    }

}
