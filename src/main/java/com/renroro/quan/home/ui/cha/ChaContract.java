/*
 * Pairs the coupon-search screen's presenter, which loads a first page, resets paging and loads
 * further pages by cid, with a view that receives each outcome as goods items or an error.
 */
package com.renroro.quan.home.ui.cha;

import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

/**
 * @description 查券
 */
public interface ChaContract {

    interface Presenter extends BasePresenter {
        void load(String cid);

        void onRefresh();

        void onLoadmore(String cid);
    }

    interface View extends BaseView<Presenter> {
        void onSuccess(List<GussLikeItem> list);

        void onError();

        void onSuccessMore(List<GussLikeItem> list);

        void onErrorMore();
    }
}
