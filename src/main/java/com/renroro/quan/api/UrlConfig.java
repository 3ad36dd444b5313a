/*
 * Central list of addresses the app opens: the API server root, external web pages, two HTML pages
 * bundled in the app's assets and short redirect links. All are public static strings read
 * directly by other classes.
 */
package com.renroro.quan.api;

public class UrlConfig {
    /**
     * Not final, so it is read at run time; UrlFactory.host copies it once when UrlFactory
     * initializes, so reassigning BASE_URL after that does not change host.
     */
    public static String
            BASE_URL = " https://api.zhetaoke.com:10001";  /*接口地址*/


    /**
     * Also not final, so other code can reassign it at run time.
     */
    public static String
            ACTIVITY_NEWER = "https://mos.m.taobao.com/activity_newer";  /*新人专享*/


    public static final String
            ELE_URL = "https://tb.ele.me/wow/ele-ad/act/elmtkhd?wh_biz=tm&from=cps_tk",  /*饿了么*/
            JUHUASUAN_URL = "https://pages.tmall.com/wow/a/act/ju/dailygroup/867/wupr?wh_pid=daily-174621", /*聚划算百亿补贴*/
            TIANMAO_URL = "https://pages.tmall.com/wow/z/cs/act/wupr?wh_biz=tm&wh_pid=act%2Ftaokechengjie", /*淘客神店*/
            JIANKANG_URL = "https://pages.tmall.com/wow/yao/20485/aljkmh?wh_biz=tm", /*健康神店*/
            KOUBEI_URL = "https://pages.tmall.com/wow/alsc/mod/c9e5472d65868f931d350439?", /*口碑商铺*/
            tianmaoguoji = "https://pages.tmall.com/wow/z/import/tmg-rax-home/tmallimportHomewupr-index?wh_biz=tm&wh_pid=tmg-rax-home%2FtmallimportHome&spm=taoke.wailian.0.0.0", /*天猫国际*/
            yszc_url = "file:///android_asset/web/yszc.html",  /*隐私政策*/
            ysxy_url = "file:///android_asset/web/yhxy.html",    /*用户协议*/
            zhetao_h5_main = "http://cms.xeemm.com:10000/m/index.aspx",  /*折淘客*/
            TUOMAI_MEITUAN = "https://tb.v2b3.com/3XG9Q",                /*拒绝返利网  美团*/
            TUOMAI_MEITUAN2 = "http://dpurl.cn/kaDQFGuz",                /*拒绝返利网  美团*/
            TUOMAI_iqiyi = "https://tb.v2b3.com/3ZLlN",                  /*拒绝返利网  爱奇艺*/
            TUOMAI_kfc = "https://tb.g2h3.com/3ZLgA",                  /*拒绝返利网  肯德基*/
            TUOMAI_dangdang = "https://tb.v2b3.com/3XGiM",               /*拒绝返利网  当当*/
            TUOMAI_xmyp = "https://tb.g2h3.com/5P73e",                   /*拒绝返利网*/
            TUOMAI_kaola = "https://tb.v2b3.com/3XGor",                  /*拒绝返利网  网易考拉*/
            TUOMAI_wph = "https://tb.v2b3.com/3XGgz",                    /*拒绝返利网  唯品会*/
            TUOMAI_jd = "https://tb.g2h3.com/3LI82",                   /*拒绝返利网  京东*/
            TUOMAI_pdd = "https://tb.v2b3.com/3XGes",                    /*拒绝返利网  拼多多*/
            TUOMAI_suning = "https://tb.g2h3.com/3XGbG",                 /*拒绝返利网  苏宁*/
            TUOMAI_yiyuangou = "https://m.tb.cn/h.4KMpeoV";              /*拒绝返利网  一元购*/

}
