/*
 * Binds the goods-detail screen's views into FreshGoodsDetailActivity fields and wires its six
 * clickable views to the single onViewClicked handler, then undoes both in unbind. Written by hand in
 * the shape of the other checked-in bindings (the screen had none).
 */
package com.misalin.lingyizhiguan.activity.freshfruitsandvegetables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.StarBar;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;
import com.youth.banner.Banner;

/**
 * Performs all binding in the constructor and keeps the activity plus the six clickable views so
 * that unbind can release them. One instance binds one activity once.
 */
public class FreshGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind sets it to null, so a second unbind call fails with
   * IllegalStateException instead of silently doing nothing.
   */
  private FreshGoodsDetailActivity target;

  /**
   * This field and the five below keep the raw clicked views because unbind clears the activity's
   * own fields before it detaches the listeners, and it needs these references to do that.
   */
  private View backTextviewView;

  private View checkMoreCommentsLinearlayoutView;

  private View instantBuyTextviewView;

  private View customServiceLinearlayoutView;

  private View shoppingCartLinearlayoutView;

  private View addToShoppingCartTextviewView;


  /**
   * Binds against the window's decor view, so it has to run after setContentView. Before that the
   * ids are absent, and findRequiredView throws IllegalStateException using the description string
   * to name the field.
   */
  @UiThread
  public FreshGoodsDetailActivity_ViewBinding(FreshGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or the view has another type, so the
   * layout must contain every one of these ids. The quoted descriptions serve only those error
   * messages.
   */
  @UiThread
  public FreshGoodsDetailActivity_ViewBinding(final FreshGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, because the uncast view is also stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.back_textview, "field 'backTextview' and method 'onViewClicked'");
    target.backTextview = Utils.castView(view, R.id.back_textview, "field 'backTextview'", TextView.class);
    backTextviewView = view;
    // All six listeners forward to the same onViewClicked, which has to tell the buttons apart by
    // the id of the view it receives. The debouncing base class ignores further clicks until the
    // current one's reset has been posted, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener, so unbind only nulls their fields.
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
    target.standardTextview = Utils.findRequiredViewAsType(source, R.id.standard_textview, "field 'standardTextview'", TextView.class);
    target.originalCostTextview = Utils.findRequiredViewAsType(source, R.id.original_cost_textview, "field 'originalCostTextview'", TextView.class);
    target.purchasesNumberTextview = Utils.findRequiredViewAsType(source, R.id.purchases_number_textview, "field 'purchasesNumberTextview'", TextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'priceTextview'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.goodsDetailImageview = Utils.findRequiredViewAsType(source, R.id.goods_detail_imageview, "field 'goodsDetailImageview'", ImageView.class);
    target.headImageview = Utils.findRequiredViewAsType(source, R.id.head_imageview, "field 'headImageview'", ImageView.class);
    target.userNameTextview = Utils.findRequiredViewAsType(source, R.id.user_name_textview, "field 'userNameTextview'", TextView.class);
    target.starBar2 = Utils.findRequiredViewAsType(source, R.id.starBar2, "field 'starBar2'", StarBar.class);
    target.describeTextview = Utils.findRequiredViewAsType(source, R.id.describe_textview, "field 'describeTextview'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", GridView.class);
    target.goodsNameTextview = Utils.findRequiredViewAsType(source, R.id.goods_name_textview, "field 'goodsNameTextview'", TextView.class);
    target.timeTextview = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextview'", TextView.class);
    // Instant buy, and after it custom service, shopping cart, more comments and add to cart,
    // follow the same find, cast, store and listen steps as back.
    view = Utils.findRequiredView(source, R.id.instant_buy_textview, "field 'instantBuyTextview' and method 'onViewClicked'");
    target.instantBuyTextview = Utils.castView(view, R.id.instant_buy_textview, "field 'instantBuyTextview'", TextView.class);
    instantBuyTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RefreshRecyclerView and StarBar are project view classes; the cast succeeds only if the
    // layout declares those classes or subclasses of them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    view = Utils.findRequiredView(source, R.id.custom_service_linearlayout, "field 'customServiceLinearlayout' and method 'onViewClicked'");
    target.customServiceLinearlayout = Utils.castView(view, R.id.custom_service_linearlayout, "field 'customServiceLinearlayout'", LinearLayout.class);
    customServiceLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_linearlayout, "field 'shoppingCartLinearlayout' and method 'onViewClicked'");
    target.shoppingCartLinearlayout = Utils.castView(view, R.id.shopping_cart_linearlayout, "field 'shoppingCartLinearlayout'", LinearLayout.class);
    shoppingCartLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.commentQuantityTextview = Utils.findRequiredViewAsType(source, R.id.comment_quantity_textview, "field 'commentQuantityTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_more_comments_linearlayout, "field 'checkMoreCommentsLinearlayout' and method 'onViewClicked'");
    target.checkMoreCommentsLinearlayout = Utils.castView(view, R.id.check_more_comments_linearlayout, "field 'checkMoreCommentsLinearlayout'", LinearLayout.class);
    checkMoreCommentsLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_shopping_cart_textview, "field 'addToShoppingCartTextview' and method 'onViewClicked'");
    target.addToShoppingCartTextview = Utils.castView(view, R.id.add_to_shopping_cart_textview, "field 'addToShoppingCartTextview'", TextView.class);
    addToShoppingCartTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before any other work, which is what
    // makes a repeated call detectable.
    FreshGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines all 25 view fields of the activity are null, so any code that uses them
    // after unbind gets a NullPointerException.
    target.backTextview = null;
    target.contentTextview = null;
    target.standardTextview = null;
    target.originalCostTextview = null;
    target.purchasesNumberTextview = null;
    target.priceTextview = null;
    target.banner = null;
    target.goodsDetailImageview = null;
    target.headImageview = null;
    target.userNameTextview = null;
    target.starBar2 = null;
    target.describeTextview = null;
    target.mGridView = null;
    target.goodsNameTextview = null;
    target.timeTextview = null;
    target.instantBuyTextview = null;
    target.recyclerView = null;
    target.starBar = null;
    target.customServiceLinearlayout = null;
    target.shoppingCartLinearlayout = null;
    target.linearlayout = null;
    target.nameTextview = null;
    target.commentQuantityTextview = null;
    target.checkMoreCommentsLinearlayout = null;
    target.addToShoppingCartTextview = null;

    // Clearing the listeners removes the views' references to the anonymous listeners, each of
    // which captured the activity. A view that outlives the screen then no longer keeps the
    // activity reachable.
    backTextviewView.setOnClickListener(null);
    backTextviewView = null;
    checkMoreCommentsLinearlayoutView.setOnClickListener(null);
    checkMoreCommentsLinearlayoutView = null;
    instantBuyTextviewView.setOnClickListener(null);
    instantBuyTextviewView = null;
    customServiceLinearlayoutView.setOnClickListener(null);
    customServiceLinearlayoutView = null;
    shoppingCartLinearlayoutView.setOnClickListener(null);
    shoppingCartLinearlayoutView = null;
    addToShoppingCartTextviewView.setOnClickListener(null);
    addToShoppingCartTextviewView = null;
  }
}
