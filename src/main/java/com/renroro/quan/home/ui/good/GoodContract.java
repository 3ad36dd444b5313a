/*
 * Defines the view-presenter pair for a paged goods list: the presenter takes refresh and
 * load-more requests, and the view receives first-page results, appended results or a failure for
 * each.
 */
package com.renroro.quan.home.ui.good;

import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface GoodContract {

    interface Presenter extends BasePresenter {
        void onRefresh();

        void onLoadmore();
    }

    interface View extends BaseView<Presenter> {
        void onSuccess(List<BaseTaoKeBean.Content> list);

        void onError();

        void onSuccessMore(List<BaseTaoKeBean.Content> list);


        void onErrorMore();

    }


}
