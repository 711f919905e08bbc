/*
 * Adapts a list of FreshCategoryData to category rows showing a name and, for any entry whose
 * selected flag is set, a visible mark, a white background and a highlighted text color. Selection
 * lives on the data objects, so a caller changes the highlighted row by updating those flags and
 * refreshing the adapter; getView reads the flag on every bind. Row views are recycled through a
 * holder kept in the view's tag.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCategoryData;

import java.util.List;

public class FreshCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<FreshCategoryData> categories;
    private LayoutInflater layoutInflater;
    /**
     * Replaced on every getView call; only the current call reads it.
     */
    private FreshCategoryData currentCategory;

    private class FreshCategoryViewHolder {
        private View selectedMarkView;
        private TextView nameView;
    }

    public FreshCategoryAdapter(Context context, List<FreshCategoryData> categories) {
        this.context = context;
        this.categories = categories;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FreshCategoryViewHolder freshCategoryViewHolder;
        if (view == null) {
            freshCategoryViewHolder = new FreshCategoryViewHolder();
            view = layoutInflater.inflate(R.layout.item_fresh_category, null);
            freshCategoryViewHolder.selectedMarkView = (View)view.findViewById(R.id.view);
            freshCategoryViewHolder.nameView = (TextView)view.findViewById(R.id.name_textview);
            view.setTag(freshCategoryViewHolder);
        } else {
            freshCategoryViewHolder = (FreshCategoryViewHolder)view.getTag();
        }
        currentCategory = categories.get(i);
        freshCategoryViewHolder.nameView.setText(currentCategory.getName());
        // Both branches set the mark, the background and the text color, so a recycled row that
        // was selected before is fully reset when its new entry is not. More than one row shows as
        // selected if more than one flag is set.
        if (currentCategory.isSelected()) {
            freshCategoryViewHolder.selectedMarkView.setVisibility(View.VISIBLE);
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
            freshCategoryViewHolder.nameView.setTextColor(context.getResources().getColor(R.color.fresh_category_sel));
        } else {
            freshCategoryViewHolder.selectedMarkView.setVisibility(View.GONE);
            view.setBackgroundColor(context.getResources().getColor(R.color.background));
            freshCategoryViewHolder.nameView.setTextColor(context.getResources().getColor(R.color.tab_color_unsel));
        }
        return view;
    }
}
