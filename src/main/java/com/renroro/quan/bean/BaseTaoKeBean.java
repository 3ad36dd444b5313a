/*
 * Holds an int status together with a list of Content records. Each Content is a flat set of
 * String fields with one getter and one setter per field. No method converts, validates or derives
 * anything: setters store exactly what they are given and getters return it unchanged. Any field
 * never set reads back as null, or 0 for status. The only logic is in the two toString methods,
 * and BaseTaoKeBean.toString reaches Content.toString through the list's own toString.
 */
package com.renroro.quan.bean;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one leaves status at 0 and content at null
 * until the setters run.
 */
public class BaseTaoKeBean {

    /**
     * Plain int with no range check. Any value, negative included, is stored and printed as it is,
     * and 0 cannot be told apart from never having been set.
     */
    private int status;
    /**
     * May be null, empty or hold null elements, and nothing here guards against any of these.
     * Callers iterating getContent() must check for null first.
     */
    private List<Content> content;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Keeps the caller's list reference, not a copy. Later additions or removals made through that
     * list show up in this object and in toString.
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * Returns the same list object that was stored, so modifying the result modifies this bean's
     * content.
     */
    public List<Content> getContent() {
        return content;
    }

    @Override
    public String toString() {
        // Concatenation prints a null content as the text null. A non-null list uses its own
        // toString, which prints each element through Content.toString. For example, status 1 with
        // an empty ArrayList gives BaseTaoKeBean{status=1, content=[]}.
        return "BaseTaoKeBean{" +
                "status=" + status +
                ", content=" + content +
                '}';
    }

    /**
     * Static nested class, so instances can be created and filled without any BaseTaoKeBean. Every
     * field is a String, even those named like counts such as sellCount or coupon_remain_count.
     * Nothing here parses them, so arithmetic or sorting needs the caller to convert them and
     * handle null or non-numeric text. Compared as Strings, "10" sorts before "9".
     */
    public static class Content {

        /**
         * No field has a default other than null, and no field depends on another, so setting one
         * never touches the rest.
         */
        private String code;
        private String type_one_id;
        private String tao_id;
        private String title;
        private String jianjie;
        private String pict_url;
        private String user_type;
        private String seller_id;
        private String shop_dsr;
        private String volume;
        private String size;
        private String quanhou_jiage;
        private String date_time_yongjin;
        private String tkrate3;
        private String yongjin_type;
        private String coupon_id;
        private String coupon_start_time;
        private String coupon_end_time;
        private String coupon_info_money;
        private String coupon_total_count;
        private String coupon_remain_count;
        private String coupon_info;
        private String juhuasuan;
        private String taoqianggou;
        private String haitao;
        private String jiyoujia;
        private String jinpaimaijia;
        private String pinpai;
        private String pinpai_name;
        private String yunfeixian;
        private String nick;
        /**
         * A single String even though the name is plural. Any splitting into separate entries has
         * to be done by whoever reads it.
         */
        private String small_images;
        private String white_image;
        private String tao_title;
        private String provcity;
        private String shop_title;
        private String zhibo_url;
        /**
         * From here on some field names are camelCase while earlier ones use underscores. Each
         * accessor copies its field's name exactly, so the pairs are getSellCount and getTao_id.
         */
        private String sellCount;
        private String commentCount;
        private String favcount;
        private String score1;
        private String score2;
        private String score3;
        private String creditLevel;
        private String shopIcon;
        /**
         * Printed in full by toString with no truncation, so a long value here makes the whole
         * output just as long.
         */
        private String pcDescContent;
        private String item_url;
        private String category_id;
        private String category_name;
        private String level_one_category_id;
        private String level_one_category_name;
        /**
         * Stored and printed separately from volume and volume_quantian. No method keeps the three
         * consistent with each other.
         */
        private String volume_shishi;
        private String volume_quantian;
        private String tk_sale_count;
        private String tkfee3;
        private String biaoqian;
        private String tag;

        /**
         * Like every setter below, it stores the given value as is. It accepts null and empty
         * strings and does not trim, validate or notify anything.
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Like every getter here, it returns the stored String reference directly. String is
         * immutable, so callers cannot change this object through the returned value.
         */
        public String getCode() {
            return code;
        }

        public void setType_one_id(String type_one_id) {
            this.type_one_id = type_one_id;
        }

        public String getType_one_id() {
            return type_one_id;
        }

        /**
         * The accessor name keeps the underscore from the field name, so this value is written by
         * setTao_id and read by getTao_id.
         */
        public void setTao_id(String tao_id) {
            this.tao_id = tao_id;
        }

