/*
 * Looks up nineteen views of the store detail activity by resource id and stores them in its
 * fields, throwing if any id is missing or has the wrong view type. Eight of them (back, more,
 * collection, goods, store, shopping-cart list, pay and search) get debounced click listeners. All
 * eight call the same onViewClicked(View), so the activity must tell them apart by the view passed
 * in. unbind nulls every bound field, detaches the eight listeners and throws if it is called
 * again.
 */
package com.misalin.lingyizhiguan.activity.nearbystore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.ChildClickableLinearLayout;
import com.misalin.lingyizhiguan.view.CustomViewPager;

public class NearbyStoreDetailActivity_ViewBinding implements Unbinder {
  private NearbyStoreDetailActivity target;

  /**
   * Each clickable view is also kept here, because unbind nulls the activity's own fields before
   * detaching the listeners.
   */
  private View viewBackRelativelayout;

  private View viewMoreRelativelayout;

  private View viewCollectionTextview;

  private View viewGoodsTextview;

  private View viewStoreTextview;

  private View viewShoppingCartListLinearlayout;

  private View viewPayTextview;

  private View viewSearchTextview;

  /**
   * Must run on the UI thread, and source must already contain every id looked up below.
   */
  @UiThread
  public NearbyStoreDetailActivity_ViewBinding(final NearbyStoreDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used when the view also needs a listener; views without
    // clicks use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // The debounce suppresses rapid repeat taps, so a double tap on back or pay produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_relativelayout, "field 'moreRelativelayout' and method 'onViewClicked'");
    target.moreRelativelayout = Utils.castView(view, R.id.more_relativelayout, "field 'moreRelativelayout'", RelativeLayout.class);
    viewMoreRelativelayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain fields use findRequiredViewAsType, which fails with the description string if the
    // view is absent or of another type.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", AppCompatTextView.class);
    target.quantityTextview = Utils.findRequiredViewAsType(source, R.id.quantity_textview, "field 'quantityTextview'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.collection_textview, "field 'collectionTextview' and method 'onViewClicked'");
    target.collectionTextview = Utils.castView(view, R.id.collection_textview, "field 'collectionTextview'", AppCompatTextView.class);
    viewCollectionTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_textview, "field 'goodsTextview' and method 'onViewClicked'");
    target.goodsTextview = Utils.castView(view, R.id.goods_textview, "field 'goodsTextview'", AppCompatTextView.class);
    viewGoodsTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_textview, "field 'storeTextview' and method 'onViewClicked'");
    target.storeTextview = Utils.castView(view, R.id.store_textview, "field 'storeTextview'", AppCompatTextView.class);
    viewStoreTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    // CustomViewPager and ChildClickableLinearLayout are app view classes; the cast only checks
    // that the layout declares those types.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.goodsLinearlayout = Utils.findRequiredViewAsType(source, R.id.goods_linearlayout, "field 'goodsLinearlayout'", LinearLayoutCompat.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.quantityShoppingCartTextview = Utils.findRequiredViewAsType(source, R.id.quantity_shopping_cart_textview, "field 'quantityShoppingCartTextview'", AppCompatTextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart_list_linearlayout, "field 'shoppingCartListLinearlayout' and method 'onViewClicked'");
    target.shoppingCartListLinearlayout = Utils.castView(view, R.id.shopping_cart_list_linearlayout, "field 'shoppingCartListLinearlayout'", LinearLayoutCompat.class);
    viewShoppingCartListLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_textview, "field 'payTextview' and method 'onViewClicked'");
    target.payTextview = Utils.castView(view, R.id.pay_textview, "field 'payTextview'", AppCompatTextView.class);
    viewPayTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare this id as ChildClickableLinearLayout and not as a plain
    // LinearLayoutCompat, or the cast fails.
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", ChildClickableLinearLayout.class);
    target.rootRelativelayout = Utils.findRequiredViewAsType(source, R.id.root_relativelayout, "field 'rootRelativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_textview, "field 'searchTextview' and method 'onViewClicked'");
    target.searchTextview = Utils.castView(view, R.id.search_textview, "field 'searchTextview'", AppCompatTextView.class);
    viewSearchTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreDetailActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer refers to its views once unbinding is done.
    target.backRelativelayout = null;
    target.moreRelativelayout = null;
    target.imageview = null;
    target.nameTextview = null;
    target.quantityTextview = null;
    target.collectionTextview = null;
    target.goodsTextview = null;
    target.storeTextview = null;
    target.mListView = null;
    target.mViewPager = null;
    target.goodsLinearlayout = null;
    target.mWebView = null;
    target.quantityShoppingCartTextview = null;
    target.priceTextview = null;
    target.shoppingCartListLinearlayout = null;
    target.payTextview = null;
    target.linearlayout = null;
    target.rootRelativelayout = null;
    target.searchTextview = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewMoreRelativelayout.setOnClickListener(null);
    viewMoreRelativelayout = null;
    viewCollectionTextview.setOnClickListener(null);
    viewCollectionTextview = null;
    viewGoodsTextview.setOnClickListener(null);
    viewGoodsTextview = null;
    viewStoreTextview.setOnClickListener(null);
    viewStoreTextview = null;
    viewShoppingCartListLinearlayout.setOnClickListener(null);
    viewShoppingCartListLinearlayout = null;
    viewPayTextview.setOnClickListener(null);
    viewPayTextview = null;
    viewSearchTextview.setOnClickListener(null);
    viewSearchTextview = null;
  }
}
