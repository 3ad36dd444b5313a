/*
 * Pairs the result screen with its presenter: the view gets either a list of items or an error
 * signal, and the presenter loads results for a keyword.
 */
package com.renroro.quan.home.ui.searchresult;

import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface SearchResultContract {

    interface View extends BaseView<Presenter> {
        void onSuccess(List<BaseTaoKeBean.Content> contentList);
        void onError();
    }

    interface Presenter extends BasePresenter {
        void loadResult(String keyword);
    }
}
