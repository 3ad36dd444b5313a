package com.renroro.quan.home.item;

/**
 * A left-aligned text header row holding only its title.
 */
public class LeftTextItem {
    private String mTitle;

    public LeftTextItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
