package com.renroro.quan.home.item;

/**
 * A section header row holding only its title.
 */
public class LikeItem {
    private String mTitle;

    public LikeItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
