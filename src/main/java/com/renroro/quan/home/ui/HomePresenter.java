/*
 * Fetches the category catalogue over the network and turns it into the ordered tab list that the
 * home view shows. start queues one asynchronous call. A reply is converted by getList and passed
 * to onSuccess, while a transport failure is logged and reported through onError.
 */
package com.renroro.quan.home.ui;

import android.text.TextUtils;
import android.util.Log;

import com.renroro.quan.api.TaoApi;
import com.renroro.quan.bean.CatalogueBean;
import com.renroro.quan.bean.TabCategory;
import com.renroro.quan.lib.utlis.ListUtils;
import com.renroro.quan.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 核心请求分类信息
 */
public class HomePresenter implements HomeContract.Presenter {
    private static final String TAG = "HomePresenter";
    private final HomeContract.View mView;

    public HomePresenter(HomeContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        TaoApi taoApi = RetrofitManager.getRetrofit().create(TaoApi.class);
        Call<CatalogueBean> call = taoApi.getCategoryData();
        call.enqueue(new Callback<CatalogueBean>() {
            @Override
            public void onResponse(Call<CatalogueBean> call, Response<CatalogueBean> response) {
                // Retrofit gives a null body for non-success status codes. getList turns that into
                // an empty list, so the view still gets onSuccess, with no tabs.
                mView.onSuccess(getList(response.body()));
            }

            @Override
            public void onFailure(Call<CatalogueBean> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t);
                mView.onError();
            }
        });
    }

    /**
     * Builds one tab per distinct cid, sorted by cid as strings, and each tab holds every
     * catalogue entry with that cid. The discovery tab is then put first. Null or empty input
     * gives an empty list with no discovery tab.
     */
    private static List<TabCategory> getList(CatalogueBean catalogueBean) {
        List<TabCategory> list = new ArrayList<>();
        if (catalogueBean == null || ListUtils.isEmpty(catalogueBean.getType())) {
            return list;
        }
        List<CatalogueBean.Type> typeList = catalogueBean.getType();
        //首先对列表进行排序（根据cid）
        Set<CatalogueBean.Type> treeSet = new TreeSet<>((o1, o2) -> o1.getCid().compareTo(o2.getCid()));
        treeSet.addAll(typeList);
        List<CatalogueBean.Type> newList = new ArrayList<>(treeSet);
        int count = newList.size();
        for (int i = 0; i < count; i++) {
            CatalogueBean.Type type = newList.get(i);
            if (type == null)
                continue;
            TabCategory category = new TabCategory();
            category.setCid(type.getCid());
            category.setName(type.getName());
            int subCount = typeList.size();
            List<CatalogueBean.Type> sub = new ArrayList<>();
            for (int j = 0; j < subCount; j++) {
                CatalogueBean.Type subType = typeList.get(j);
                if (subType == null)
                    continue;
                if (TextUtils.equals(subType.getCid(), type.getCid())) {
                    //找到子分类
                    sub.add(subType);
                }
                category.setList(sub);
            }
            list.add(category);
        }

        //首页
        list.add(0, new TabCategory("发现"));
        Log.i(TAG, "getList: " + list);
        return list;
    }
}
