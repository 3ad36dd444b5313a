/*
 * Defines the view-presenter pair for one category's goods list: the presenter loads or pages by
 * category, and the view gets first-page or appended results, with one error callback shared by
 * both.
 */
package com.renroro.quan.home.ui.list;

import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface ListContract {
    interface Presenter extends BasePresenter {

        void loadData(TabCategory category);

        void onLoadmore(TabCategory category);
    }

    interface View extends BaseView<Presenter> {
        void onSuccess(List<BaseTaoKeBean.Content> list);

        void onError();

        void onSuccessMore(List<BaseTaoKeBean.Content> list);
    }


}