        public String getTao_id() {
            return tao_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public String getPict_url() {
            return pict_url;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setShop_dsr(String shop_dsr) {
            this.shop_dsr = shop_dsr;
        }

        public String getShop_dsr() {
            return shop_dsr;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getVolume() {
            return volume;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSize() {
            return size;
        }

        public void setQuanhou_jiage(String quanhou_jiage) {
            this.quanhou_jiage = quanhou_jiage;
        }

        public String getQuanhou_jiage() {
            return quanhou_jiage;
        }

        public void setDate_time_yongjin(String date_time_yongjin) {
            this.date_time_yongjin = date_time_yongjin;
        }

        public String getDate_time_yongjin() {
            return date_time_yongjin;
        }

        public void setTkrate3(String tkrate3) {
            this.tkrate3 = tkrate3;
        }

        public String getTkrate3() {
            return tkrate3;
        }

        public void setYongjin_type(String yongjin_type) {
            this.yongjin_type = yongjin_type;
        }

        public String getYongjin_type() {
            return yongjin_type;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        /**
         * Start and end values are independent Strings. Nothing checks their format or that one
         * comes before the other.
         */
        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_info_money(String coupon_info_money) {
            this.coupon_info_money = coupon_info_money;
        }

        public String getCoupon_info_money() {
            return coupon_info_money;
        }

        public void setCoupon_total_count(String coupon_total_count) {
            this.coupon_total_count = coupon_total_count;
        }

        public String getCoupon_total_count() {
            return coupon_total_count;
        }

        /**
         * Stored independently of coupon_total_count, and no check ties the two values together.
         */
        public void setCoupon_remain_count(String coupon_remain_count) {
            this.coupon_remain_count = coupon_remain_count;
        }

        public String getCoupon_remain_count() {
            return coupon_remain_count;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public void setJuhuasuan(String juhuasuan) {
            this.juhuasuan = juhuasuan;
        }

        public String getJuhuasuan() {
            return juhuasuan;
        }

        public void setTaoqianggou(String taoqianggou) {
            this.taoqianggou = taoqianggou;
        }

        public String getTaoqianggou() {
            return taoqianggou;
        }

        public void setHaitao(String haitao) {
            this.haitao = haitao;
        }

        public String getHaitao() {
            return haitao;
        }

        public void setJiyoujia(String jiyoujia) {
            this.jiyoujia = jiyoujia;
        }

        public String getJiyoujia() {
            return jiyoujia;
        }

        public void setJinpaimaijia(String jinpaimaijia) {
            this.jinpaimaijia = jinpaimaijia;
        }

        public String getJinpaimaijia() {
            return jinpaimaijia;
        }

        public void setPinpai(String pinpai) {
            this.pinpai = pinpai;
        }

        public String getPinpai() {
            return pinpai;
        }

        public void setPinpai_name(String pinpai_name) {
            this.pinpai_name = pinpai_name;
        }

        public String getPinpai_name() {
            return pinpai_name;
        }

        public void setYunfeixian(String yunfeixian) {
            this.yunfeixian = yunfeixian;
        }

        public String getYunfeixian() {
            return yunfeixian;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getNick() {
            return nick;
        }

        public void setSmall_images(String small_images) {
            this.small_images = small_images;
        }

        public String getSmall_images() {
            return small_images;
        }

        public void setWhite_image(String white_image) {
            this.white_image = white_image;
        }

        public String getWhite_image() {
            return white_image;
        }

        public void setTao_title(String tao_title) {
            this.tao_title = tao_title;
        }

        public String getTao_title() {
            return tao_title;
        }

        public void setProvcity(String provcity) {
            this.provcity = provcity;
        }

        public String getProvcity() {
            return provcity;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setZhibo_url(String zhibo_url) {
            this.zhibo_url = zhibo_url;
        }

        public String getZhibo_url() {
            return zhibo_url;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public String getSellCount() {
            return sellCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setFavcount(String favcount) {
            this.favcount = favcount;
        }

        public String getFavcount() {
            return favcount;
        }

        /**
         * score1, score2 and score3 are three separate Strings. No method combines, compares or
         * averages them.
         */
        public void setScore1(String score1) {
            this.score1 = score1;
        }

        public String getScore1() {
            return score1;
        }

        public void setScore2(String score2) {
            this.score2 = score2;
        }

        public String getScore2() {
            return score2;
        }

        public void setScore3(String score3) {
            this.score3 = score3;
        }

        public String getScore3() {
            return score3;
        }

        public void setCreditLevel(String creditLevel) {
            this.creditLevel = creditLevel;
        }

        public String getCreditLevel() {
            return creditLevel;
        }

        public void setShopIcon(String shopIcon) {
            this.shopIcon = shopIcon;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public void setPcDescContent(String pcDescContent) {
            this.pcDescContent = pcDescContent;
        }

        public String getPcDescContent() {
            return pcDescContent;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public String getItem_url() {
            return item_url;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setLevel_one_category_id(String level_one_category_id) {
            this.level_one_category_id = level_one_category_id;
        }

        public String getLevel_one_category_id() {
            return level_one_category_id;
        }

        public void setLevel_one_category_name(String level_one_category_name) {
            this.level_one_category_name = level_one_category_name;
        }

        public String getLevel_one_category_name() {
            return level_one_category_name;
        }

        public void setVolume_shishi(String volume_shishi) {
            this.volume_shishi = volume_shishi;
        }

        public String getVolume_shishi() {
            return volume_shishi;
        }

        public void setVolume_quantian(String volume_quantian) {
            this.volume_quantian = volume_quantian;
        }

        public String getVolume_quantian() {
            return volume_quantian;
        }

        public void setTk_sale_count(String tk_sale_count) {
            this.tk_sale_count = tk_sale_count;
        }

        public String getTk_sale_count() {
            return tk_sale_count;
        }

        public void setTkfee3(String tkfee3) {
            this.tkfee3 = tkfee3;
        }

        public String getTkfee3() {
            return tkfee3;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        /**
         * Last setter in the class. As with the rest, a second call simply overwrites the earlier
         * value.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        @Override
        public String toString() {
            // Joins every field in declaration order as name='value'. A null field prints as
            // 'null' in quotes, which looks the same as a field holding the text null: an unset
            // title gives title='null'. BaseTaoKeBean.toString prints list elements through this
            // method, so a field added to the class but not here is missing from both outputs.
            return "Content{" +
                    "code='" + code + '\'' +
                    ", type_one_id='" + type_one_id + '\'' +
                    ", tao_id='" + tao_id + '\'' +
                    ", title='" + title + '\'' +
                    ", jianjie='" + jianjie + '\'' +
                    ", pict_url='" + pict_url + '\'' +
                    ", user_type='" + user_type + '\'' +
                    ", seller_id='" + seller_id + '\'' +
                    ", shop_dsr='" + shop_dsr + '\'' +
                    ", volume='" + volume + '\'' +
                    ", size='" + size + '\'' +
                    ", quanhou_jiage='" + quanhou_jiage + '\'' +
                    ", date_time_yongjin='" + date_time_yongjin + '\'' +
                    ", tkrate3='" + tkrate3 + '\'' +
                    ", yongjin_type='" + yongjin_type + '\'' +
                    ", coupon_id='" + coupon_id + '\'' +
                    ", coupon_start_time='" + coupon_start_time + '\'' +
                    ", coupon_end_time='" + coupon_end_time + '\'' +
                    ", coupon_info_money='" + coupon_info_money + '\'' +
                    ", coupon_total_count='" + coupon_total_count + '\'' +
                    ", coupon_remain_count='" + coupon_remain_count + '\'' +
                    ", coupon_info='" + coupon_info + '\'' +
                    ", juhuasuan='" + juhuasuan + '\'' +
                    ", taoqianggou='" + taoqianggou + '\'' +
                    ", haitao='" + haitao + '\'' +
                    ", jiyoujia='" + jiyoujia + '\'' +
                    ", jinpaimaijia='" + jinpaimaijia + '\'' +
                    ", pinpai='" + pinpai + '\'' +
                    ", pinpai_name='" + pinpai_name + '\'' +
                    ", yunfeixian='" + yunfeixian + '\'' +
                    ", nick='" + nick + '\'' +
                    ", small_images='" + small_images + '\'' +
                    ", white_image='" + white_image + '\'' +
                    ", tao_title='" + tao_title + '\'' +
                    ", provcity='" + provcity + '\'' +
                    ", shop_title='" + shop_title + '\'' +
                    ", zhibo_url='" + zhibo_url + '\'' +
                    ", sellCount='" + sellCount + '\'' +
                    ", commentCount='" + commentCount + '\'' +
                    ", favcount='" + favcount + '\'' +
                    ", score1='" + score1 + '\'' +
                    ", score2='" + score2 + '\'' +
                    ", score3='" + score3 + '\'' +
                    ", creditLevel='" + creditLevel + '\'' +
                    ", shopIcon='" + shopIcon + '\'' +
                    ", pcDescContent='" + pcDescContent + '\'' +
                    ", item_url='" + item_url + '\'' +
                    ", category_id='" + category_id + '\'' +
                    ", category_name='" + category_name + '\'' +
                    ", level_one_category_id='" + level_one_category_id + '\'' +
                    ", level_one_category_name='" + level_one_category_name + '\'' +
                    ", volume_shishi='" + volume_shishi + '\'' +
                    ", volume_quantian='" + volume_quantian + '\'' +
                    ", tk_sale_count='" + tk_sale_count + '\'' +
                    ", tkfee3='" + tkfee3 + '\'' +
                    ", biaoqian='" + biaoqian + '\'' +
                    ", tag='" + tag + '\'' +
                    '}';
        }
    }
}
