/*
 * Row holder for the site list: it fills a site's image, name, address and price into
 * item_site_reservation_site_list and opens the booking screen when the row is tapped. The base
 * holder calls onInitializeView to look up the child views, setData to bind an item and
 * onItemViewClick on taps. These overrides cast the untyped item and hand it to fillData or
 * startBespeak, each of which calls the base version first.
 */
package com.misalin.lingyizhiguan.adapter.sitereservation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fresco.helper.utils.DensityUtil;
import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationBespeakActivity;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationSiteListData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SiteReservationSiteListViewHolder extends BaseViewHolder {

    private ImageView imageView ;
    private TextView nameView ;
    private TextView addressView ;
    private TextView priceView ;
    private LinearLayout container ;
    private Context context;

    @Override
    public void onItemViewClick(Object data) {
        // The cast throws ClassCastException if the adapter passes an item of any other type.
        SiteReservationSiteListData data1 = (SiteReservationSiteListData) data;
        startBespeak(data1);
    }

    @Override
    public void setData(Object data) {
        SiteReservationSiteListData data1 = (SiteReservationSiteListData) data;
        fillData(data1);
    }

    public SiteReservationSiteListViewHolder(ViewGroup parent,Context context) {
        super(parent, R.layout.item_site_reservation_site_list);
        this.context = context;
    }

    public void fillData(SiteReservationSiteListData data) {
        // Calls the base class's setData directly; calling the override here would loop back into
        // fillData.
        super.setData(data);
        // The shadow is rebuilt on every bind, with 0dp horizontal offset, 3dp vertical offset,
        // 5dp blur radius and 5dp corner radius, drawn behind the container.
        new ShadowBuilder()
                .setStartColor(ContextCompat.getColor(context, R.color.shadow_start))
                .setOffsetX(DensityUtil.dip2px(context, 0))
                .setOffsetY(DensityUtil.dip2px(context, 3))
                .setShadowRadius(DensityUtil.dip2px(context, 5))
                .setEndColor(ContextCompat.getColor(context, R.color.shadow_end))
                .setCornerRadius(DensityUtil.dip2px(context, 5))
                .setTarget(container)
                .apply();
        String url = data.getImageUrl();
        // Empty URLs skip loading and clear any picture left from an earlier site.
        if(!TextUtils.isEmpty(url)){
            // Corner rounding of 5dp is converted to pixels for the display options.
            ImageLoader.getInstance().displayImage(data.getImageUrl(), imageView, ImageLoader2.getDisplayOptions(CommonUtils.dp2px(5.0F)));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(imageView);
            imageView.setImageDrawable(null);
        }
        nameView.setText(data.getName());
        addressView.setText(data.getAddress());
        priceView.setText("¥"+data.getPrice());
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // The container is the view the shadow is applied to in fillData.
        container = (LinearLayout) findViewById(R.id.linearlayout);
        imageView = (ImageView) findViewById(R.id.imageview);
        nameView = (TextView) findViewById(R.id.name_textview);
        addressView = (TextView) findViewById(R.id.address_textview);
        priceView = (TextView) findViewById(R.id.price_textview);
    }

    public void startBespeak(SiteReservationSiteListData data) {
        // Calls the base click handling directly, for the same reason fillData calls
        // super.setData. The intent names only the activity class and carries no extras.
        super.onItemViewClick(data);
        Intent intent = new Intent(context, SiteReservationBespeakActivity.class);
        context.startActivity(intent);
    }
}
