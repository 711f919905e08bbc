/*
 * Shows decoration companies as rows of a BaseAdapter-driven list, using a row layout the caller
 * chooses. getView inflates a row only when no reused view is offered. It caches the five child
 * views in a CompanyItemViewHolder set as the row's tag, then fills them from the company at that
 * position. Because the layout is fixed per adapter, every reused row has the same structure, and
 * the tag cast in getView holds.
 */
package com.misalin.lingyizhiguan.decorate.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateCompanyData;
import com.misalin.lingyizhiguan.util.ImageLoader2;

import java.util.List;

public class DecorateCompanyListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The layout must contain imageview, name_textview, case_quantity_textview,
     * member_quantity_textview and address_textview; a missing id leaves a null field, and binding
     * then throws.
     */
    private int layoutResId;
    private List<DecorateCompanyData> companies;
    /**
     * Written on each getView call and read only inside it, so it carries no state between rows.
     */
    private DecorateCompanyData currentCompany;

    public DecorateCompanyListAdapter(Context context, List<DecorateCompanyData> companies, int layoutResId) {
        this.context = context;
        this.companies = companies;
        this.layoutResId = layoutResId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Read fresh on every call, so the count follows later changes to the caller's list.
        return companies.size();
    }

    @Override
    public Object getItem(int i) {
        return companies.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they do not follow an item if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final CompanyItemViewHolder viewHolder;

        // Inflation and view lookups happen only for new rows; reused rows get their holder back
        // from the tag.
        if (view == null) {
            viewHolder = new CompanyItemViewHolder();
            //使用LayoutInflater得到一个View对象
            view = inflater.inflate(layoutResId, null);
            viewHolder.image = (AppCompatImageView) view.findViewById(R.id.imageview);
            viewHolder.name = (AppCompatTextView) view.findViewById(R.id.name_textview);
            viewHolder.caseQuantity = (AppCompatTextView) view.findViewById(R.id.case_quantity_textview);
            viewHolder.memberQuantity = (AppCompatTextView) view.findViewById(R.id.member_quantity_textview);
            viewHolder.address = (AppCompatTextView) view.findViewById(R.id.address_textview);

            //通过setTag将iewHolder和convertView绑定
            view.setTag(viewHolder);
            //如果缓存convertView不为空，则通过getTag()将iewHolder重新取出
            // 避免重复加载convertView，节省系统资源
        } else {
            viewHolder = (CompanyItemViewHolder) view.getTag();
        }

        currentCompany = companies.get(i);

        // An empty or null URL skips the image load and clears any image left by a recycled row.
        if (!TextUtils.isEmpty(currentCompany.getImageUrl()))
            ImageLoader2.getInstance(context).displayImage(viewHolder.image, currentCompany.getImageUrl());
        else
            viewHolder.image.setImageDrawable(null);
        viewHolder.name.setText(currentCompany.getName());
        viewHolder.caseQuantity.setText(currentCompany.getCaseQuantity());
        viewHolder.memberQuantity.setText(currentCompany.getMemberQuantity());
        viewHolder.address.setText(currentCompany.getAddress());

        //返回view对象
        return view;
    }

    private class CompanyItemViewHolder {
        private AppCompatImageView image;
        private AppCompatTextView name;
        private AppCompatTextView caseQuantity;
        private AppCompatTextView memberQuantity;
        private AppCompatTextView address;
    }
}
