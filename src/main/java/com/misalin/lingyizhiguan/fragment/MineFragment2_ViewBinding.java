/*
 * Connects the views of an inflated MineFragment2 layout to that fragment's fields and sends
 * clicks on nineteen of them to the fragment's one onViewClicked method. The constructor looks up
 * each view by resource id in the source tree, casts it to the field's type and stores it on the
 * target. For each clickable view it also keeps a private reference and attaches a debouncing
 * listener. unbind undoes this: it nulls all 25 target fields, detaches the listeners and drops
 * the private references, and it can succeed only once per instance. ButterKnife.bind(fragment,
 * view) finds and builds this class by its name.
 */
package com.misalin.lingyizhiguan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MySwipeRefreshLayout;

/**
 * Besides the target, the only state is one View reference per clickable view. These private
 * copies let unbind remove listeners even after it has set the target's fields to null.
 */
public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. unbind reads it first and throws if it is already null, which is how a
   * second unbind is caught.
   */
  private MineFragment2 target;

  /**
   * Same object as target.settingTextview, kept here because unbind nulls the target field before
   * it clears listeners. Each of the other 18 View fields below does the same for its own target
   * field.
   */
  private View settingTextviewView;

  private View opendoorLinearlayoutView;

  private View parkLinearlayoutView;

  private View propertyManagementFeeLinearlayoutView;

  private View emergencyAlarmSystemLinearlayoutView;

  private View maintenanceServiceLinearlayoutView;

  private View unlockingServiceLinearlayoutView;

  private View relocateServiceLinearlayoutView;

  private View decorateServiceLinearlayoutView;

  private View nearbyTakeawayLinearlayoutView;

  private View freshFruitsAndVegetablesLinearlayoutView;

  private View modifyPersonalDataRelativelayoutView;

  private View integralRechargeRelativelayoutView;

  private View ownerCertificationRelativelayoutView;

  private View accountRecordRelativelayoutView;

  private View operationalGuideRelativelayoutView;

  private View modifyPasswordRelativelayoutView;

  private View complaintAdviceRelativelayoutView;

  private View logoutRelativelayoutView;

  /**
   * Sets listeners on views, so it belongs on the main thread. Every lookup is required. If an id
   * is missing from source, Utils throws IllegalStateException and names the field from the
   * description string, so no partly bound fragment comes back. A view of the wrong class also
   * makes castView throw: if park_linearlayout were a RelativeLayout in the layout, the
   * LinearLayout cast would fail.
   */
  @UiThread
  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is fetched untyped first, so the same object
    // can be cast for the field, saved for unbind and given a listener.
    View view;
    // The description string is only used in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.setting_textview, "field 'settingTextview' and method 'onViewClicked'");
    target.settingTextview = Utils.castView(view, R.id.setting_textview, "field 'settingTextview'", TextView.class);
    settingTextviewView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click, from any listener
    // of this type, is still waiting for the main thread to enable clicks again. A fast double tap
    // therefore calls onViewClicked once. All nineteen listeners call the same method with the
    // clicked view, so the fragment tells them apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only fields are found and cast in one step with no listener. unbind only nulls them,
    // and nothing is stored here for them.
    target.identificationTextview = Utils.findRequiredViewAsType(source, R.id.identification_textview, "field 'identificationTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", TextView.class);
    target.integralTextview = Utils.findRequiredViewAsType(source, R.id.integral_textview, "field 'integralTextview'", TextView.class);
    // The next ten LinearLayouts and the eight RelativeLayouts after them repeat the
    // setting_textview steps. A new clickable row needs a View field here, a block like this one,
    // and both of its lines in unbind.
    view = Utils.findRequiredView(source, R.id.opendoor_linearlayout, "field 'opendoorLinearlayout' and method 'onViewClicked'");
    target.opendoorLinearlayout = Utils.castView(view, R.id.opendoor_linearlayout, "field 'opendoorLinearlayout'", LinearLayout.class);
    opendoorLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.park_linearlayout, "field 'parkLinearlayout' and method 'onViewClicked'");
    target.parkLinearlayout = Utils.castView(view, R.id.park_linearlayout, "field 'parkLinearlayout'", LinearLayout.class);
    parkLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_management_fee_linearlayout, "field 'propertyManagementFeeLinearlayout' and method 'onViewClicked'");
    target.propertyManagementFeeLinearlayout = Utils.castView(view, R.id.property_management_fee_linearlayout, "field 'propertyManagementFeeLinearlayout'", LinearLayout.class);
    propertyManagementFeeLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_alarm_system_linearlayout, "field 'emergencyAlarmSystemLinearlayout' and method 'onViewClicked'");
    target.emergencyAlarmSystemLinearlayout = Utils.castView(view, R.id.emergency_alarm_system_linearlayout, "field 'emergencyAlarmSystemLinearlayout'", LinearLayout.class);
    emergencyAlarmSystemLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintenance_service_linearlayout, "field 'maintenanceServiceLinearlayout' and method 'onViewClicked'");
    target.maintenanceServiceLinearlayout = Utils.castView(view, R.id.maintenance_service_linearlayout, "field 'maintenanceServiceLinearlayout'", LinearLayout.class);
    maintenanceServiceLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlocking_service_linearlayout, "field 'unlockingServiceLinearlayout' and method 'onViewClicked'");
    target.unlockingServiceLinearlayout = Utils.castView(view, R.id.unlocking_service_linearlayout, "field 'unlockingServiceLinearlayout'", LinearLayout.class);
    unlockingServiceLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relocate_service_linearlayout, "field 'relocateServiceLinearlayout' and method 'onViewClicked'");
    target.relocateServiceLinearlayout = Utils.castView(view, R.id.relocate_service_linearlayout, "field 'relocateServiceLinearlayout'", LinearLayout.class);
    relocateServiceLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.decorate_service_linearlayout, "field 'decorateServiceLinearlayout' and method 'onViewClicked'");
    target.decorateServiceLinearlayout = Utils.castView(view, R.id.decorate_service_linearlayout, "field 'decorateServiceLinearlayout'", LinearLayout.class);
    decorateServiceLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_takeaway_linearlayout, "field 'nearbyTakeawayLinearlayout' and method 'onViewClicked'");
    target.nearbyTakeawayLinearlayout = Utils.castView(view, R.id.nearby_takeaway_linearlayout, "field 'nearbyTakeawayLinearlayout'", LinearLayout.class);
    nearbyTakeawayLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fresh_fruits_and_vegetables_linearlayout, "field 'freshFruitsAndVegetablesLinearlayout' and method 'onViewClicked'");
    target.freshFruitsAndVegetablesLinearlayout = Utils.castView(view, R.id.fresh_fruits_and_vegetables_linearlayout, "field 'freshFruitsAndVegetablesLinearlayout'", LinearLayout.class);
    freshFruitsAndVegetablesLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // RelativeLayout rows follow the same steps. Only the cast class changes, and it must match
    // the view's class in the layout or castView throws.
    view = Utils.findRequiredView(source, R.id.modify_personal_data_relativelayout, "field 'modifyPersonalDataRelativelayout' and method 'onViewClicked'");
    target.modifyPersonalDataRelativelayout = Utils.castView(view, R.id.modify_personal_data_relativelayout, "field 'modifyPersonalDataRelativelayout'", RelativeLayout.class);
    modifyPersonalDataRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_recharge_relativelayout, "field 'integralRechargeRelativelayout' and method 'onViewClicked'");
    target.integralRechargeRelativelayout = Utils.castView(view, R.id.integral_recharge_relativelayout, "field 'integralRechargeRelativelayout'", RelativeLayout.class);
    integralRechargeRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_certification_relativelayout, "field 'ownerCertificationRelativelayout' and method 'onViewClicked'");
    target.ownerCertificationRelativelayout = Utils.castView(view, R.id.owner_certification_relativelayout, "field 'ownerCertificationRelativelayout'", RelativeLayout.class);
    ownerCertificationRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_record_relativelayout, "field 'accountRecordRelativelayout' and method 'onViewClicked'");
    target.accountRecordRelativelayout = Utils.castView(view, R.id.account_record_relativelayout, "field 'accountRecordRelativelayout'", RelativeLayout.class);
    accountRecordRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.operational_guide_relativelayout, "field 'operationalGuideRelativelayout' and method 'onViewClicked'");
    target.operationalGuideRelativelayout = Utils.castView(view, R.id.operational_guide_relativelayout, "field 'operationalGuideRelativelayout'", RelativeLayout.class);
    operationalGuideRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_password_relativelayout, "field 'modifyPasswordRelativelayout' and method 'onViewClicked'");
    target.modifyPasswordRelativelayout = Utils.castView(view, R.id.modify_password_relativelayout, "field 'modifyPasswordRelativelayout'", RelativeLayout.class);
    modifyPasswordRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_advice_relativelayout, "field 'complaintAdviceRelativelayout' and method 'onViewClicked'");
    target.complaintAdviceRelativelayout = Utils.castView(view, R.id.complaint_advice_relativelayout, "field 'complaintAdviceRelativelayout'", RelativeLayout.class);
    complaintAdviceRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_relativelayout, "field 'logoutRelativelayout' and method 'onViewClicked'");
    target.logoutRelativelayout = Utils.castView(view, R.id.logout_relativelayout, "field 'logoutRelativelayout'", RelativeLayout.class);
    logoutRelativelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This and the next field get no listener, so unbind only nulls them and this class keeps no
    // copy of them.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", MySwipeRefreshLayout.class);
    // findRequiredView with no type, so the field receives a plain View without a cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment2 target = this.target;
    // The target reference is the only record of whether the bindings are still live, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first. From here on this object no longer refers to the fragment.
    this.target = null;

    // Nulling every bound field lets the old view tree be collected while the fragment object is
    // still referenced. Any fragment code that reads these fields after unbind gets null.
    target.settingTextview = null;
    target.identificationTextview = null;
    target.nameTextview = null;
    target.addressTextview = null;
    target.integralTextview = null;
    target.opendoorLinearlayout = null;
    target.parkLinearlayout = null;
    target.propertyManagementFeeLinearlayout = null;
    target.emergencyAlarmSystemLinearlayout = null;
    target.maintenanceServiceLinearlayout = null;
    target.unlockingServiceLinearlayout = null;
    target.relocateServiceLinearlayout = null;
    target.decorateServiceLinearlayout = null;
    target.nearbyTakeawayLinearlayout = null;
    target.freshFruitsAndVegetablesLinearlayout = null;
    target.modifyPersonalDataRelativelayout = null;
    target.integralRechargeRelativelayout = null;
    target.ownerCertificationRelativelayout = null;
    target.accountRecordRelativelayout = null;
    target.operationalGuideRelativelayout = null;
    target.modifyPasswordRelativelayout = null;
    target.complaintAdviceRelativelayout = null;
    target.logoutRelativelayout = null;
    target.swiperefreshlayout = null;
    target.view = null;

    // The listeners are removed through the saved references, because the target fields are
    // already null. Each anonymous listener holds the target, so a listener left in place would
    // keep the fragment reachable from its view.
    settingTextviewView.setOnClickListener(null);
    settingTextviewView = null;
    opendoorLinearlayoutView.setOnClickListener(null);
    opendoorLinearlayoutView = null;
    parkLinearlayoutView.setOnClickListener(null);
    parkLinearlayoutView = null;
    propertyManagementFeeLinearlayoutView.setOnClickListener(null);
    propertyManagementFeeLinearlayoutView = null;
    emergencyAlarmSystemLinearlayoutView.setOnClickListener(null);
    emergencyAlarmSystemLinearlayoutView = null;
    maintenanceServiceLinearlayoutView.setOnClickListener(null);
    maintenanceServiceLinearlayoutView = null;
    unlockingServiceLinearlayoutView.setOnClickListener(null);
    unlockingServiceLinearlayoutView = null;
    relocateServiceLinearlayoutView.setOnClickListener(null);
    relocateServiceLinearlayoutView = null;
    decorateServiceLinearlayoutView.setOnClickListener(null);
    decorateServiceLinearlayoutView = null;
    nearbyTakeawayLinearlayoutView.setOnClickListener(null);
    nearbyTakeawayLinearlayoutView = null;
    freshFruitsAndVegetablesLinearlayoutView.setOnClickListener(null);
    freshFruitsAndVegetablesLinearlayoutView = null;
    modifyPersonalDataRelativelayoutView.setOnClickListener(null);
    modifyPersonalDataRelativelayoutView = null;
    integralRechargeRelativelayoutView.setOnClickListener(null);
    integralRechargeRelativelayoutView = null;
    ownerCertificationRelativelayoutView.setOnClickListener(null);
    ownerCertificationRelativelayoutView = null;
    accountRecordRelativelayoutView.setOnClickListener(null);
    accountRecordRelativelayoutView = null;
    operationalGuideRelativelayoutView.setOnClickListener(null);
    operationalGuideRelativelayoutView = null;
    modifyPasswordRelativelayoutView.setOnClickListener(null);
    modifyPasswordRelativelayoutView = null;
    complaintAdviceRelativelayoutView.setOnClickListener(null);
    complaintAdviceRelativelayoutView = null;
    logoutRelativelayoutView.setOnClickListener(null);
    logoutRelativelayoutView = null;
  }
}
