/*
 * Shared constants: intent extra keys, codes telling CidActivity where it was opened from, codes
 * for the functions on the user page, and the affiliate credentials. taobao_pid feeds both the
 * global parameters set in App and the per-link parameters built in PageOpenUtils, while the
 * adzone id and taoke appkey are set only in App.
 */
package com.renroro.quan;

/**
 * @desc : 常量
 */

public class Constants {

    /**
     * 跳转CID页面的来源
     */
    public static final String TYPE_FROM_INTENT = "TYPE_FROM_INTENT_KEY";

    /**
     * Stored under TYPE_FROM_INTENT; banner launches put their payload under BANNER_KEY, catalogue
     * launches put theirs under CATALOGUEBEAN.
     */
    public static final int TYPE_BANNER_FROM = 1;
    public static final int TYPE_CATALOGUE_FROM = 2;


    /**
     * 我的页面点击功能的类型
     */
    public static final int TYPE_ELM = 0;  //饿了么
    public static final int TYPE_TIANMAO = 1;  //天猫
    public static final int TYPE_RENQIBANG = 2;  //人气榜
    public static final int TYPE_DAEQUAN = 3;  //大额券
    public static final int TYPE_HAITAO = 4;  //海淘
    public static final int TYPE_9_9 = 5;  //9.9
    public static final int TYPE_QUAN = 6;  //券
    public static final int TYPE_JUHUASUAN = 7;  //聚划算
    public static final int TYPE_BAOMAO = 8;  // 天猫超市
    public static final int TYPE_WOMEN = 9;  // 品牌推荐
    public static final int TYPE_jd = 10;  // 京东
    public static final int TYPE_suning = 11;  // 苏宁
    public static final int TYPE_pdd = 12;  // 拼多多
    public static final int TYPE_dangdang = 13;  // 当当
    public static final int TYPE_weipinhui = 14;  // 唯品会
    public static final int TYPE_meituan = 15;  // 美团
    public static final int TYPE_kfc = 16;  // 肯德基
    public static final int TYPE_iqiyi = 17;  // 爱奇艺
    public static final int TYPE_jiaocheng = 18;  // 使用教程
    public static final int TYPE_help = 19;  // 帮助
    public static final int TYPE_about = 20;  // 关于我们
    public static final int TYPE_quit = 21;  // 退出
    public static final int TYPE_Privacy = 22;  // 隐私协议
    public static final int TYPE_yhxy = 23;  //用户协议
    /**
     * No constant here uses 24; a new type needs a value not yet taken so that the codes stay
     * distinct.
     */
    public static final int TYPE_xmyp = 25;  // 小美严选
    public static final int TYPE_yyg = 26;  // 摇摇购


    /**
     * 携带数据的key
     */

    public static final String BANNER_KEY = "banner";
    /**
     * Key under which startCidActivity puts the CatalogueBean.Type.
     */
    public static final String CATALOGUEBEAN = "CatalogueBean";
    public static final String APPKEY_KEY = "appkey";
    /**
     * Key that startResultActivity uses for the search query.
     */
    public static final String SEARCH_Q_KEY = "search_q";

    /**
     * 填写自己的 zhetao appkey
     */
    public static final String zhetao_appkey_value = "YOUR_ZHETAO_APPKEY";

    ////填写自己的 淘宝客appkey
    public static final String taoke_appkey = "YOUR_TAOKE_APPKEY";
    ////填写自己的 淘宝客pid，淘宝官网--》官方订单管理--》网站推广--》我的媒体--》备案列表--》获取代码
    public static final String taobao_pid = "YOUR_TAOBAO_PID";
    //淘宝客adzoneid  同上，找pid
    public static final String taobao_adzoneid = "YOUR_TAOBAO_ADZONEID";

}
