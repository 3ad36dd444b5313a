package com.renroro.quan.home.item;

import com.renroro.quan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed set of shortcut entries. The constructor fills mList once, in display order.
 */
public class ToolsItem {
    /**
     * final fixes only the reference. getList returns this same list, so callers can still add or
     * remove entries.
     */
    public final List<Item> mList = new ArrayList<>();

    public ToolsItem() {
        Item ele = new Item("饿了么", 0, "https://tb.ele.me/wow/ele-ad/act/elmtkhd?wh_biz=tm&from=cps_tk", R.drawable.ele);
        Item meituan = new Item("美团", 15, "https://tb.v2b3.com/3XG9Q", R.drawable.meituan_icon);

        Item juhuasuan = new Item("聚划算", 2, "https://pages.tmall.com/wow/a/act/ju/dailygroup/867/wupr?wh_pid=daily-174621", R.drawable.juhuasuan);
        Item tianmaochaoshi = new Item("天猫超市", 3, "https://pages.tmall.com/wow/z/cs/act/wupr?wh_biz=tm&wh_pid=act%2Ftaokechengjie", R.drawable.tianmaochaoshi);
        Item jiankang = new Item("阿里健康", 4, "https://pages.tmall.com/wow/yao/20485/aljkmh?wh_biz=tm", R.drawable.jiankang);

        // These types must agree with the switch in ToolsItemViewHolder. Types 10, 11, 12 and 25
        // open the url in the web page, and types 0, 2, 3, 4 and 26 take the other route.
        Item jd = new Item("京东", 10, "https://tb.g2h3.com/3LI82", R.drawable.jd_icon);
        Item suning = new Item("苏宁", 11, "https://tb.g2h3.com/3XGbG", R.drawable.suning_icon);
        Item pdd = new Item("拼多多", 12, "https://tb.v2b3.com/3XGes", R.drawable.pdd_icon);
        Item xiaomiyoupin = new Item("小米有品", 25, "https://tb.g2h3.com/5P73e", R.drawable.xmyp_icon);
        Item yiyuangou = new Item("一元购", 26, "https://m.tb.cn/h.4KMpeoV", R.drawable.yyg_icon);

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

    /**
     * One entry: display name, an int type that chooses how its url is opened, and a drawable
     * resource id.
     */
    public static class Item {
        private String url;
        private String name;
        private int type;
        private int imageId;

        /**
         * This constructor leaves url null.
         */
        public Item(String name, int type, int imageId) {
            this.name = name;
            this.type = type;
            this.imageId = imageId;
        }

        /**
         * This constructor leaves imageId at 0.
         */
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

        /**
         * Prints only type and url; name and imageId are left out.
         */
        @Override
        public String toString() {
            return "Item{" +
                    "type=" + type +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
