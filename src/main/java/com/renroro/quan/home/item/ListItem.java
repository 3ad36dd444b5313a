/*
 * Holds one section of BaseTaoKeBean.Content entries with a title, a description and a "more"
 * text, all set once by the constructor and read through getters. The list reference is stored as
 * passed, so later changes to the caller's list show through getList.
 */
package com.renroro.quan.home.item;

import com.renroro.quan.bean.BaseTaoKeBean;

import java.util.List;

public class ListItem{

    private List<BaseTaoKeBean.Content> mList;
    private String title,desc,more;

    public ListItem(String title, String desc, String more, List<BaseTaoKeBean.Content> list) {
        this.title = title;
        this.desc = desc;
        this.more = more;
        mList = list;
    }

    public List<BaseTaoKeBean.Content> getList() {
        return mList;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMore() {
        return more;
    }
}
