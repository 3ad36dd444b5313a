/*
 * Pairs the search screen with its presenter: the view receives recommend keywords and suggestion
 * results, and the presenter, besides what BasePresenter declares, fetches suggestions for a
 * keyword.
 */
package com.renroro.quan.home.ui.search;

import com.renroro.quan.bean.RecommendBean;
import com.renroro.quan.bean.SuggestBean;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView<Presenter> {
        void onRecommendSuccess(List<RecommendBean.Content> contentList);
        void onSuggestSuccess(List<SuggestBean.Result> resultList);
    }

    interface Presenter extends BasePresenter{
        void suggest(String keyword);
    }
}
