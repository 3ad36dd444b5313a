/*
 * Defines how the home screen and its presenter talk: loadAll fetches the combined first page,
 * loadMore fetches further recommendation pages, and the view receives the results through its
 * success and error callbacks.
 */
package com.renroro.quan.home.ui.main;

import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.bean.HomeData;
import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface MainContract {
    interface View extends BaseView<Presenter> {
        void showHomeError();
        void showHomeData(HomeData homeData);
        void onError();
        void onSuccessMore(List<GussLikeItem> list);
        void onErrorMore();
        void onSuccess(BannerBean item);
    }

    interface Presenter extends BasePresenter {
        void loadAll();
        void loadMore();
    }
}
