/*
 * Shows decoration cases as ListView-style rows through the BaseAdapter contract: the list widget
 * asks getCount for the row count, then calls getView for each visible position and may hand back
 * a row it built earlier for reuse. A new row is inflated once, and its eight child views are
 * cached in a CaseItemViewHolder stored as the row's tag. Reused rows skip the lookups and only
 * have one case's images, name, standard and three counters copied into them.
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
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateCaseData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DecorateCaseAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so getCount and getView read whatever the list contains when they are
     * called; a null list makes both throw.
     */
    private List<DecorateCaseData> cases;
    /**
     * Overwritten by every getView call and used only within it, so it keeps no per-row state.
     */
    private DecorateCaseData currentCase;

    public DecorateCaseAdapter(Context context, List<DecorateCaseData> cases) {
        this.context = context;
        this.cases = cases;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cases.size();
    }

    @Override
    public Object getItem(int i) {
        return cases.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // does not change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final CaseItemViewHolder viewHolder;

        // A null view means nothing can be reused, so a row is inflated and its holder filled;
        // otherwise the tag already holds the holder built for that row.
        if (view == null) {
            viewHolder = new CaseItemViewHolder();
            //使用LayoutInflater得到一个View对象
            view = inflater.inflate(R.layout.item_decorate_case, null);
            viewHolder.caseImage = (AppCompatImageView) view.findViewById(R.id.case_imageview);
            viewHolder.caseName = (AppCompatTextView) view.findViewById(R.id.case_name_textview);
            viewHolder.standard = (AppCompatTextView) view.findViewById(R.id.standard_textview);
            viewHolder.clicksQuantity = (AppCompatTextView) view.findViewById(R.id.clicks_quantity_textview);
            viewHolder.likesQuantity = (AppCompatTextView) view.findViewById(R.id.likes_quantity_textview);
            viewHolder.collectionQuantity = (AppCompatTextView) view.findViewById(R.id.collection_quantity_textview);
            viewHolder.companyImage = (AppCompatImageView) view.findViewById(R.id.company_imageview);
            viewHolder.companyName = (AppCompatTextView) view.findViewById(R.id.company_name_textview);

            //通过setTag将iewHolder和convertView绑定
            view.setTag(viewHolder);
            //如果缓存convertView不为空，则通过getTag()将iewHolder重新取出
            // 避免重复加载convertView，节省系统资源
        } else {
            viewHolder = (CaseItemViewHolder) view.getTag();
        }

        currentCase = cases.get(i);
        // An empty or null case URL skips the load and clears the image, so a reused row never
        // keeps the previous case's picture.
        if (!TextUtils.isEmpty(currentCase.getCaseImageUrl()))
            ImageLoader2.getInstance(context).displayImage(viewHolder.caseImage, currentCase.getCaseImageUrl());
        else
            viewHolder.caseImage.setImageDrawable(null);
        viewHolder.caseName.setText(currentCase.getCaseName());
        viewHolder.standard.setText(currentCase.getStandard());
        viewHolder.clicksQuantity.setText(currentCase.getClicksQuantity());
        viewHolder.likesQuantity.setText(currentCase.getLikesQuantity());
        viewHolder.collectionQuantity.setText(currentCase.getCollectionQuantity());

        // The company logo goes straight to the universal image loader, using the display options
        // that ImageLoader2 shares.
        ImageLoader.getInstance().displayImage(currentCase.getCompanyImageUrl(), viewHolder.companyImage, ImageLoader2.getDisplayOptions());
        viewHolder.companyName.setText(currentCase.getCompanyName());

        //返回view对象
        return view;
    }

    private class CaseItemViewHolder {
        private AppCompatImageView caseImage;
        private AppCompatTextView caseName;
        private AppCompatTextView standard;
        private AppCompatTextView clicksQuantity;
        private AppCompatTextView likesQuantity;
        private AppCompatTextView collectionQuantity;
        private AppCompatImageView companyImage;
        private AppCompatTextView companyName;
    }
}
