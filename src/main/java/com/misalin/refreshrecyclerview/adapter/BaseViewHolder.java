package com.misalin.refreshrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项的ViewHolder：构造时加载布局并调用onInitializeView()，setData()时把整项的点击交给onItemViewClick()
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        onInitializeView();
    }

    /** 不加载布局，直接包一个视图（列表底部的“没有更多”） */
    BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** 子类在这里查找控件 */
    public void onInitializeView() {
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    /** 子类在这里填充数据，调用super.setData()后整项可点击 */
    public void setData(final T data) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(data);
            }
        });
    }

    /** 整项被点击 */
    public void onItemViewClick(T data) {
    }
}
