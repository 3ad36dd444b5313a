/*
 * Base for RecyclerView holders bound to items of type M. A subclass either passes in a ready item
 * view or lets the second constructor inflate one, then overrides setData to fill it and
 * onViewRecycled to release it; both hooks are empty here.
 */
package com.renroro.quan.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    //给item设置点击事件，参数为点击的监听器
    public void setOnClickListener(@Nullable View.OnClickListener click){
        itemView.setOnClickListener(click);
    }

    //获得上下文
    protected Context getContext(){
        return itemView.getContext();
    }

    //参数：ViewHolder要依附的父类Item，以及对应的item布局
    public BaseViewHolder(ViewGroup parent, @LayoutRes int resid){
        // Inflating with attachToRoot false applies the parent's layout params to the new view but
        // leaves adding it to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(resid,parent,false));
    }

    protected <T extends View> T findViewById(@IdRes int id){
        // The result is cast to whatever view type the caller assigns it to, so a wrong type fails
        // at that assignment, and an id not in the item yields null.
        return  itemView.findViewById(id);
    }

    //设置绑定数据，由子类实现
    public void setData(M data) {
    }

    //获取itemView
    public View getItemView() {
        return itemView;
    }

    public void onViewRecycled() {
    }
}
