/*
 * Binds one company to a recycler row built by the refresh-recycler BaseViewHolder from
 * item_decorate_company_2. onInitializeView looks up the five child views. setData casts the
 * untyped item and forwards it to bindData, which fills those views. Click events are cast the
 * same way and handed back to the base class through clickItem. Binding relies on onInitializeView
 * having set the fields first.
 */
package com.misalin.lingyizhiguan.decorate.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.decorateservice.DecorateCompanyData;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class DecorateCompanyViewHolder extends BaseViewHolder {
    private AppCompatImageView image;
    private AppCompatTextView name;
    private AppCompatTextView caseQuantity;
    private AppCompatTextView memberQuantity;
    private AppCompatTextView address;
    private Context context;

    /**
     * The cast requires a DecorateCompanyData, or a ClassCastException is thrown.
     */
    @Override
    public void onItemViewClick(Object data) {
        clickItem((DecorateCompanyData) data);
    }

    @Override
    public void setData(Object data) {
        // The base version of setData is reached from bindData through super, so this override
        // does not call itself again.
        bindData((DecorateCompanyData) data);
    }

    public DecorateCompanyViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_decorate_company_2);
        this.context = context;
    }

    /**
     * The view fields are null until onInitializeView has run, so calling this earlier throws.
     */
    public void bindData(DecorateCompanyData data) {
        super.setData(data);
        if (!TextUtils.isEmpty(data.getImageUrl()))
            ImageLoader2.getInstance(context).displayImage(image, data.getImageUrl());
        else
            image.setImageDrawable(null);
        name.setText(data.getName());
        caseQuantity.setText(data.getCaseQuantity());
        memberQuantity.setText(data.getMemberQuantity());
        address.setText(data.getAddress());
    }

    @Override
    public void onInitializeView() {
        // The base initialisation comes first so findViewById has a view to search.
        super.onInitializeView();
        image = (AppCompatImageView) findViewById(R.id.imageview);
        name = (AppCompatTextView) findViewById(R.id.name_textview);
        caseQuantity = (AppCompatTextView) findViewById(R.id.case_quantity_textview);
        memberQuantity = (AppCompatTextView) findViewById(R.id.member_quantity_textview);
        address = (AppCompatTextView) findViewById(R.id.address_textview);
    }

    public void clickItem(DecorateCompanyData data) {
        super.onItemViewClick(data);
    }
}
