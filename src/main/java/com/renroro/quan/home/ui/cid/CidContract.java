/*
 * Pairs a presenter that loads goods either from a full request URL or by category id and title
 * with a view that receives the raw Content list or an error.
 */
package com.renroro.quan.home.ui.cid;

import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.mvp.BasePresenter;
import com.renroro.quan.lib.mvp.BaseView;

import java.util.List;

public interface CidContract {
    interface Presenter extends BasePresenter {
        public void loadCid(String url);

        public void loadCid(String cid, String title);
    }

    interface View extends BaseView<Presenter> {

        public void onSuccess(List<BaseTaoKeBean.Content> list);

        public void onError();
    }
}
