/*
 * Fetches a category's goods 20 at a time from the category query endpoint, keyed by the category
 * name. mPage is the next page to request: loadData resets it to 1, and each non-empty response
 * advances it. onLoadmore therefore continues from where the last successful request stopped.
 * Failures and empty pages on both paths go to the same onError; only the success callbacks
 * differ.
 */
package com.renroro.quan.home.ui.list;

import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.network.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListPresenter implements ListContract.Presenter {
    /**
     * Next page to request, starting at 1.
     */
    private int mPage = 1;
    private ListContract.View mView;

    public ListPresenter(ListContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData(TabCategory category) {
        // A (re)load starts again from page 1, using the category's name, so category must not
        // be null.
        mPage = 1;
        RetrofitManager.getRetrofit().
                create(TaoApi.class).
                getQueryCategory(mPage, 20, "new", category.getName(), "500")
                .enqueue(new Callback<BaseTaoKeBean>() {
                    @Override
                    public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                        if (null == response || null == response.body() || ListUtils.isEmpty(response.body().getContent())) {
                            mView.onError();
                            return;
                        }
                        // For example, after page 1 succeeds mPage is 2, ready for the next
                        // onLoadmore.
                        mPage += 1;
                        mView.onSuccess(response.body().getContent());
                    }

                    @Override
                    public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                        mView.onError();
                    }
                });
    }

    @Override
    public void onLoadmore(TabCategory category) {
        // No reset here: uses mPage as left by the last success, and category must not be null.
        RetrofitManager.getRetrofit().
                create(TaoApi.class).
                getQueryCategory(mPage, 20, "new", category.getName(), "500")
                .enqueue(new Callback<BaseTaoKeBean>() {
                    @Override
                    public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                        if (null == response || null == response.body() || ListUtils.isEmpty(response.body().getContent())) {
                            // An empty page leaves mPage unchanged, so another load-more asks for
                            // the same page again.
                            mView.onError();
                            return;
                        }
                        mPage += 1;
                        mView.onSuccessMore(response.body().getContent());
                    }

                    @Override
                    public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                        mView.onError();
                    }
                });
    }
}
