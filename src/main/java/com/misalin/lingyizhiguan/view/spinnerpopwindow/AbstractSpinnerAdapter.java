package com.misalin.lingyizhiguan.view.spinnerpopwindow;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a dropdown picker (SpinnerPopWindow): holds the options and the selected index; subclasses implement getView() for each item
 */
public abstract class AbstractSpinnerAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items = new ArrayList<>();
    protected int selectedIndex;

    /** Called when an item is selected, with its index */
    public interface IOnItemSelectListener {
        void onItemClick(int position);
    }

    public AbstractSpinnerAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the options; selIndex is the selected index */
    public void refreshData(List<T> list, int selIndex) {
        items = list;
        selectedIndex = selIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
