package com.renroro.quan.home.item;

import com.renroro.quan.Constants;
import com.renroro.quan.R;
import com.renroro.quan.api.UrlConfig;

import java.util.ArrayList;
import java.util.List;

public class ToolsFactory {


    /**
     * Returns a mixed list whose order is the display order. It holds four entries without a url
     * (guide, help, privacy and user agreement), then a LeftTextItem header, then link entries.
     * The adapter needs both element types registered.
     */
    public static List<Object> getMeToolsData() {
        List<Object> list = new ArrayList<>();
        list.add(new ToolsItem.Item("查券教程", Constants.TYPE_jiaocheng, R.drawable.cha_icon_focus));
        list.add(new ToolsItem.Item("帮助和反馈", Constants.TYPE_help, R.drawable.help_icon));
        list.add(new ToolsItem.Item("隐私政策", Constants.TYPE_Privacy, R.drawable.yinsi_icon));
        list.add(new ToolsItem.Item("用户协议", Constants.TYPE_yhxy, R.drawable.yinsi_icon));
        list.add(new LeftTextItem("生活服务"));
        // These link entries repeat the type, url and icon of the matching entries in ToolsItem,
        // so changes must be made in both places.
        list.add(new ToolsItem.Item("饿了么", Constants.TYPE_ELM, UrlConfig.ELE_URL, R.drawable.ele));
        list.add(new ToolsItem.Item("美团", Constants.TYPE_meituan, UrlConfig.TUOMAI_MEITUAN, R.drawable.meituan_icon));
        list.add(new ToolsItem.Item("肯德基", Constants.TYPE_kfc, UrlConfig.TUOMAI_kfc, R.drawable.kfc_icon));
        list.add(new ToolsItem.Item("京东", Constants.TYPE_jd, UrlConfig.TUOMAI_jd, R.drawable.jd_icon));
        list.add(new ToolsItem.Item("苏宁", Constants.TYPE_suning, UrlConfig.TUOMAI_suning, R.drawable.suning_icon));
        list.add(new ToolsItem.Item("拼多多", Constants.TYPE_pdd, UrlConfig.TUOMAI_pdd, R.drawable.pdd_icon));
        return list;
    }

}
