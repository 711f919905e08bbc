package com.misalin.lingyizhiguan.view.spinnerpopwindow;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框(SpinnerPopWindow)的适配器：持有选项和当前选中的序号，子类实现getView()显示每一项
 */
public abstract class AbstractSpinnerAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items = new ArrayList<>();
    protected int selectedIndex;

    /** 选中某一项时回调，参数为序号 */
    public interface IOnItemSelectListener {
        void onItemClick(int position);
    }

    public AbstractSpinnerAdapter(Context context) {
        this.context = context;
    }

    /** 换成这些选项，selIndex为选中的序号 */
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
