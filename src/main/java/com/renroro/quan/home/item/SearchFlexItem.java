package com.renroro.quan.home.item;

import com.renroro.quan.bean.RecommendBean;

import java.util.List;

/**
 * The recommended-keywords row: a title and the keyword list, kept as passed without a copy.
 */
public class SearchFlexItem {
    private String mTitle;
    private List<RecommendBean.Content> mList;

    public SearchFlexItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setList(List<RecommendBean.Content> list) {
        mList = list;
    }

    public List<RecommendBean.Content> getList() {
        return mList;
    }
}
