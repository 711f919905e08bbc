/*
 * Shows each FreshCategoryTypeData as a row with a name and an image loaded from the entry's own
 * URL through the shared ImageLoader2 instance. Rows are inflated from item_fresh_category_type
 * only when no view is offered for reuse, and are rebound through a holder stored in the view's
 * tag. The list given to the constructor is read directly by the count, item and view lookups.
 */
package com.misalin.lingyizhiguan.freshadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.freshfruitsandvegetablesmodel.FreshCategoryTypeData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class FreshCategoryTypeAdapter extends BaseAdapter {

    private Context context;
    private List<FreshCategoryTypeData> types;
    private LayoutInflater layoutInflater;
    private FreshCategoryTypeData currentType;

    private class FreshCategoryTypeViewHolder {
        private ImageView imageView;
        private TextView nameView;
    }

    public FreshCategoryTypeAdapter(Context context, List<FreshCategoryTypeData> types) {
        this.context = context;
        this.types = types;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int i) {
        return types.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FreshCategoryTypeViewHolder freshCategoryTypeViewHolder;
        if (view == null) {
            freshCategoryTypeViewHolder = new FreshCategoryTypeViewHolder();
            view = layoutInflater.inflate(R.layout.item_fresh_category_type, null);
            freshCategoryTypeViewHolder.imageView = (ImageView)view.findViewById(R.id.imageview);
            freshCategoryTypeViewHolder.nameView = (TextView)view.findViewById(R.id.name_textview);
            view.setTag(freshCategoryTypeViewHolder);
        } else {
            freshCategoryTypeViewHolder = (FreshCategoryTypeViewHolder)view.getTag();
        }
        currentType = types.get(i);
        freshCategoryTypeViewHolder.nameView.setText(currentType.getName());
        // The URL goes to the loader unchanged; an empty or null URL skips the load, so the image
        // view keeps whatever a recycled row showed before.
        if (!TextUtils.isEmpty(currentType.getImgUrl())) {
            ImageLoader2.getInstance(context).displayImage(freshCategoryTypeViewHolder.imageView, currentType.getImgUrl());
        }
        return view;
    }
}
