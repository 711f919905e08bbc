/*
 * Binds one medical assistance entry to a list row. The row shows a photo loaded with Universal
 * Image Loader from a server-relative path, the name, job, type and content text, and a consult
 * button that calls the entry's phone number through CommonUtils. Tapping the row starts
 * MedicalAssistanceDetailActivity with the entry's id.
 */
package com.misalin.lingyizhiguan.medicalassistance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.activity.medicalassistance.MedicalAssistanceDetailActivity;
import com.misalin.lingyizhiguan.entity.medicalassistancemodel.MedicalAssistanceData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.util.LocaleUtils;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MedicalAssistanceViewHolder extends BaseViewHolder {
    private Context context;

    private ImageView imageView;
    private TextView nameView;
    private TextView jobView;
    private TextView typeView;
    private TextView contentView;
    private Button consultButton;

    public MedicalAssistanceViewHolder(ViewGroup itemView, Context context) {
        super(itemView, R.layout.item_medical_assistance);
        this.context = context;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        imageView = (ImageView) findViewById(R.id.imageview);
        nameView = (TextView) findViewById(R.id.name_textview);
        jobView = (TextView) findViewById(R.id.job_textview);
        typeView = (TextView) findViewById(R.id.type_textview);
        contentView = (TextView) findViewById(R.id.content_textview);
        consultButton = (Button) findViewById(R.id.consult_button);
    }

    @Override
    public void onItemViewClick(Object data) {
        openDetail((MedicalAssistanceData) data);
    }

    /**
     * The base holder passes items as Object, and these overrides cast them and delegate to the
     * typed methods.
     */
    @Override
    public void setData(Object data) {
        bindData((MedicalAssistanceData) data);
    }

    public void bindData(MedicalAssistanceData data) {
        super.setData(data);

        // With no image path the image view is cleared, so a recycled row does not show the
        // last row's picture.
        if (!TextUtils.isEmpty(data.getImg())) {
            // The image field is a path relative to the server root (ApiUrls.HOST).
            String url = ApiUrls.HOST + data.getImg();
            ImageLoader.getInstance().displayImage(url, imageView, ImageLoader2.getDisplayOptions());
        } else {
            // Cancelling first keeps a load still running from an earlier bind from setting its
            // picture after the view is cleared.
            ImageLoader.getInstance().cancelDisplayTask(imageView);
            imageView.setImageDrawable(null);
        }
        nameView.setText(data.getS_name());
        jobView.setText(data.getZhiwei());
        typeView.setText(data.getKemu());
        contentView.setText(data.getS_content());

        // Copied to a final local so that the listener, replaced on each bind, dials the number of
        // the entry bound at that time.
        final String tel = data.getS_tel();
        consultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.call(context, tel);
            }
        });

        // Smaller button text for the English locale
        if (LocaleUtils.getLocaleTag().equals("USen")) {
            // Set in scaled pixels so the user's font scale still applies. Other locales keep the
            // size from the layout.
            consultButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
    }

    /**
     * Unlike the order rows, no entry is excluded here. The base click handling runs first, then
     * the detail activity starts with the entry's id.
     */
    public void openDetail(MedicalAssistanceData data) {
        super.onItemViewClick(data);

        Intent intent = new Intent(context, MedicalAssistanceDetailActivity.class);
        intent.putExtra("id", data.getId());
        context.startActivity(intent);
    }
}
