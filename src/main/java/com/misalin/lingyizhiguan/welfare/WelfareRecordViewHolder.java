/*
 * Shows one welfare record: a category icon and name, the time, a colored status text and the
 * record's content. setData casts the item and hands it to bindRecord, which fills the views
 * looked up in onInitializeView.
 */
package com.misalin.lingyizhiguan.welfare;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.entity.environmentalpublicwelfaremodel.WelfareRecordData;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;

public class WelfareRecordViewHolder extends BaseViewHolder {

    private Context context;
    private Handler handler;
    private TextView imageTypeView, typeView, timeView, statusView, contentView;


    @Override
    public void setData(Object obj) {
        WelfareRecordData welfareRecordData = (WelfareRecordData)obj;
        bindRecord(welfareRecordData);
    }

    public WelfareRecordViewHolder(ViewGroup parent, Context context, Handler handler) {
        super(parent, R.layout.item_welfare_record);
        this.context = context;
        this.handler = handler;
    }

    public void bindRecord(WelfareRecordData welfareRecordData) {
        super.setData(welfareRecordData);
        // Codes "1" to "4" each pick an icon background and a type string from the
        // environmental_public_welfare_rb_1 to rb_4 resources, in that order. Any other code
        // leaves both as the holder's previous bind set them.
        switch (welfareRecordData.getS_leixing()) {
            case "1":
                imageTypeView.setBackgroundResource(R.mipmap.record_furniture);
                typeView.setText(R.string.environmental_public_welfare_rb_1);
                break;
            case "2":
                imageTypeView.setBackgroundResource(R.mipmap.record_livinggoods);
                typeView.setText(R.string.environmental_public_welfare_rb_2);
                break;
            case "3":
                imageTypeView.setBackgroundResource(R.mipmap.record_books);
                typeView.setText(R.string.environmental_public_welfare_rb_3);
                break;
            case "4":
                imageTypeView.setBackgroundResource(R.mipmap.record_others);
                typeView.setText(R.string.environmental_public_welfare_rb_4);
                break;
        }
        timeView.setText(welfareRecordData.getAddtime());
        // Status "0" shows the undeal string and "1" the dealed string, each with its own fixed
        // text color parsed from a hex string. Any other value leaves the status text and color
        // unchanged.
        switch(welfareRecordData.getZt()) {
            case "0":
                statusView.setText(R.string.undeal);
                statusView.setTextColor(Color.parseColor("#e54848"));
                break;
            case "1":
                statusView.setText(R.string.dealed);
                statusView.setTextColor(Color.parseColor("#32c035"));
                break;
        }
        contentView.setText(welfareRecordData.getS_content());
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // The category icon is drawn as the background of a TextView rather than in an ImageView.
        imageTypeView = (TextView)findViewById(R.id.image_type_textview);
        typeView = (TextView)findViewById(R.id.type_textview);
        timeView = (TextView)findViewById(R.id.time_textview);
        statusView = (TextView)findViewById(R.id.status_textview);
        contentView = (TextView)findViewById(R.id.content_textview);
    }
}
