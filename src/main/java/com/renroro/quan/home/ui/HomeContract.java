/*
 * Pairs the home presenter with a view that receives either the loaded tab category list or a bare
 * error signal.
 */
package com.renroro.quan.home.ui;

import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface HomeContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
        void onSuccess(List<TabCategory> list);

        void onError();
    }
}
