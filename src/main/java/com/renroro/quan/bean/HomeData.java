/*
 * Groups a BannerBean, two ListItem slots, one LikeItem and a list of GussLikeItem objects in one
 * holder. Each is set and read independently through plain accessors, with no copying or
 * validation. Any slot left unset reads back as null.
 */
package com.renroro.quan.bean;

import com.renroro.quan.home.item.GussLikeItem;
import com.renroro.quan.home.item.LikeItem;
import com.renroro.quan.home.item.ListItem;

import java.util.List;

public class HomeData {
    private BannerBean mBannerBean;
    /**
     * The two ListItem fields share a type, so passing an item to setGuoJiItem instead of
     * setTianMaoItem compiles without error.
     */
    private ListItem mTianMaoItem;
    private ListItem mGuoJiItem;
    private LikeItem mLikeItem;
    private List<GussLikeItem> mGussLikeItems;

    public void setTianMaoItem(ListItem mTianMaoItem) {
        this.mTianMaoItem = mTianMaoItem;
    }

    public void setGuoJiItem(ListItem mGuoJiItem) {
        this.mGuoJiItem = mGuoJiItem;
    }

    public ListItem getTianMaoItem() {
        return mTianMaoItem;
    }

    public ListItem getGuoJiItem() {
        return mGuoJiItem;
    }

    public void setBannerBean(BannerBean mBannerBean) {
        this.mBannerBean = mBannerBean;
    }

    public BannerBean getBannerBean() {
        return mBannerBean;
    }

    public LikeItem getLikeItem() {
        return mLikeItem;
    }

    public void setLikeItem(LikeItem mLikeItem) {
        this.mLikeItem = mLikeItem;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * HomeData.
     */
    public List<GussLikeItem> getGussLikeItems(){
        return mGussLikeItems;
    }

    public void setGussLikeItems(List<GussLikeItem> mGussLikeItems) {
        this.mGussLikeItems = mGussLikeItems;
    }
}
