/*
 * Builds a fixed list of ten shortcut entries, each a ToolsItem.Item holding a name, an int type,
 * a url and a drawable id. The constructor fills mList once in display order, and
 * ToolsItemViewHolder reads each entry's type to choose how its url is opened. Item has three
 * constructors, so an entry can lack a url or an image, and unset fields stay null for url and 0
 * for imageId.
 */
package com.renroro.quan.home.item;

import com.renroro.quan.Constants;
import com.renroro.quan.R;
import com.renroro.quan.api.UrlConfig;

import java.util.ArrayList;
import java.util.List;

public class ToolsItem {
    /**
     * The final modifier fixes only the reference, so callers of getList or of mList can still add
     * or remove entries in the same list.
     */
    public final List<Item> mList = new ArrayList<>();

    public ToolsItem() {
        Item ele = new Item("饿了么", Constants.TYPE_ELM, UrlConfig.ELE_URL, R.drawable.ele);
        Item meituan = new Item("美团", Constants.TYPE_meituan, UrlConfig.TUOMAI_MEITUAN, R.drawable.meituan_icon);

        // These three entries use the literal types 2, 3 and 4 instead of named Constants, so they
        // take the default branch of the viewholder's switch unless a listed constant has one of
        // those values.
        Item juhuasuan = new Item("聚划算", 2, UrlConfig.JUHUASUAN_URL, R.drawable.juhuasuan);
        Item tianmaochaoshi = new Item("天猫超市", 3, UrlConfig.TIANMAO_URL, R.drawable.tianmaochaoshi);
        Item jiankang = new Item("阿里健康", 4, UrlConfig.JIANKANG_URL, R.drawable.jiankang);

        // These types must agree with the switch in ToolsItemViewHolder. jd, suning, pdd and xmyp
        // open the url in the web page, and the others take the other route.
        Item jd = new Item("京东", Constants.TYPE_jd, UrlConfig.TUOMAI_jd, R.drawable.jd_icon);
        Item suning = new Item("苏宁", Constants.TYPE_suning, UrlConfig.TUOMAI_suning, R.drawable.suning_icon);
        Item pdd = new Item("拼多多", Constants.TYPE_pdd, UrlConfig.TUOMAI_pdd, R.drawable.pdd_icon);
        Item xiaomiyoupin = new Item("小米有品", Constants.TYPE_xmyp, UrlConfig.TUOMAI_xmyp, R.drawable.xmyp_icon);
        Item yiyuangou = new Item("一元购", Constants.TYPE_yyg, UrlConfig.TUOMAI_yiyuangou, R.drawable.yyg_icon);

        // The add order is the order getList returns.
        mList.add(ele);
        mList.add(meituan);
        mList.add(juhuasuan);
        mList.add(tianmaochaoshi);
        mList.add(jiankang);
        mList.add(jd);
        mList.add(suning);
        mList.add(pdd);
        mList.add(xiaomiyoupin);
        mList.add(yiyuangou);
    }

    public List<Item> getList() {
        return mList;
    }

    public static class Item {
        private String url;
        private String name;
        private int type;
        private int imageId;

        public Item(String name, int type, int imageId) {
            this.name = name;
            this.type = type;
            this.imageId = imageId;
        }

        public Item(String name, int type, String url) {
            this.name = name;
            this.type = type;
            this.url = url;
        }

        public Item(String name, int type, String url, int imageId) {
            this.name = name;
            this.type = type;
            this.url = url;
            this.imageId = imageId;
        }

        public int getImageId() {
            return imageId;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "type=" + type +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
