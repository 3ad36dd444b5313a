/*
 * Loads the home screen's data for the view it is built with and pages through recommended goods.
 * loadAll requests a banner, two fixed product lists and the first guess-like page in parallel,
 * combines them into one HomeData and hands it to the view on the main thread. loadMore fetches
 * one further guess-like page at a time. Both share mPage, the next guess-like page to request,
 * and each non-empty result advances it by one, so loadMore continues from the page after the last
 * one loadAll or loadMore received.
 */
package com.renroro.quan.home.ui.main;

import android.annotation.SuppressLint;

import com.renroro.quan.R;
import com.renroro.quan.api.TaoApi;
import com.renroro.quan.api.UrlConfig;
import com.renroro.quan.bean.ActivityBean;
import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.bean.HomeData;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.home.item.LikeItem;
import com.renroro.quan.home.item.ListItem;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.lib.utlis.ResourceUtil;
import com.renroro.quan.network.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter  implements MainContract.Presenter{
    private MainContract.View mView;
    private static final String TAG = "MainPresenter";
    /**
     * Next guess-like page number. It starts at 1 and grows only when a response returns at least
     * one item, so an empty or failed page is asked for again on the next call.
     */
    private int mPage = 1;

    /**
     * Registering on the view at construction means the view holds this presenter from then on.
     */
    public MainPresenter(MainContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
         // Starting the presenter performs the full home load.
         loadAll();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadAll() {
        Observable<BannerBean> bannerObservable = RetrofitManager.getRetrofit().create(TaoApi.class).getSlideShowData(1,8);
        Observable<ActivityBean> activityObservable = RetrofitManager.getRetrofit().create(TaoApi.class).getActivity("","2");
        Observable<BaseTaoKeBean> tianMaoObservable = RetrofitManager.getRetrofit().create(TaoApi.class).getTianMaoChaoShi(1,20,"new","","1");
        Observable<BaseTaoKeBean> haiTaoObservable = RetrofitManager.getRetrofit().create(TaoApi.class).getHaiTao(1,20,"new","","haitao");
        Observable<BaseTaoKeBean> guessLikeObservable = RetrofitManager.getRetrofit().create(TaoApi.class).getGuessLike(mPage,20,"new","","","","");

        // zip waits until each of the four requests has emitted and combines their values into one
        // HomeData. If any of them fails, no HomeData is built and the error branch below calls
        // showHomeError instead.
        Observable.zip(bannerObservable, tianMaoObservable, haiTaoObservable, guessLikeObservable,
                new Function4<BannerBean, BaseTaoKeBean, BaseTaoKeBean, BaseTaoKeBean, HomeData>() {
                    @Override
                    public HomeData apply(BannerBean bannerBeans, BaseTaoKeBean tmcs, BaseTaoKeBean haitao, BaseTaoKeBean guesslike) throws Exception {
                        HomeData homeData = new HomeData();
                        if (bannerBeans != null) homeData.setBannerBean(bannerBeans);

                        // Each list section is set only when its response has content, so an empty
                        // list leaves that HomeData field unset rather than holding an empty
                        // section.
                        if (tmcs != null) {
                            if(!ListUtils.isEmpty(tmcs.getContent())){
                                homeData.setTianMaoItem(new ListItem("天猫超市",
                                        "天猫超市一站式购齐",
                                        UrlConfig.TIANMAO_URL,
                                        tmcs.getContent()));
                            }
                        }

                        if (haitao != null) {
                            if(!ListUtils.isEmpty(haitao.getContent())){
                                homeData.setGuoJiItem(new ListItem("天猫国际",
                                        "天天领红包",
                                        UrlConfig.tianmaoguoji,
                                        haitao.getContent()));
                            }
                        }

                        if (guesslike != null) {
                            if(!ListUtils.isEmpty(guesslike.getContent())){
                                // The page counter advances inside the combining function, and
                                // only when the first guess-like page has items. For example, with
                                // mPage at 1 a non-empty page moves it to 2, and loadMore then
                                // requests page 2.
                                mPage ++;
                                homeData.setLikeItem(new LikeItem(ResourceUtil.getString(R.string.main_recommend_for_you)));
                                List<GussLikeItem> list = new ArrayList<>();
                                for (BaseTaoKeBean.Content item:guesslike.getContent()) {
                                    list.add(new GussLikeItem(item));
                                }
                                homeData.setGussLikeItems(list);
                            }
                        }

                        return homeData;
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    homedata -> { mView.showHomeData(homedata); },
                    throwable -> { mView.showHomeError(); });
    }

    @Override
    public void loadMore() {
        // Uses the same page size and filters as the guess-like request in loadAll, so the pages
        // continue in sequence.
        Call<BaseTaoKeBean> call = RetrofitManager.getRetrofit().create(TaoApi.class).getGuessLikeMore(mPage,20,"new","","","","");
        call.enqueue(new Callback<BaseTaoKeBean>() {
            @Override
            public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                if(response == null || response.body() == null) {
                    mView.onErrorMore();
                    return;
                }

                List<GussLikeItem> list = new ArrayList<>();
                List<BaseTaoKeBean.Content> data = response.body().getContent();
                // Only a non-empty page advances mPage and reaches onSuccessMore. An empty page is
                // reported through onErrorMore, and the same page stays next.
                if (!ListUtils.isEmpty(data)) {
                    mPage ++;
                    for (BaseTaoKeBean.Content item: data)
                        list.add(new GussLikeItem(item));
                    mView.onSuccessMore(list);
                } else {
                    mView.onErrorMore();
                }
            }

            @Override
            public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                mView.onErrorMore();
            }
        });
    }
}
