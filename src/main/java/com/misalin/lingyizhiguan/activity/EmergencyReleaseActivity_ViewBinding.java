/*
 * Binds the views of an EmergencyReleaseActivity from a root view into the activity's fields.
 * Clicks on the back area, the image area and the publish button all go to the activity's single
 * onViewClicked handler. The constructor does every lookup and sets every listener in one pass.
 * unbind later clears the fields and detaches those three listeners. Both run on the UI thread,
 * and unbind may be called only once per binding.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class EmergencyReleaseActivity_ViewBinding implements Unbinder {
  private EmergencyReleaseActivity target;

  /**
   * Each clickable view is also kept here, apart from the target's field, so unbind can still
   * detach its listener after the target reference is cleared.
   */
  private View backRelativelayoutView;

  private View imageLinearlayoutView;

  private View publishImmediatelyButtonView;

  @UiThread
  public EmergencyReleaseActivity_ViewBinding(final EmergencyReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // For a clickable view the lookup happens once, then the same view is cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backRelativelayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onViewClicked tells the three sources apart by
        // view id.
        target.onViewClicked(clicked);
      }
    });
    target.cameraPlaceholderImageview = Utils.findRequiredViewAsType(source, R.id.camera_placeholder_imageview, "field 'cameraPlaceholderImageview'", ImageView.class);
    target.uploadPictureTextview = Utils.findRequiredViewAsType(source, R.id.upload_picture_textview, "field 'uploadPictureTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_linearlayout, "field 'imageLinearlayout' and method 'onViewClicked'");
    target.imageLinearlayout = Utils.castView(view, R.id.image_linearlayout, "field 'imageLinearlayout'", LinearLayout.class);
    imageLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detailDescribeEdittext = Utils.findRequiredViewAsType(source, R.id.detail_describe_edittext, "field 'detailDescribeEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_immediately_button, "field 'publishImmediatelyButton' and method 'onViewClicked'");
    target.publishImmediatelyButton = Utils.castView(view, R.id.publish_immediately_button, "field 'publishImmediatelyButton'", Button.class);
    publishImmediatelyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'layoutTitlebar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second call fail with
    // IllegalStateException instead of clearing the fields again.
    EmergencyReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.backRelativelayout = null;
    target.cameraPlaceholderImageview = null;
    target.uploadPictureTextview = null;
    target.imageLinearlayout = null;
    target.detailDescribeEdittext = null;
    target.publishImmediatelyButton = null;
    target.layoutTitlebar = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbind.
    backRelativelayoutView.setOnClickListener(null);
    backRelativelayoutView = null;
    imageLinearlayoutView.setOnClickListener(null);
    imageLinearlayoutView = null;
    publishImmediatelyButtonView.setOnClickListener(null);
    publishImmediatelyButtonView = null;
  }
}
