/*
 * Loads goods for CidActivity in two ways. loadCid(url) rewrites the URL's appkey parameter,
 * fetches it with WonderfulOkhttpUtils and parses the JSON itself, accepting only status 200 with
 * a content array. loadCid(cid, title) instead calls TaoApi.getLargeQuan through Retrofit and
 * passes the decoded content list straight on. Both report to the view through onSuccess or
 * onError.
 */
package com.renroro.quan.home.ui.cid;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.BaseTaoKeBean;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.network.RetrofitManager;
import com.renroro.quan.network.okhttp.StringCallback;
import com.renroro.quan.network.okhttp.WonderfulOkhttpUtils;

import java.util.List;

import mtopsdk.common.util.StringUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CidPresenter implements CidContract.Presenter {
    private static final String TAG = "CidPresenter";

    private CidContract.View mView;
    /**
     * Never changed in this class, so loadCid(cid, title) always asks for page 1.
     */
    private int mPage = 1;

    public CidPresenter(CidContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCid(String url) {
        String requestUrl = replaceKey(url, "appkey", "YOUR_APP_KEY");

        WonderfulOkhttpUtils
                .get()
                .url(requestUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt yields 0 when status is absent, so a response without it is
                            // reported as an error.
                            if (jsonObject.optInt("status") == 200) {
                                // getJSONArray throws JSONException when content is missing, and
                                // the catch below turns that into onError.
                                List<BaseTaoKeBean.Content> list = gson.fromJson(jsonObject.getJSONArray("content").toString(), new TypeToken<List<BaseTaoKeBean.Content>>() {
                                }.getType());
                                Log.i(TAG, "onResponse list: " + list);

                                mView.onSuccess(list);
                            } else {
                                mView.onError();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.onError();
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.i(TAG, "onError: " + e);
                        mView.onError();
                    }
                });
    }

    /**
     * Replaces the value of every key=value pair, up to the next & or the end of the string. With
     * key appkey and replace NEW, ?appkey=abc&page=2 becomes ?appkey=NEW&page=2. If url or replace
     * is blank, url comes back unchanged.
     */
    public static String replaceKey(String currentUrl, String key, String replace) {
        String url = currentUrl;
        if (StringUtils.isNotBlank(url) && StringUtils.isNotBlank(replace)) {
            url = url.replaceAll("(" + key + "=[^&]*)", key + "=" + replace);
        }
        return url;
    }

    @Override
    public void loadCid(String cid, String title) {
            RetrofitManager.getRetrofit()
                    .create(TaoApi.class)
                    .getLargeQuan(mPage, 20, "", Integer.parseInt(cid), title, "20")
                    .enqueue(new Callback<BaseTaoKeBean>() {
                        @Override
                        public void onResponse(Call<BaseTaoKeBean> call, Response<BaseTaoKeBean> response) {
                            Log.i(TAG, "onResponse: " + response.body());
                            // A missing or empty content list is an error here as well, so this
                            // method never hands onSuccess an empty list.
                            if (response == null || response.body() == null
                                    || ListUtils.isEmpty(response.body().getContent())) {
                                mView.onError();
                                return;
                            }

                            mView.onSuccess(response.body().getContent());
                        }

                        @Override
                        public void onFailure(Call<BaseTaoKeBean> call, Throwable t) {
                            Log.i(TAG, "onFailure: " + t);
                            mView.onError();
                        }
                    });
    }
}
