/*
 * Defines how the personal page and its presenter talk: load and onLoadmore fetch pages of items
 * for a key, onRefresh resets paging, and the view receives results through its callbacks.
 */
package com.renroro.quan.home.ui.me;

import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface MeContract {
    interface View extends BaseView<Presenter> {
        void onSuccess(List<GussLikeItem> data);
        void onError();
        void onSuccessMore(List<GussLikeItem> list);
        void onErrorMore();
    }

    interface Presenter extends BasePresenter {
        void load(String key);
        void onRefresh();
        void onLoadmore(String key);
    }
}
