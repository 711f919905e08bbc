/*
 * Connects RelocateServiceActivity's annotated fields to the views of its inflated layout, and
 * wires five clickable layouts to the activity's onViewClicked. The constructor finds each id in
 * source, casts it to the field's declared type and assigns it into the activity. It also keeps
 * the five clickable views in private fields so that unbind can detach their listeners later.
 * unbind nulls the activity's view fields and these private references, and it may run only once.
 */
package com.misalin.lingyizhiguan.activity.relocateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class RelocateServiceActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind. That is how unbind recognises that it has
     * already run.
     */
    private RelocateServiceActivity target;

    /**
     * These five references exist only so unbind can remove the listeners set below.
     */
    private View backView;
    private View myOrdersView;
    private View giftCouponAreaView;
    private View packRestoreServiceView;
    private View relocateSetView;

    @UiThread
    public RelocateServiceActivity_ViewBinding(final RelocateServiceActivity target, View source) {
        this.target = target;

        // view is reused for each clickable id: it is found once, cast into the target field,
        // remembered in a private field, and then given a listener.
        View view;
        // findRequiredViewAsType throws, naming the field in its message, if source lacks the id
        // or the view has another type. A layout missing any of these ids therefore fails here at
        // bind time rather than at first use.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
        target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
        backView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a
        // double tap on a tab does not run its transaction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners forward to the same onViewClicked, which branches on
                // v.getId().
                target.onViewClicked(v);
            }
        });
        target.relocateSetImageView = Utils.findRequiredViewAsType(source, R.id.relocate_set_image_view, "field 'relocateSetImageView'", TextView.class);
        target.relocateSetTextview = Utils.findRequiredViewAsType(source, R.id.relocate_set_textview, "field 'relocateSetTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relocate_set_layout_view, "field 'relocateSetLayoutView' and method 'onViewClicked'");
        target.relocateSetLayoutView = Utils.castView(view, R.id.relocate_set_layout_view, "field 'relocateSetLayoutView'", RelativeLayout.class);
        relocateSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.packRestoreServiceImageView = Utils.findRequiredViewAsType(source, R.id.pack_restore_service_image_view, "field 'packRestoreServiceImageView'", TextView.class);
        target.packRestoreServiceTextview = Utils.findRequiredViewAsType(source, R.id.pack_restore_service_textview, "field 'packRestoreServiceTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pack_restore_service_layout_view, "field 'packRestoreServiceLayoutView' and method 'onViewClicked'");
        target.packRestoreServiceLayoutView = Utils.castView(view, R.id.pack_restore_service_layout_view, "field 'packRestoreServiceLayoutView'", RelativeLayout.class);
        packRestoreServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.giftCouponAreaImageView = Utils.findRequiredViewAsType(source, R.id.gift_coupon_area_image_view, "field 'giftCouponAreaImageView'", TextView.class);
        target.giftCouponAreaTextview = Utils.findRequiredViewAsType(source, R.id.gift_coupon_area_textview, "field 'giftCouponAreaTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gift_coupon_area_layout_view, "field 'giftCouponAreaLayoutView' and method 'onViewClicked'");
        target.giftCouponAreaLayoutView = Utils.castView(view, R.id.gift_coupon_area_layout_view, "field 'giftCouponAreaLayoutView'", RelativeLayout.class);
        giftCouponAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myOrdersImageView = Utils.findRequiredViewAsType(source, R.id.my_orders_image_view, "field 'myOrdersImageView'", TextView.class);
        target.myOrdersTextview = Utils.findRequiredViewAsType(source, R.id.my_orders_textview, "field 'myOrdersTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_orders_layout_view, "field 'myOrdersLayoutView' and method 'onViewClicked'");
        target.myOrdersLayoutView = Utils.castView(view, R.id.my_orders_layout_view, "field 'myOrdersLayoutView'", RelativeLayout.class);
        myOrdersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // layoutTitlebar gets no listener; the activity only recolours it.
        target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and then clearing it first makes a second unbind throw
        // IllegalStateException. Without that, it would fail on the already-nulled view references
        // below.
        RelocateServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextview = null;
        target.backRelativelayout = null;
        target.relocateSetImageView = null;
        target.relocateSetTextview = null;
        target.relocateSetLayoutView = null;
        target.packRestoreServiceImageView = null;
        target.packRestoreServiceTextview = null;
        target.packRestoreServiceLayoutView = null;
        target.giftCouponAreaImageView = null;
        target.giftCouponAreaTextview = null;
        target.giftCouponAreaLayoutView = null;
        target.myOrdersImageView = null;
        target.myOrdersTextview = null;
        target.myOrdersLayoutView = null;
        target.layoutTitlebar = null;

        // Each anonymous listener captures target, so leaving a listener on a view would keep the
        // activity reachable from that view. Clearing them releases that link.
        backView.setOnClickListener(null);
        backView = null;
        relocateSetView.setOnClickListener(null);
        relocateSetView = null;
        packRestoreServiceView.setOnClickListener(null);
        packRestoreServiceView = null;
        giftCouponAreaView.setOnClickListener(null);
        giftCouponAreaView = null;
        myOrdersView.setOnClickListener(null);
        myOrdersView = null;
    }
}
