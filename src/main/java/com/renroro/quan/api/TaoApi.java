/*
 * Declares the app's GET endpoints for Retrofit, which generates the implementation and turns each
 * method call into a request whose @Query arguments become URL parameters, percent-encoded, with
 * null values left out. Every method sends the same JSON Content-Type and Accept headers. Many
 * methods share the api_all.ashx path and differ only in which filter parameter they add, so that
 * extra parameter name is what picks the list the server returns. Call methods send their request
 * when execute or enqueue is invoked, once per Call; Observable methods need an RxJava call
 * adapter on the Retrofit instance and send a request on each subscription.
 */
package com.renroro.quan.api;

import com.renroro.quan.bean.ActivityBean;
import com.renroro.quan.bean.BannerBean;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.bean.CatalogueBean;
import com.renroro.quan.bean.RecommendBean;
import com.renroro.quan.bean.tkl.TklBean;
import com.renroro.quan.home.ui.search.SearchPresenter;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 数据接口
 */
public interface TaoApi {

    /*高佣转链*/
    @GET("/api/open_gaoyongzhuanlian.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<TklBean> getTkl(@Query("sid") String sid,
                         @Query("pid") String pid,
                         @Query("num_iid") String num_iid,
                         @Query("signurl") int signurl);

    /*获取分类*/
    @GET("/api/api_type.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<CatalogueBean> getCategoryData();

    /*今日热销*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BaseTaoKeBean> getTodayData(@Query("page") int page,
                                     @Query("page_size") int page_size,
                                     @Query("sort") String sort,
                                     @Query("today") String type);

    /*超值9.9*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BaseTaoKeBean> getPriceData(@Query("page") int page,
                                     @Query("page_size") int page_size,
                                     @Query("sort") String sort,
                                     @Query("price") String type);

    /*搜索结果*/
    @GET("/api/api_quanwang.ashx?youquan=1")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BaseTaoKeBean> getSearchResultData(@Query("page") int page,
                                            @Query("page_size") int page_size,
                                            @Query("sort") String sort,
                                            @Query("q") String q);

    /*关键词*/
    @GET("/api/api_guanjianci.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<RecommendBean> getGuanJianCi(@Query("page") int page,
                                      @Query("page_size") int page_size,
                                      @Query("type") String type);

    /*独家大券*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BaseTaoKeBean> getLargeQuan(@Query("page") int page,
                                     @Query("page_size") int page_size,
                                     @Query("sort") String sort,
                                     @Query("cid") int cid,
                                     @Query("q") String q,
                                     @Query("coupon_amount_start") String coupon_amount_start);

    /*独家大券*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BaseTaoKeBean> getLargeQuan(@Query("page") int page,
                                     @Query("page_size") int page_size,
                                     @Query("sort") String sort,
                                     @Query("coupon_amount_start") String coupon_amount_start);

    /*独家大券进入*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BaseTaoKeBean> getQueryCategory(@Query("page") int page,
                                         @Query("page_size") int page_size,
                                         @Query("sort") String sort,
                                         @Query("q") String q,
                                         @Query("coupon_amount_start") String coupon_amount_start);


    /*历史参加*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Object> getSellMathData(@Query("page") int page,
                                 @Query("page_size") int page_size,
                                 @Query("sort") String sort,
                                 @Query("cid") int cid,
                                 @Query("sale_num_start") String sale_num_start);

    /*高分好评*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Object> getLargeScore(@Query("page") int page,
                               @Query("page_size") int page_size,
                               @Query("sort") String sort,
                               @Query("cid") int cid,
                               @Query("dsr_start") String dsr_start);


    /*天猫超市*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseTaoKeBean> getTianMaoChaoShi(@Query("page") int page,
                                                @Query("page_size") int page_size,
                                                @Query("sort") String sort,
                                                @Query("price") String price,
                                                @Query("tianmaochaoshi") String tianmaochaoshi);


    /**
     * Same path and first four parameters as getTianMaoChaoShi, with only the last one changed,
     * here jh, so that name alone decides which product list comes back. Passing null for price or
     * jh drops that parameter from the URL rather than sending an empty value. page and page_size
     * are primitives and are always sent. As an Observable, nothing is requested at this call but
     * only on subscribe, and subscribing twice sends two requests, so share or cache the stream if
     * several observers need one result.
     */
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseTaoKeBean> getHaiTao(@Query("page") int page,
                                        @Query("page_size") int page_size,
                                        @Query("sort") String sort,
                                        @Query("price") String price,
                                        @Query("jh") String jh);


    /*轮播图*/
    @GET("/api/api_lunbo.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BannerBean> getSlideShowData(@Query("page") int page,
                                            @Query("page_size") int page_size);

    /*历史入参  搜淘  礼物专题  */
    @GET("/api/api_shoudan.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Object> getSearchData(@Query("page") int page,
                               @Query("page_size") int page_size,
                               @Query("sort") String sort,
                               @Query("type") int type);


    /*猜你喜欢  详情页面*/
    @GET("/api/api_detail.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Object> getDetailData(@Query("page") int page,
                               @Query("page_size") int page_size,
                               @Query("tao_id") String tao_id);


    /*历史参加  19.9   好评99     返回体不完整*/
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Object> getList(@Query("page") int page,
                         @Query("page_size") int page_size,
                         @Query("sort") String sort,
                         @Query("price") String price,
                         @Query("jt") String jt);

    /*历史参加  8点  上新   返回体不完整  */
    @GET("/api/api_all.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Object> getList1(@Query("page") int page,
                          @Query("page_size") int page_size,
                          @Query("sort") String sort,
                          @Query("price") String price,
                          @Query("tj") String tj);


    /*历史参加 零食专题  返回体不完整  */
    @GET("/api/api_liwu_zhuanti.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Object> getLiwuZhuanTi(@Query("page") int page,
                                @Query("page_size") int page_size,
                                @Query("sort") String sort);

    /**
     * Parses the reply into SearchPresenter.Root, a type nested in the search presenter, so that
     * class defines the shape the suggestion JSON must fit and edits there change what this
     * endpoint can read. content carries the typed text; Retrofit percent-encodes it, so spaces or
     * non-ASCII characters need no escaping by the caller. A returned Call runs once, so each new
     * content needs a new call to this method, and a pending Call can be cancelled when the text
     * changes.
     */
    @GET("/api/api_suggest.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<SearchPresenter.Root> getSuggestData(@Query("page") int page,
                                              @Query("page_size") int page_size,
                                              @Query("content") String content);

    /*猜你喜欢更多*/
    @GET("/api/open_item_guess_like.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<BaseTaoKeBean> getGuessLikeMore(@Query("page") int page,
                                         @Query("page_size") int page_size,
                                         @Query("sort") String sort,
                                         @Query("device_value") String device_value,
                                         @Query("device_encrypt") String device_encrypt,
                                         @Query("device_type") String device_type,
                                         @Query("item_id") String item_id);
    /*猜你喜欢*/
    @GET("/api/open_item_guess_like.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseTaoKeBean> getGuessLike(@Query("page") int page,
                                           @Query("page_size") int page_size,
                                           @Query("sort") String sort,
                                           @Query("device_value") String device_value,
                                           @Query("device_encrypt") String device_encrypt,
                                           @Query("device_type") String device_type,
                                           @Query("item_id") String item_id);

    /*活动相关*/
    @GET("/api/api_activity.ashx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ActivityBean> getActivity(@Query("activityId") String activityId,
                                     @Query("platformType") String platformType);

}
