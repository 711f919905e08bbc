package com.misalin.refreshrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter: holds the caller's collection (not a copy); each item is shown by a ViewHolder from onCreateBaseViewHolder();
 * after RefreshRecyclerView.showNoMore() one more item, “没有更多了”, ends the list until clear()
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private static final int TYPE_NO_MORE = -1;

    private List<T> data;
    private View noMoreView;

    public RecyclerAdapter(Context context, List<T> data) {
        this.data = data;
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_MORE) {
            return new BaseViewHolder<>(noMoreView);
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        if (position < data.size()) {
            holder.setData(data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? 0 : TYPE_NO_MORE;
    }

    @Override
    public int getItemCount() {
        return data.size() + (noMoreView == null ? 0 : 1);
    }

    /** Shows the “没有更多了” view at the end of the list */
    public void showNoMore(View view) {
        if (noMoreView == null) {
            noMoreView = view;
            notifyItemInserted(data.size());
        }
    }

    public void addAll(List<T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // rebind the rows below, so holders that keep their bound position get the new one
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void clear() {
        data.clear();
        noMoreView = null;
        notifyDataSetChanged();
    }
}
