/*
 * Manual smoke checks for the TaoApi endpoints. Each method builds the service from the Retrofit
 * instance that RetrofitManager returns, fires one request, and logs the parsed body or the
 * failure. Nothing is returned, so results appear only in the log. The activity check uses an
 * RxJava Observable, while the price and category checks use asynchronously queued Retrofit Calls.
 */
package com.renroro.quan.network;

import android.util.Log;

import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.bean.CatalogueBean;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITest {

    private static final String TAG = "APITest";

    public static void testBanner(){
    }
    
    public static void testActivityData(){
        // Retrofit's create returns a new service proxy on each call.
        TaoApi taoApi = RetrofitManager.getRetrofit().create(TaoApi.class);
        // The Observable sends nothing until subscribed; this adapter runs it on the subscribing
        // thread, so it is moved off the caller's.
        taoApi.getActivity("","2")
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> Log.i(TAG, "onResponse: " + bean), t -> Log.i(TAG, "onFailure: " + t));
    }
    
    public static void testPriceData(){
        TaoApi taoApi = RetrofitManager.getRetrofit().create(TaoApi.class);
        // Building the Call sends nothing, and the request starts only when enqueue runs.
        Call<BaseTaoKeBean> taoKeData = taoApi.getPriceData(1,20,"new","0.0-9.9");
        // enqueue runs the request off the calling thread and, on Android, delivers the callbacks
        // on the main thread.
        taoKeData.enqueue(new Callback<BaseTaoKeBean>() {
            @Override
            public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                // body() is null for a non-2xx status, so an HTTP error logs null here instead of
                // reaching onFailure.
                Log.i(TAG, "onResponse: "+response.body());
            }
            @Override
            public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                // Reached for network or conversion failures, not for HTTP error status codes.
                Log.i(TAG, "onFailure: "+t);
            }
        });
    }

    public static void testCategoryData(){
        TaoApi taoApi = RetrofitManager.getRetrofit().create(TaoApi.class);
        Call<CatalogueBean> categoryData = taoApi.getCategoryData();
        categoryData.enqueue(new Callback<CatalogueBean>() {
            @Override
            public void onResponse(Call<CatalogueBean> call, Response<CatalogueBean> response) {
                // As with the price check, an HTTP error status logs a null body here.
                Log.i(TAG, "onResponse: " + response.body());
            }

            @Override
            public void onFailure(Call<CatalogueBean> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t);
            }
        });
    }

}
