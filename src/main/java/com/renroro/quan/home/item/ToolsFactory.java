package com.renroro.quan.home.item;

import com.renroro.quan.R;

import java.util.ArrayList;
import java.util.List;

public class ToolsFactory {


    /**
     * Returns a mixed list whose order is the display order. It holds four entries without a url
     * (types 18, 19, 22, 23), then a LeftTextItem header, then link entries. The adapter needs
     * both element types registered.
     */
    public static List<Object> getMeToolsData() {
        List<Object> list = new ArrayList<>();
        list.add(new ToolsItem.Item("查券教程", 18, R.drawable.cha_icon_focus));
        list.add(new ToolsItem.Item("帮助和反馈", 19, R.drawable.help_icon));
        list.add(new ToolsItem.Item("隐私政策", 22, R.drawable.yinsi_icon));
        list.add(new ToolsItem.Item("用户协议", 23, R.drawable.yinsi_icon));
        list.add(new LeftTextItem("生活服务"));
        // These link entries repeat the type, url and icon of the matching entries in ToolsItem,
        // so changes must be made in both places.
        list.add(new ToolsItem.Item("饿了么", 0, "https://tb.ele.me/wow/ele-ad/act/elmtkhd?wh_biz=tm&from=cps_tk", R.drawable.ele));
        list.add(new ToolsItem.Item("美团", 15, "https://tb.v2b3.com/3XG9Q", R.drawable.meituan_icon));
        list.add(new ToolsItem.Item("肯德基", 16, "https://tb.g2h3.com/3ZLgA", R.drawable.kfc_icon));
        list.add(new ToolsItem.Item("京东", 10, "https://tb.g2h3.com/3LI82", R.drawable.jd_icon));
        list.add(new ToolsItem.Item("苏宁", 11, "https://tb.g2h3.com/3XGbG", R.drawable.suning_icon));
        list.add(new ToolsItem.Item("拼多多", 12, "https://tb.v2b3.com/3XGes", R.drawable.pdd_icon));
        return list;
    }

}
