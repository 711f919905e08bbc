/*
 * Connects a WholeModulesActivity to the views of its already inflated layout, and later
 * disconnects it. The constructor finds each required view under a root view and stores it in a
 * field of the activity. For twenty of those views it also attaches a click listener that forwards
 * every click to the activity's single onViewClicked method, and it keeps its own reference to
 * each clickable view. unbind reverses this: it drops the activity reference, nulls the activity's
 * view fields, then removes each listener and drops the kept reference. unbind may run only once;
 * a second call throws.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class WholeModulesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind sets it to null, so a
   * null value marks a binding that has already been cleared.
   */
  private WholeModulesActivity target;

  /**
   * Each of the twenty view fields below holds a clickable view found in the constructor. This
   * lets unbind detach its listener even after the matching activity field has been nulled, or
   * reassigned by the activity.
   */
  private View viewBackRelativelayout;

  private View viewRegularService1Linearlayout;

  private View viewRegularService2Linearlayout;

  private View viewRegularService3Linearlayout;

  private View viewRegularService4Linearlayout;

  private View viewOpendoorLinearlayout;

  private View viewIntelligentParkLinearlayout;

  private View viewPropertyManagementFeeLinearlayout;

  private View viewEmergencyAlarmSystemLinearlayout;

  private View viewMaintenanceServiceLinearlayout;

  private View viewDecorateServiceLinearlayout;

  private View viewRelocateServiceLinearlayout;

  private View viewEducationalTrainingLinearlayout;

  private View viewFreshFruitsAndVegetablesLinearlayout;

  private View viewEnvironmentalPublicWelfareLinearlayout;

  private View viewChildCareManagerLinearlayout;

  private View viewSiteReservationLinearlayout;

  private View viewExpressLogisticsLinearlayout;

  private View viewMedicalAssistanceLinearlayout;

  private View viewNearbyStoreLinearlayout;

  /**
   * Must run on the main thread, after the activity's layout is in place, so that source contains
   * every id looked up below. Every lookup is required: with ButterKnife's Utils, a missing id or
   * a view of the wrong class throws at once, and the quoted description names the field. Binding
   * therefore fails immediately instead of leaving a null field to fail later.
   */
  @UiThread
  public WholeModulesActivity_ViewBinding(final WholeModulesActivity target, View source) {
    this.target = target;

    // Reused scratch reference. Each clickable view is found into it, cast into the activity
    // field, copied into the matching binding field and given its listener, and only then does the
    // next lookup overwrite it.
    View view;
    // A plain lookup with no listener; findRequiredViewAsType finds and casts in one call.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Found first as a plain View because the same object serves twice: as the cast activity field
    // and as the uncast view that holds the listener.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    viewBackRelativelayout = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click on any of the twenty views, further clicks on all of them are ignored until
    // the main thread's next loop pass re-enables them, so a fast double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the final constructor parameter captured by the listener, not this.target, so
        // nulling that field in unbind does not silence the listener; only the
        // setOnClickListener(null) calls there do. The passed view lets onViewClicked tell the
        // twenty sources apart, for example by comparing its id with R.id.back_relativelayout.
        target.onViewClicked(clickedView);
      }
    });
    // The title bar container only gets a field; it has no click handling.
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    // The same find, cast, keep and listen sequence repeats for every clickable LinearLayout
    // below. Adding another one needs all four steps, plus a binding field, an activity field and
    // the two clearing lines in unbind.
    view = Utils.findRequiredView(source, R.id.regular_service_1_linearlayout, "field 'regularService1Linearlayout' and method 'onViewClicked'");
    target.regularService1Linearlayout = Utils.castView(view, R.id.regular_service_1_linearlayout, "field 'regularService1Linearlayout'", LinearLayout.class);
    viewRegularService1Linearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Every one of these listeners reaches the same onViewClicked method, so that method alone
    // decides what each tap does. Binding a view here without handling its id there gives a tap
    // that does nothing.
    view = Utils.findRequiredView(source, R.id.regular_service_2_linearlayout, "field 'regularService2Linearlayout' and method 'onViewClicked'");
    target.regularService2Linearlayout = Utils.castView(view, R.id.regular_service_2_linearlayout, "field 'regularService2Linearlayout'", LinearLayout.class);
    viewRegularService2Linearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.regular_service_3_linearlayout, "field 'regularService3Linearlayout' and method 'onViewClicked'");
    target.regularService3Linearlayout = Utils.castView(view, R.id.regular_service_3_linearlayout, "field 'regularService3Linearlayout'", LinearLayout.class);
    viewRegularService3Linearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.regular_service_4_linearlayout, "field 'regularService4Linearlayout' and method 'onViewClicked'");
    target.regularService4Linearlayout = Utils.castView(view, R.id.regular_service_4_linearlayout, "field 'regularService4Linearlayout'", LinearLayout.class);
    viewRegularService4Linearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.opendoor_linearlayout, "field 'opendoorLinearlayout' and method 'onViewClicked'");
    target.opendoorLinearlayout = Utils.castView(view, R.id.opendoor_linearlayout, "field 'opendoorLinearlayout'", LinearLayout.class);
    viewOpendoorLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.intelligent_park_linearlayout, "field 'intelligentParkLinearlayout' and method 'onViewClicked'");
    target.intelligentParkLinearlayout = Utils.castView(view, R.id.intelligent_park_linearlayout, "field 'intelligentParkLinearlayout'", LinearLayout.class);
    viewIntelligentParkLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_management_fee_linearlayout, "field 'propertyManagementFeeLinearlayout' and method 'onViewClicked'");
    target.propertyManagementFeeLinearlayout = Utils.castView(view, R.id.property_management_fee_linearlayout, "field 'propertyManagementFeeLinearlayout'", LinearLayout.class);
    viewPropertyManagementFeeLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_alarm_system_linearlayout, "field 'emergencyAlarmSystemLinearlayout' and method 'onViewClicked'");
    target.emergencyAlarmSystemLinearlayout = Utils.castView(view, R.id.emergency_alarm_system_linearlayout, "field 'emergencyAlarmSystemLinearlayout'", LinearLayout.class);
    viewEmergencyAlarmSystemLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintenance_service_linearlayout, "field 'maintenanceServiceLinearlayout' and method 'onViewClicked'");
    target.maintenanceServiceLinearlayout = Utils.castView(view, R.id.maintenance_service_linearlayout, "field 'maintenanceServiceLinearlayout'", LinearLayout.class);
    viewMaintenanceServiceLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.decorate_service_linearlayout, "field 'decorateServiceLinearlayout' and method 'onViewClicked'");
    target.decorateServiceLinearlayout = Utils.castView(view, R.id.decorate_service_linearlayout, "field 'decorateServiceLinearlayout'", LinearLayout.class);
    viewDecorateServiceLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relocate_service_linearlayout, "field 'relocateServiceLinearlayout' and method 'onViewClicked'");
    target.relocateServiceLinearlayout = Utils.castView(view, R.id.relocate_service_linearlayout, "field 'relocateServiceLinearlayout'", LinearLayout.class);
    viewRelocateServiceLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.educational_training_linearlayout, "field 'educationalTrainingLinearlayout' and method 'onViewClicked'");
    target.educationalTrainingLinearlayout = Utils.castView(view, R.id.educational_training_linearlayout, "field 'educationalTrainingLinearlayout'", LinearLayout.class);
    viewEducationalTrainingLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fresh_fruits_and_vegetables_linearlayout, "field 'freshFruitsAndVegetablesLinearlayout' and method 'onViewClicked'");
    target.freshFruitsAndVegetablesLinearlayout = Utils.castView(view, R.id.fresh_fruits_and_vegetables_linearlayout, "field 'freshFruitsAndVegetablesLinearlayout'", LinearLayout.class);
    viewFreshFruitsAndVegetablesLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.environmental_public_welfare_linearlayout, "field 'environmentalPublicWelfareLinearlayout' and method 'onViewClicked'");
    target.environmentalPublicWelfareLinearlayout = Utils.castView(view, R.id.environmental_public_welfare_linearlayout, "field 'environmentalPublicWelfareLinearlayout'", LinearLayout.class);
    viewEnvironmentalPublicWelfareLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id here is worded differently from the activity field and the binding field, so a
    // search for one spelling will not find the others.
    view = Utils.findRequiredView(source, R.id.children_care_manage_linearlayout, "field 'childCareManagerLinearlayout' and method 'onViewClicked'");
    target.childCareManagerLinearlayout = Utils.castView(view, R.id.children_care_manage_linearlayout, "field 'childCareManagerLinearlayout'", LinearLayout.class);
    viewChildCareManagerLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_reservation_linearlayout, "field 'siteReservationLinearlayout' and method 'onViewClicked'");
    target.siteReservationLinearlayout = Utils.castView(view, R.id.site_reservation_linearlayout, "field 'siteReservationLinearlayout'", LinearLayout.class);
    viewSiteReservationLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_logistics_linearlayout, "field 'expressLogisticsLinearlayout' and method 'onViewClicked'");
    target.expressLogisticsLinearlayout = Utils.castView(view, R.id.express_logistics_linearlayout, "field 'expressLogisticsLinearlayout'", LinearLayout.class);
    viewExpressLogisticsLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_assistance_linearlayout, "field 'medicalAssistanceLinearlayout' and method 'onViewClicked'");
    target.medicalAssistanceLinearlayout = Utils.castView(view, R.id.medical_assistance_linearlayout, "field 'medicalAssistanceLinearlayout'", LinearLayout.class);
    viewMedicalAssistanceLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last of the twenty clickable views. A tap here reaches onViewClicked with the view whose id
    // is R.id.nearby_store_linearlayout.
    view = Utils.findRequiredView(source, R.id.nearby_store_linearlayout, "field 'nearbyStoreLinearlayout' and method 'onViewClicked'");
    target.nearbyStoreLinearlayout = Utils.castView(view, R.id.nearby_store_linearlayout, "field 'nearbyStoreLinearlayout'", LinearLayout.class);
    viewNearbyStoreLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Four image views and fifteen text views are looked up here, and none of them receives a
    // listener. Only the first four text views have a numbered image view bound beside them.
    target.imageview1 = Utils.findRequiredViewAsType(source, R.id.imageview_1, "field 'imageview1'", ImageView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview_1, "field 'textview1'", TextView.class);
    target.imageview2 = Utils.findRequiredViewAsType(source, R.id.imageview_2, "field 'imageview2'", ImageView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview_2, "field 'textview2'", TextView.class);
    target.imageview3 = Utils.findRequiredViewAsType(source, R.id.imageview_3, "field 'imageview3'", ImageView.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview_3, "field 'textview3'", TextView.class);
    target.imageview4 = Utils.findRequiredViewAsType(source, R.id.imageview_4, "field 'imageview4'", ImageView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview_4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview_5, "field 'textview5'", TextView.class);
    target.textview6 = Utils.findRequiredViewAsType(source, R.id.textview_6, "field 'textview6'", TextView.class);
    target.textview7 = Utils.findRequiredViewAsType(source, R.id.textview_7, "field 'textview7'", TextView.class);
    target.textview8 = Utils.findRequiredViewAsType(source, R.id.textview_8, "field 'textview8'", TextView.class);
    target.textview9 = Utils.findRequiredViewAsType(source, R.id.textview_9, "field 'textview9'", TextView.class);
    target.textview10 = Utils.findRequiredViewAsType(source, R.id.textview_10, "field 'textview10'", TextView.class);
    target.textview11 = Utils.findRequiredViewAsType(source, R.id.textview_11, "field 'textview11'", TextView.class);
    target.textview12 = Utils.findRequiredViewAsType(source, R.id.textview_12, "field 'textview12'", TextView.class);
    target.textview13 = Utils.findRequiredViewAsType(source, R.id.textview_13, "field 'textview13'", TextView.class);
    target.textview14 = Utils.findRequiredViewAsType(source, R.id.textview_14, "field 'textview14'", TextView.class);
    target.textview15 = Utils.findRequiredViewAsType(source, R.id.textview_15, "field 'textview15'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the activity's fields are still
    // reachable through the local.
    WholeModulesActivity target = this.target;
    // Guards against a second call: the first call leaves this.target null, so calling unbind
    // twice throws IllegalStateException with the message "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, the binding still counts as
    // cleared and a retry throws instead of repeating work.
    this.target = null;

    // All forty-one activity view fields set by the constructor are nulled: the twenty clickable
    // ones and the twenty-one lookup-only ones. After unbind returns, the activity no longer holds
    // these views.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.regularService1Linearlayout = null;
    target.regularService2Linearlayout = null;
    target.regularService3Linearlayout = null;
    target.regularService4Linearlayout = null;
    target.opendoorLinearlayout = null;
    target.intelligentParkLinearlayout = null;
    target.propertyManagementFeeLinearlayout = null;
    target.emergencyAlarmSystemLinearlayout = null;
    target.maintenanceServiceLinearlayout = null;
    target.decorateServiceLinearlayout = null;
    target.relocateServiceLinearlayout = null;
    target.educationalTrainingLinearlayout = null;
    target.freshFruitsAndVegetablesLinearlayout = null;
    target.environmentalPublicWelfareLinearlayout = null;
    target.childCareManagerLinearlayout = null;
    target.siteReservationLinearlayout = null;
    target.expressLogisticsLinearlayout = null;
    target.medicalAssistanceLinearlayout = null;
    target.nearbyStoreLinearlayout = null;
    target.imageview1 = null;
    target.textview1 = null;
    target.imageview2 = null;
    target.textview2 = null;
    target.imageview3 = null;
    target.textview3 = null;
    target.imageview4 = null;
    target.textview4 = null;
    target.textview5 = null;
    target.textview6 = null;
    target.textview7 = null;
    target.textview8 = null;
    target.textview9 = null;
    target.textview10 = null;
    target.textview11 = null;
    target.textview12 = null;
    target.textview13 = null;
    target.textview14 = null;
    target.textview15 = null;

    // Each kept view loses its listener before its reference is dropped; without this, a click
    // after unbind would still reach onViewClicked through the captured activity. These calls rely
    // on the constructor having set all twenty fields, which it does whenever it returns without
    // throwing.
    viewBackRelativelayout.setOnClickListener(null);
    viewBackRelativelayout = null;
    viewRegularService1Linearlayout.setOnClickListener(null);
    viewRegularService1Linearlayout = null;
    viewRegularService2Linearlayout.setOnClickListener(null);
    viewRegularService2Linearlayout = null;
    viewRegularService3Linearlayout.setOnClickListener(null);
    viewRegularService3Linearlayout = null;
    viewRegularService4Linearlayout.setOnClickListener(null);
    viewRegularService4Linearlayout = null;
    viewOpendoorLinearlayout.setOnClickListener(null);
    viewOpendoorLinearlayout = null;
    viewIntelligentParkLinearlayout.setOnClickListener(null);
    viewIntelligentParkLinearlayout = null;
    viewPropertyManagementFeeLinearlayout.setOnClickListener(null);
    viewPropertyManagementFeeLinearlayout = null;
    viewEmergencyAlarmSystemLinearlayout.setOnClickListener(null);
    viewEmergencyAlarmSystemLinearlayout = null;
    viewMaintenanceServiceLinearlayout.setOnClickListener(null);
    viewMaintenanceServiceLinearlayout = null;
    viewDecorateServiceLinearlayout.setOnClickListener(null);
    viewDecorateServiceLinearlayout = null;
    viewRelocateServiceLinearlayout.setOnClickListener(null);
    viewRelocateServiceLinearlayout = null;
    viewEducationalTrainingLinearlayout.setOnClickListener(null);
    viewEducationalTrainingLinearlayout = null;
    viewFreshFruitsAndVegetablesLinearlayout.setOnClickListener(null);
    viewFreshFruitsAndVegetablesLinearlayout = null;
    viewEnvironmentalPublicWelfareLinearlayout.setOnClickListener(null);
    viewEnvironmentalPublicWelfareLinearlayout = null;
    viewChildCareManagerLinearlayout.setOnClickListener(null);
    viewChildCareManagerLinearlayout = null;
    viewSiteReservationLinearlayout.setOnClickListener(null);
    viewSiteReservationLinearlayout = null;
    viewExpressLogisticsLinearlayout.setOnClickListener(null);
    viewExpressLogisticsLinearlayout = null;
    viewMedicalAssistanceLinearlayout.setOnClickListener(null);
    viewMedicalAssistanceLinearlayout = null;
    // The last pair. The order among the pairs does not matter, because each pair touches only its
    // own view and its own field.
    viewNearbyStoreLinearlayout.setOnClickListener(null);
    viewNearbyStoreLinearlayout = null;
  }
}
