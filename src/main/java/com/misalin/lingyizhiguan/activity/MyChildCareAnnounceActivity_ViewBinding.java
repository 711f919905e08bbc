/*
 * Connects MyChildCareAnnounceActivity's fields to the views under a given root view and routes
 * clicks on four of those views to its onViewClicked. The constructor looks up every view by id
 * and fails with a message naming the field if a view is missing or has the wrong type. It keeps
 * the four clickable views in its own fields. unbind reverses this: it nulls every view field on
 * the activity, then removes the click listeners from the stored views and drops them. unbind may
 * run only once per instance; a second call throws because the target has already been cleared.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class MyChildCareAnnounceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here is how unbind detects a
   * repeated call.
   */
  private MyChildCareAnnounceActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so that unbind can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View backRelativelayoutView;

  private View complaintButtonView;

  private View finishButtonView;

  private View confirmSubmitButtonView;

  /**
   * Must run on the UI thread because it reads the view hierarchy and installs listeners. source
   * is the root that holds every bound id.
   */
  @UiThread
  public MyChildCareAnnounceActivity_ViewBinding(final MyChildCareAnnounceActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity's field,
    // remembered here and then given a listener.
    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // DebouncingOnClickListener forwards each click to doClick. All four listeners call the same
    // onViewClicked, which separates them by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
    target.contentTextview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'contentTextview'", TextView.class);
    target.ageTextview = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextview'", TextView.class);
    target.sexTextview = Utils.findRequiredViewAsType(source, R.id.sex_textview, "field 'sexTextview'", TextView.class);
    target.periodTextview = Utils.findRequiredViewAsType(source, R.id.period_textview, "field 'periodTextview'", TextView.class);
    target.rewardTextview = Utils.findRequiredViewAsType(source, R.id.reward_textview, "field 'rewardTextview'", TextView.class);
    target.requirementTextview = Utils.findRequiredViewAsType(source, R.id.requirement_textview, "field 'requirementTextview'", TextView.class);
    target.statusTextview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextview'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_button, "field 'finishButton' and method 'onViewClicked'");
    target.finishButton = Utils.castView(view, R.id.finish_button, "field 'finishButton'", Button.class);
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_button, "field 'complaintButton' and method 'onViewClicked'");
    target.complaintButton = Utils.castView(view, R.id.complaint_button, "field 'complaintButton'", Button.class);
    complaintButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit text and the plain text views are only assigned to fields; they get no listener, so
    // unbind has nothing to detach from them.
    target.contentEdittext = Utils.findRequiredViewAsType(source, R.id.content_edittext, "field 'contentEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_submit_button, "field 'confirmSubmitButton' and method 'onViewClicked'");
    target.confirmSubmitButton = Utils.castView(view, R.id.confirm_submit_button, "field 'confirmSubmitButton'", Button.class);
    confirmSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.complaintLinearlayout = Utils.findRequiredViewAsType(source, R.id.complaint_linearlayout, "field 'complaintLinearlayout'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChildCareAnnounceActivity target = this.target;
    // target is copied to a local and the field is cleared at once, so a second unbind throws here
    // instead of working on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.layoutTitlebar = null;
    target.contentTextview = null;
    target.ageTextview = null;
    target.sexTextview = null;
    target.periodTextview = null;
    target.rewardTextview = null;
    target.requirementTextview = null;
    target.statusTextview = null;
    target.nameTextview = null;
    target.phoneTextview = null;
    target.finishButton = null;
    target.complaintButton = null;
    target.contentEdittext = null;
    target.confirmSubmitButton = null;
    target.complaintLinearlayout = null;
    target.scrollview = null;

    // Detaching the listeners removes the views' links to the anonymous listeners, which capture
    // the activity through the final target parameter.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
    complaintButtonView.setOnClickListener(null);
    complaintButtonView = null;
    confirmSubmitButtonView.setOnClickListener(null);
    confirmSubmitButtonView = null;
  }
}
