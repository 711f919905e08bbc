/*
 * Wires NearbyStoreGoodsDetailActivity's view fields to views found under a given root, and sends
 * clicks on seven of them to the activity's single onViewClicked(View) handler, which tells them
 * apart by the view it receives. The constructor looks up every view up front, so a missing or
 * mistyped view fails at bind time with an exception that names the field. Views that get a
 * listener are also kept in private fields so that unbind() can reach them again to detach it.
 * unbind() works only once: it clears every field the constructor set on the activity, then
 * removes the listeners.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.ChildClickableLinearLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity until unbind(); a null target marks the binding as already released.
 */
public class NearbyStoreGoodsDetailActivity_ViewBinding implements Unbinder {
  private NearbyStoreGoodsDetailActivity target;

  /**
   * Clickable views kept only so unbind() can find them again and clear their listeners after the
   * activity's own fields have been nulled.
   */
  private View reduceView;
  private View addView;
  private View backView;
  private View cartView;
  private View moreView;
  private View cartListView;
  private View payView;

  /**
   * Must run on the UI thread, with source being a root that contains every id looked up below;
   * each lookup stands alone, so the order of steps only follows the field list.
   */
  @UiThread
  public NearbyStoreGoodsDetailActivity_ViewBinding(NearbyStoreGoodsDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once, cast for the activity's
    // field, stored for unbind and given a listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", AppCompatTextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", AppCompatTextView.class);
    // The untyped lookup is used here because the plain View is needed for the listener as well as
    // the field; the description names both the field and the method so a failure message points
    // at both.
    view = Utils.findRequiredView(source, R.id.reduce_imagebutton, "field 'reduceImagebutton' and method 'onViewClicked'");
    target.reduceImagebutton = Utils.castView(view, R.id.reduce_imagebutton, "field 'reduceImagebutton'", AppCompatImageButton.class);
    reduceView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable has
    // run on the main thread, so a fast double tap reaches onViewClicked once; each listener
    // forwards the tapped view to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsQuantityTextview = Utils.findRequiredViewAsType(source, R.id.goods_quantity_textview, "field 'goodsQuantityTextview'", AppCompatTextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.add_imagebutton, "field 'addImagebutton' and method 'onViewClicked'");
    target.addImagebutton = Utils.castView(view, R.id.add_imagebutton, "field 'addImagebutton'", AppCompatImageButton.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_imagebutton, "field 'backImagebutton' and method 'onViewClicked'");
    target.backImagebutton = Utils.castView(view, R.id.back_imagebutton, "field 'backImagebutton'", AppCompatImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_imagebutton, "field 'shoppingCartImagebutton' and method 'onViewClicked'");
    target.shoppingCartImagebutton = Utils.castView(view, R.id.shopping_cart_imagebutton, "field 'shoppingCartImagebutton'", AppCompatImageButton.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_imagebutton, "field 'moreImagebutton' and method 'onViewClicked'");
    target.moreImagebutton = Utils.castView(view, R.id.more_imagebutton, "field 'moreImagebutton'", AppCompatImageButton.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.quantityShoppingCartTextview = Utils.findRequiredViewAsType(source, R.id.quantity_shopping_cart_textview, "field 'quantityShoppingCartTextview'", AppCompatTextView.class);
    target.totalPriceTextview = Utils.findRequiredViewAsType(source, R.id.total_price_textview, "field 'totalPriceTextview'", AppCompatTextView.class);
    // The cart list container is a layout, not a button, yet it is bound and made clickable the
    // same way.
    view = Utils.findRequiredView(source, R.id.shopping_cart_list_linearlayout, "field 'shoppingCartListLinearlayout' and method 'onViewClicked'");
    target.shoppingCartListLinearlayout = Utils.castView(view, R.id.shopping_cart_list_linearlayout, "field 'shoppingCartListLinearlayout'", LinearLayoutCompat.class);
    cartListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_textview, "field 'payTextview' and method 'onViewClicked'");
    target.payTextview = Utils.castView(view, R.id.pay_textview, "field 'payTextview'", AppCompatTextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
    target.rootRelativelayout = Utils.findRequiredViewAsType(source, R.id.root_relativelayout, "field 'rootRelativelayout'", RelativeLayout.class);
    target.toolbarRelativelayout = Utils.findRequiredViewAsType(source, R.id.toolbar_relativelayout, "field 'toolbarRelativelayout'", RelativeLayout.class);
    target.rootLinearlayout = Utils.findRequiredViewAsType(source, R.id.root_linearlayout, "field 'rootLinearlayout'", ChildClickableLinearLayout.class);
  }

  /**
   * Releases the activity's references to its views; a second call throws IllegalStateException
   * because target was already set to null by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any other work makes a repeated
    // call fail at the check instead of clearing twice.
    NearbyStoreGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.nameTextview = null;
    target.priceTextview = null;
    target.reduceImagebutton = null;
    target.goodsQuantityTextview = null;
    target.linearlayout = null;
    target.addImagebutton = null;
    target.mWebView = null;
    target.backImagebutton = null;
    target.shoppingCartImagebutton = null;
    target.moreImagebutton = null;
    target.quantityShoppingCartTextview = null;
    target.totalPriceTextview = null;
    target.shoppingCartListLinearlayout = null;
    target.payTextview = null;
    target.relativelayout = null;
    target.rootRelativelayout = null;
    target.toolbarRelativelayout = null;
    target.rootLinearlayout = null;

    // Each listener captured the activity through the constructor's target parameter, so removing
    // them here drops those references as well.
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    cartListView.setOnClickListener(null);
    cartListView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
