/*
 * Connects BeautySalonStoreDetailActivity's annotated fields and click method to its layout. The
 * constructor looks up every view by id in source and stores it in the matching field of the
 * target. It also attaches listeners to the back area and the order button, and both listeners
 * forward to onViewClicked(View). References to those two views are kept so that unbind can clear
 * every field and detach the listeners. Binding happens once in the constructor, and unbind may be
 * called only once after that.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class BeautySalonStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BeautySalonStoreDetailActivity target;

  /**
   * Kept separately because unbind clears the target's fields before removing this view's
   * listener.
   */
  private View backRelativelayoutView;

  private View immediatelyOrderButtonView;

  @UiThread
  public BeautySalonStoreDetailActivity_ViewBinding(final BeautySalonStoreDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up the id in source and casts the result; a missing id or a view of another type fails
    // with an error that quotes the description string given here.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // findRequiredView and castView are split because the same view is both stored in the field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // DebouncingOnClickListener drops clicks that come in too quickly after one another. It passes
    // the clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.storeDetailImageview = Utils.findRequiredViewAsType(source, R.id.store_detail_imageview, "field 'storeDetailImageview'", ImageView.class);
    target.storeNameTextview = Utils.findRequiredViewAsType(source, R.id.store_name_textview, "field 'storeNameTextview'", TextView.class);
    target.orderNumberTextview = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'orderNumberTextview'", TextView.class);
    target.serviceAreaTextview = Utils.findRequiredViewAsType(source, R.id.service_area_textview, "field 'serviceAreaTextview'", TextView.class);
    target.storeAddressTextview = Utils.findRequiredViewAsType(source, R.id.store_address_textview, "field 'storeAddressTextview'", TextView.class);
    target.serviceTimeTextview = Utils.findRequiredViewAsType(source, R.id.service_time_textview, "field 'serviceTimeTextview'", TextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
    target.storeIntroductionTextview = Utils.findRequiredViewAsType(source, R.id.store_introduction_textview, "field 'storeIntroductionTextview'", TextView.class);
    target.businessLicenceImageview = Utils.findRequiredViewAsType(source, R.id.business_licence_imageview, "field 'businessLicenceImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.immediately_order_button, "field 'immediatelyOrderButton' and method 'onViewClicked'");
    target.immediatelyOrderButton = Utils.castView(view, R.id.immediately_order_button, "field 'immediatelyOrderButton'", Button.class);
    immediatelyOrderButtonView = view;
    // Same forwarding as the back area; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeImageLinearlayout = Utils.findRequiredViewAsType(source, R.id.store_image_linearlayout, "field 'storeImageLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautySalonStoreDetailActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.storeDetailImageview = null;
    target.storeNameTextview = null;
    target.orderNumberTextview = null;
    target.serviceAreaTextview = null;
    target.storeAddressTextview = null;
    target.serviceTimeTextview = null;
    target.phoneTextview = null;
    target.tableLayout = null;
    target.storeIntroductionTextview = null;
    target.businessLicenceImageview = null;
    target.immediatelyOrderButton = null;
    target.storeImageLinearlayout = null;

    // Listeners are removed because each anonymous listener holds the target, which would keep the
    // activity reachable through the view.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    immediatelyOrderButtonView.setOnClickListener(null);
    immediatelyOrderButtonView = null;
  }
}
