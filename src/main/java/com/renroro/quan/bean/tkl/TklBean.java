/*
 * Gson data model for one JSON response, nested as root, then tbk_privilege_get_response, then
 * result, then data, with each level reached through the getter of the one above. Data carries
 * every item and coupon field as a String, so JSON numbers and strings both land as text and
 * callers parse them when they need arithmetic. Any level whose key is missing stays null, so
 * reading a value deep in the chain needs a null check at each step. Gson fills the private fields
 * by reflection; the setters are not used during parsing and exist only for code that builds or
 * changes a bean by hand.
 */
package com.renroro.quan.bean.tkl;

import com.google.gson.annotations.SerializedName;

public class TklBean {
    /**
     * Level two, holding the result object plus the request_id string that sits beside it in the
     * same JSON object.
     */
    public class Tbk_privilege_get_response {
        @SerializedName("result")
        private Result result;

        /**
         * Kept as text; nothing in this class reads or checks it.
         */
        @SerializedName("request_id")
        private String request_id;

        public void setResult(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return result;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

        public String getRequest_id() {
            return request_id;
        }
    }

    /**
     * Level three, whose only child is the data object; it exists to mirror the JSON nesting one
     * to one.
     */
    public class Result {
        /**
         * Null when the response has no "data" key, for example when the call returns an error
         * body.
         */
        @SerializedName("data")
        private Data data;

        public void setData(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }
    }

    /**
     * Leaf object with the item, category, seller and coupon values. Every field is a String. With
     * Gson's default identity naming, each JSON key must match the field name exactly, underscores
     * included. A key absent from the JSON leaves its field null, not an empty string.
     */
    public class Data {
        private String category_id;

        private String coupon_click_url;

        private String coupon_info;

        /**
         * Amounts, fees, counts, rates and prices below stay textual. A value such as "5.00" must
         * go through Integer.parseInt or Double.parseDouble at the point of use, and that call
         * throws when the field is null or not numeric.
         */
        private String coupon_amount;

        private String coupon_startfee;

        private String coupon_remain_count;

        private String coupon_total_count;

        private String coupon_type;

        private String item_id;

        private String item_url;

        private String max_commission_rate;

        private String min_commission_rate;

        /**
         * The s_coupon_ group is a second set of coupon values, separate from the coupon_ fields
         * above; both sets can be present in the same object.
         */
        private String s_coupon_id;

        private String s_coupon_amount;

        private String s_coupon_startfee;

        private String s_coupon_start_time;

        private String s_coupon_end_time;

        private String cat_leaf_name;
        private String cat_name;

        private String nick;
        private String pict_url;

        private String provcity;

        private String seller_id;

        /**
         * A single String, not a list. If the JSON holds an array under this key, Gson's String
         * adapter fails the whole parse, so the field only suits a plain string value.
         */
        private String small_images;

        private String title;

        private String user_type;
        private String volume;
        private String zk_final_price;
        /**
         * shorturl and tkl are read and written like every other field here; no code in this class
         * derives them from the others.
         */
        private String shorturl;
        private String tkl;

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCoupon_click_url(String coupon_click_url) {
            this.coupon_click_url = coupon_click_url;
        }

        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_startfee(String coupon_startfee) {
            this.coupon_startfee = coupon_startfee;
        }

        public String getCoupon_startfee() {
            return coupon_startfee;
        }

        public void setCoupon_remain_count(String coupon_remain_count) {
            this.coupon_remain_count = coupon_remain_count;
        }

        public String getCoupon_remain_count() {
            return coupon_remain_count;
        }

        public void setCoupon_total_count(String coupon_total_count) {
            this.coupon_total_count = coupon_total_count;
        }

        public String getCoupon_total_count() {
            return coupon_total_count;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public String getItem_url() {
            return item_url;
        }

        public void setMax_commission_rate(String max_commission_rate) {
            this.max_commission_rate = max_commission_rate;
        }

        public String getMax_commission_rate() {
            return max_commission_rate;
        }

        public void setMin_commission_rate(String min_commission_rate) {
            this.min_commission_rate = min_commission_rate;
        }

        public String getMin_commission_rate() {
            return min_commission_rate;
        }

        public void setS_coupon_id(String s_coupon_id) {
            this.s_coupon_id = s_coupon_id;
        }

        public String getS_coupon_id() {
            return s_coupon_id;
        }

        public void setS_coupon_amount(String s_coupon_amount) {
            this.s_coupon_amount = s_coupon_amount;
        }

        public String getS_coupon_amount() {
            return s_coupon_amount;
        }

        public void setS_coupon_startfee(String s_coupon_startfee) {
            this.s_coupon_startfee = s_coupon_startfee;
        }

        public String getS_coupon_startfee() {
            return s_coupon_startfee;
        }

        public void setS_coupon_start_time(String s_coupon_start_time) {
            this.s_coupon_start_time = s_coupon_start_time;
        }

        public String getS_coupon_start_time() {
            return s_coupon_start_time;
        }

        public void setS_coupon_end_time(String s_coupon_end_time) {
            this.s_coupon_end_time = s_coupon_end_time;
        }

        public String getS_coupon_end_time() {
            return s_coupon_end_time;
        }

        public void setCat_leaf_name(String cat_leaf_name) {
            this.cat_leaf_name = cat_leaf_name;
        }

        public String getCat_leaf_name() {
            return cat_leaf_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getNick() {
            return nick;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public String getPict_url() {
            return pict_url;
        }

        public void setProvcity(String provcity) {
            this.provcity = provcity;
        }

        public String getProvcity() {
            return provcity;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSmall_images(String small_images) {
            this.small_images = small_images;
        }

        public String getSmall_images() {
            return small_images;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getVolume() {
            return volume;
        }

        public void setZk_final_price(String zk_final_price) {
            this.zk_final_price = zk_final_price;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public void setShorturl(String shorturl) {
            this.shorturl = shorturl;
        }

        public String getShorturl() {
            return shorturl;
        }

        public void setTkl(String tkl) {
            this.tkl = tkl;
        }

        public String getTkl() {
            return tkl;
        }
    }

    /**
     * Root field, so a whole response body is parsed with fromJson(body, TklBean.class) and then
     * walked downward through the getters.
     */
    @SerializedName("tbk_privilege_get_response")
    private Tbk_privilege_get_response tbk_privilege_get_response;

    /**
     * Parsing never calls this. It replaces the whole subtree, and any reference obtained earlier
     * through the getter keeps pointing at the old object.
     */
    public void setTbk_privilege_get_response(Tbk_privilege_get_response tbk_privilege_get_response) {
        this.tbk_privilege_get_response = tbk_privilege_get_response;
    }

    /**
     * Returns null until parsing or the setter has filled it in.
     */
    public Tbk_privilege_get_response getTbk_privilege_get_response() {
        return tbk_privilege_get_response;
    }
}
