/*
 * Wraps one BaseTaoKeBean.Content; the constructor sets it, setContent can replace it, and
 * getContent returns the current one.
 */
package com.renroro.quan.home.item;

import com.renroro.quan.bean.BaseTaoKeBean;

public class GussLikeItem {
    private BaseTaoKeBean.Content mContent;

    public GussLikeItem(BaseTaoKeBean.Content content) {
        mContent = content;
    }

    public BaseTaoKeBean.Content getContent() {
        return mContent;
    }

    public void setContent(BaseTaoKeBean.Content content) {
        mContent = content;
    }
}
