/*
 * Row holder for the site category list: it fills a category's image, name, description, total
 * count and reservable count into item_site_reservation_sort_list, and opens the site list screen
 * when the row is tapped. The base holder calls onInitializeView for view lookup, setData to bind
 * and onItemViewClick on taps. These overrides cast the untyped item and hand it to fillData or
 * startSiteList, each of which calls the base version first.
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
import com.misalin.lingyizhiguan.activity.sitereservation.SiteReservationSiteListActivity;
import com.misalin.lingyizhiguan.entity.sitereservationmodel.SiteReservationSortData;
import com.misalin.lingyizhiguan.util.CommonUtils;
import com.misalin.lingyizhiguan.util.ImageLoader2;
import com.misalin.lingyizhiguan.widget.ShadowBuilder;
import com.misalin.refreshrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SiteReservationSortViewHolder extends BaseViewHolder {

    private ImageView imageView;
    private TextView sortView;
    private TextView contentView;
    private TextView reservableQuantityView;
    private TextView quantityView;
    private LinearLayout container;
    private Context context;

    @Override
    public void onItemViewClick(Object data) {
        // The cast throws ClassCastException if the row holds an item of any other type.
        SiteReservationSortData data1 = (SiteReservationSortData) data;
        startSiteList(data1);
    }

    @Override
    public void setData(Object data) {
        SiteReservationSortData data1 = (SiteReservationSortData) data;
        fillData(data1);
    }

    public SiteReservationSortViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_site_reservation_sort_list);
        this.context = context;
    }

    public void fillData(SiteReservationSortData data) {
        // Calls the base class's setData directly, since the override would re-enter fillData and
        // recurse.
        super.setData(data);
        // The shadow is reapplied on every bind, with 0dp horizontal offset, 3dp vertical offset,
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
        // A missing URL skips loading and clears any image left from a recycled row.
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            // The 5dp corner rounding is converted to pixels for the display options.
            ImageLoader.getInstance().displayImage(data.getImageUrl(), imageView, ImageLoader2.getDisplayOptions(CommonUtils.dp2px(5.0F)));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(imageView);
            imageView.setImageDrawable(null);
        }
        sortView.setText(data.getSort());
        contentView.setText(data.getContent());
        // Appending "" turns the count into a String, so the CharSequence overload of setText is
        // used; if the count is an int, the int overload would look it up as a string resource id
        // instead.
        quantityView.setText(data.getQuantity()+"");
        reservableQuantityView.setText(data.getSiteReservationQuantity()+"");
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        imageView = (ImageView) findViewById(R.id.imageview);
        sortView = (TextView) findViewById(R.id.sort_textview);
        contentView = (TextView) findViewById(R.id.content_textview);
        quantityView = (TextView) findViewById(R.id.quantity_textview);
        reservableQuantityView = (TextView) findViewById(R.id.reservation_able_quantity_textview);
        // The container is the shadow target used in fillData.
        container = (LinearLayout) findViewById(R.id.linearlayout);
    }

    public void startSiteList(SiteReservationSortData data) {
        // Calls the base click handling directly, as fillData does with setData. The intent names
        // only the activity class and carries no extras.
        super.onItemViewClick(data);
        Intent intent = new Intent(context, SiteReservationSiteListActivity.class);
        context.startActivity(intent);
    }
}
