/*
 * Connects DecorateServiceMemberCenterFragment's annotated fields and its click handler to views
 * in an inflated layout, and undoes that link on request. The constructor looks up each required
 * view by id in source, casts it to the field's declared type and assigns it straight into the
 * fragment's fields. Ten of them also get a debouncing click listener that forwards to
 * onViewClicked, and these ten views are kept in private fields so unbind can detach their
 * listeners. unbind clears the fragment reference, every assigned field and every listener, and
 * may run only once per instance.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DecorateServiceMemberCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DecorateServiceMemberCenterFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, so unbind can still reach
   * them after nulling those fields.
   */
  private View myAppointmentView;

  private View myCollectionView;

  private View messageNotificationView;

  private View decorationGiftPackageView;

  private View freeDesignView;

  private View freeQuoteView;

  private View decorateCompanyView;

  private View decorateStrategyView;

  private View contactCustomerServiceView;

  private View feedbackView;

  /**
   * Must run on the UI thread. If any of the thirteen ids is missing from source, or belongs to a
   * view of another type, the Utils lookups throw and put the quoted field and method names in the
   * error message.
   */
  @UiThread
  public DecorateServiceMemberCenterFragment_ViewBinding(final DecorateServiceMemberCenterFragment target,
      View source) {
    this.target = target;

    // Reused temporary: each clickable view is fetched once without a type, cast for the
    // fragment's field, and also stored for later listener removal.
    View view;
    target.headPictureImageview = Utils.findRequiredViewAsType(source, R.id.head_picture_imageview, "field 'headPictureImageview'", CircleImageView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.my_appointment_linearlayout, "field 'myAppointmentLinearlayout' and method 'onViewClicked'");
    target.myAppointmentLinearlayout = Utils.castView(view, R.id.my_appointment_linearlayout, "field 'myAppointmentLinearlayout'", LinearLayoutCompat.class);
    myAppointmentView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once. The listener captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection_linearlayout, "field 'myCollectionLinearlayout' and method 'onViewClicked'");
    target.myCollectionLinearlayout = Utils.castView(view, R.id.my_collection_linearlayout, "field 'myCollectionLinearlayout'", LinearLayoutCompat.class);
    myCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_notification_linearlayout, "field 'messageNotificationLinearlayout' and method 'onViewClicked'");
    target.messageNotificationLinearlayout = Utils.castView(view, R.id.message_notification_linearlayout, "field 'messageNotificationLinearlayout'", LinearLayoutCompat.class);
    messageNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.decoration_gift_package_linearlayout, "field 'decorationGiftPackageLinearlayout' and method 'onViewClicked'");
    target.decorationGiftPackageLinearlayout = Utils.castView(view, R.id.decoration_gift_package_linearlayout, "field 'decorationGiftPackageLinearlayout'", LinearLayoutCompat.class);
    decorationGiftPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_design_relativelayout, "field 'freeDesignRelativelayout' and method 'onViewClicked'");
    target.freeDesignRelativelayout = Utils.castView(view, R.id.free_design_relativelayout, "field 'freeDesignRelativelayout'", RelativeLayout.class);
    freeDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_quote_relativelayout, "field 'freeQuoteRelativelayout' and method 'onViewClicked'");
    target.freeQuoteRelativelayout = Utils.castView(view, R.id.free_quote_relativelayout, "field 'freeQuoteRelativelayout'", RelativeLayout.class);
    freeQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.decorate_company_relativelayout, "field 'decorateCompanyRelativelayout' and method 'onViewClicked'");
    target.decorateCompanyRelativelayout = Utils.castView(view, R.id.decorate_company_relativelayout, "field 'decorateCompanyRelativelayout'", RelativeLayout.class);
    decorateCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.decorate_strategy_relativelayout, "field 'decorateStrategyRelativelayout' and method 'onViewClicked'");
    target.decorateStrategyRelativelayout = Utils.castView(view, R.id.decorate_strategy_relativelayout, "field 'decorateStrategyRelativelayout'", RelativeLayout.class);
    decorateStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_customer_service_linearlayout, "field 'contactCustomerServiceLinearlayout' and method 'onViewClicked'");
    target.contactCustomerServiceLinearlayout = Utils.castView(view, R.id.contact_customer_service_linearlayout, "field 'contactCustomerServiceLinearlayout'", LinearLayoutCompat.class);
    contactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_linearlayout, "field 'feedbackLinearlayout' and method 'onViewClicked'");
    target.feedbackLinearlayout = Utils.castView(view, R.id.feedback_linearlayout, "field 'feedbackLinearlayout'", LinearLayoutCompat.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh container is bound last and gets no listener here; the fragment sets its own
    // refresh listener in initViews.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateServiceMemberCenterFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment, which can outlive its view, from holding the
    // destroyed hierarchy; fragment code must therefore null-check them after unbinding.
    target.headPictureImageview = null;
    target.nameTextview = null;
    target.myAppointmentLinearlayout = null;
    target.myCollectionLinearlayout = null;
    target.messageNotificationLinearlayout = null;
    target.decorationGiftPackageLinearlayout = null;
    target.freeDesignRelativelayout = null;
    target.freeQuoteRelativelayout = null;
    target.decorateCompanyRelativelayout = null;
    target.decorateStrategyRelativelayout = null;
    target.contactCustomerServiceLinearlayout = null;
    target.feedbackLinearlayout = null;
    target.swiperefreshlayout = null;

    // Each listener references the fragment, so detaching it stops the views from keeping the
    // fragment reachable. The stored view fields are then cleared too.
    myAppointmentView.setOnClickListener(null);
    myAppointmentView = null;
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    messageNotificationView.setOnClickListener(null);
    messageNotificationView = null;
    decorationGiftPackageView.setOnClickListener(null);
    decorationGiftPackageView = null;
    freeDesignView.setOnClickListener(null);
    freeDesignView = null;
    freeQuoteView.setOnClickListener(null);
    freeQuoteView = null;
    decorateCompanyView.setOnClickListener(null);
    decorateCompanyView = null;
    decorateStrategyView.setOnClickListener(null);
    decorateStrategyView = null;
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
