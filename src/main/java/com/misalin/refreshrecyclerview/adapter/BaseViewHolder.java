package com.misalin.refreshrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewHolder of a list item: inflates the layout and calls onInitializeView() when built; setData() hands clicks on the whole item to onItemViewClick()
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        onInitializeView();
    }

    /** Wraps a view without inflating a layout (the “没有更多了” footer) */
    BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Subclasses find their views here */
    public void onInitializeView() {
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    /** Subclasses fill in data here; after super.setData() the whole item is clickable */
    public void setData(final T data) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(data);
            }
        });
    }

    /** The whole item was clicked */
    public void onItemViewClick(T data) {
    }
}
