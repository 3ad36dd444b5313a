/*
 * Fetches data for the search screen through Retrofit and hands it to the view. start requests the
 * recommend keywords and answers the view on every outcome, falling back to a fixed list when the
 * request fails or returns no content. suggest keeps only the latest suggest request alive by
 * cancelling the earlier one. It turns each result entry into a SuggestBean.Result built from its
 * first string, and calls the view only when that list is not empty. Failed suggest requests are
 * only logged.
 */
package com.renroro.quan.home.ui.search;

import android.util.Log;

import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.RecommendBean;
import com.renroro.quan.bean.SuggestBean;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter implements SearchContract.Presenter {
    private static final String TAG = "SearchPresenter";
    private SearchContract.View mView;
    /** The suggest request for the latest text; a newer one cancels it, so its reply is dropped. */
    private Call<Root> mSuggestCall;

    /**
     * Registers itself with the view at construction, so the view holds its presenter as soon as
     * this constructor returns.
     */
    public SearchPresenter(SearchContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        RetrofitManager.getRetrofit()
                .create(TaoApi.class)
                .getGuanJianCi(1, 20, "1")
                .enqueue(new Callback<RecommendBean>() {
                    @Override
                    public void onResponse(Call<RecommendBean> call, Response<RecommendBean> response) {
                        Log.i(TAG, "onResponse: " + response.body());
                        // A null body or empty content is treated like a failure and falls back to
                        // the fixed keyword list.
                        if (response != null && response.body() != null && !ListUtils.isEmpty(response.body().getContent())) {
                            mView.onRecommendSuccess(response.body().getContent());
                        } else {
                            mView.onRecommendSuccess(getDefaultRecommendData());
                        }
                    }

                    @Override
                    public void onFailure(Call<RecommendBean> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t);
                        mView.onRecommendSuccess(getDefaultRecommendData());
                    }
                });

    }

    @Override
    public void suggest(String keyword) {
        // Retrofit reports a cancelled call through onFailure, which here only logs, so the older
        // reply does not reach the view.
        if (mSuggestCall != null) {
            mSuggestCall.cancel();
        }
        mSuggestCall = RetrofitManager.getRetrofit()
                .create(TaoApi.class)
                .getSuggestData(1, 20, keyword);
        mSuggestCall.enqueue(new Callback<Root>() {
                    @Override
                    public void onResponse(Call<Root> call, Response<Root> response) {
                        Log.i(TAG, "onResponse: " + response.body());
                        // A reply with no result, or whose conversion yields nothing, leaves the
                        // current list on screen untouched.
                        if (response != null && response.body() != null && !ListUtils.isEmpty(response.body().getResult())) {
                            List<SuggestBean.Result> resultList = getSuggestList(response.body().getResult());
                            if (!ListUtils.isEmpty(resultList)) {
                                mView.onSuggestSuccess(resultList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Root> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Takes the first string of each inner list as the suggestion text; for example, [[a, x], [b,
     * y]] gives results a and b. An inner list that is empty or null throws, which ends the loop,
     * and the entries read before it are still returned.
     */
    private static List<SuggestBean.Result> getSuggestList(List<List<String>> content) {
        List<SuggestBean.Result> contentList = new ArrayList<>();
        try {
            for (List<String> list : content) {
                contentList.add(new SuggestBean.Result(list.get(0)));
            }
        } catch (Exception exception) {

        }
        return contentList;
    }

    /**
     * Used when the recommend request fails or its response has no content, so the screen is never
     * left without keywords.
     */
    private static List<RecommendBean.Content> getDefaultRecommendData() {
        // Builds a new list on each call, with thirteen keywords in this order.
        List<RecommendBean.Content> contentList = new ArrayList<>();
        contentList.add(new RecommendBean.Content("手机壳"));
        contentList.add(new RecommendBean.Content("蓝牙耳机"));
        contentList.add(new RecommendBean.Content("面膜"));
        contentList.add(new RecommendBean.Content("行车记录仪"));
        contentList.add(new RecommendBean.Content("自嗨锅"));
        contentList.add(new RecommendBean.Content("口红"));
        contentList.add(new RecommendBean.Content("雨伞"));
        contentList.add(new RecommendBean.Content("风扇"));
        contentList.add(new RecommendBean.Content("厨房置物架"));
        contentList.add(new RecommendBean.Content("鼠标"));
        contentList.add(new RecommendBean.Content("乐高"));
        contentList.add(new RecommendBean.Content("多肉植物"));
        contentList.add(new RecommendBean.Content("vivo"));
        return contentList;
    }

    /**
     * Body of the suggest reply: a list of entries, each of which is itself a list of strings.
     */
    public class Root {
        private List<List<String>> result;

        public void setResult(List<List<String>> result) {
            this.result = result;
        }

        public List<List<String>> getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "Root{" +
                    "result=" + result +
                    '}';
        }
    }
}
