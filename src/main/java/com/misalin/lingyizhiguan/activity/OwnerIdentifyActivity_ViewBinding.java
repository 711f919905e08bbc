/*
 * Wires OwnerIdentifyActivity's eight annotated fields and its click method to views in the
 * inflated layout. The constructor fetches each id from source, casts the view to the declared
 * widget type and assigns it to the target. Five of the views also get a debouncing listener that
 * forwards to the same onViewClicked: the back row, both ID pictures, the owner certificate and
 * the submit button. Their View references are kept so unbind can remove those listeners before
 * clearing everything.
 */
package com.misalin.lingyizhiguan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;

public class OwnerIdentifyActivity_ViewBinding implements Unbinder {
  private OwnerIdentifyActivity target;

  /**
   * Each of these five fields mirrors one clickable field on the target and exists only so unbind
   * can remove its listener.
   */
  private View backView;

  private View idForePictureView;

  private View idBackPictureView;

  private View ownerCertificateView;

  private View immediateAuthenticationView;

  @UiThread
  public OwnerIdentifyActivity_ViewBinding(final OwnerIdentifyActivity target, View source) {
    this.target = target;

    // A reused local: each clickable view is fetched untyped first, so the same reference can be
    // cast, stored and given a listener.
    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.back_relativelayout, "field 'backRelativelayout' and method 'onViewClicked'");
    target.backRelativelayout = Utils.castView(view, R.id.back_relativelayout, "field 'backRelativelayout'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text inputs take no clicks, so each is fetched and cast in one step and has no
    // stored View.
    target.realNameEdittext = Utils.findRequiredViewAsType(source, R.id.real_name_edittext, "field 'realNameEdittext'", EditText.class);
    target.idNumberEdittext = Utils.findRequiredViewAsType(source, R.id.id_number_edittext, "field 'idNumberEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_fore_picture_imageview, "field 'idForePictureImageview' and method 'onViewClicked'");
    target.idForePictureImageview = Utils.castView(view, R.id.id_fore_picture_imageview, "field 'idForePictureImageview'", ImageView.class);
    idForePictureView = view;
    // With debouncing, a second tap on this or another bound view is ignored if it arrives before
    // the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back_picture_imageview, "field 'idBackPictureImageview' and method 'onViewClicked'");
    target.idBackPictureImageview = Utils.castView(view, R.id.id_back_picture_imageview, "field 'idBackPictureImageview'", ImageView.class);
    idBackPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_certificate_imageview, "field 'ownerCertificateImageview' and method 'onViewClicked'");
    target.ownerCertificateImageview = Utils.castView(view, R.id.owner_certificate_imageview, "field 'ownerCertificateImageview'", ImageView.class);
    ownerCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediate_authentication_button, "field 'immediateAuthenticationButton' and method 'onViewClicked'");
    target.immediateAuthenticationButton = Utils.castView(view, R.id.immediate_authentication_button, "field 'immediateAuthenticationButton'", Button.class);
    immediateAuthenticationView = view;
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
    OwnerIdentifyActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, any code that reads these fields on the activity gets null.
    target.titleTextview = null;
    target.backRelativelayout = null;
    target.realNameEdittext = null;
    target.idNumberEdittext = null;
    target.idForePictureImageview = null;
    target.idBackPictureImageview = null;
    target.ownerCertificateImageview = null;
    target.immediateAuthenticationButton = null;

    // Removing each listener cuts the path from the views back to the target through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    idForePictureView.setOnClickListener(null);
    idForePictureView = null;
    idBackPictureView.setOnClickListener(null);
    idBackPictureView = null;
    ownerCertificateView.setOnClickListener(null);
    ownerCertificateView = null;
    immediateAuthenticationView.setOnClickListener(null);
    immediateAuthenticationView = null;
  }
}
