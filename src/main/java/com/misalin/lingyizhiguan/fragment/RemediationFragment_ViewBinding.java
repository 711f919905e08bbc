/*
 * Binds RemediationFragment's list, two buttons and pull-to-refresh layout from its inflated view,
 * and sends clicks on both buttons to the fragment's onViewClicked. ButterKnife.bind returns this
 * object in the fragment's onCreateView, and onDestroyView calls its unbind. unbind nulls the four
 * fields, removes both listeners and can succeed only once.
 */
package com.misalin.lingyizhiguan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.lingyizhiguan.view.MyPullToRefreshLayout;

public class RemediationFragment_ViewBinding implements Unbinder {
  private RemediationFragment target;

  /**
   * Kept so unbind can remove the listener after target.myRemediationInformationButton has been
   * nulled. The name differs from the target field, but it is the same button.
   */
  private View myRemediationButtonView;

  private View announceRemediationButtonView;

  @UiThread
  public RemediationFragment_ViewBinding(final RemediationFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes these lookups throw IllegalStateException, so the
    // fragment never gets a partly bound set of views.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.my_remediation_information_button, "field 'myRemediationInformationButton' and method 'onViewClicked'");
    target.myRemediationInformationButton = Utils.castView(view, R.id.my_remediation_information_button, "field 'myRemediationInformationButton'", Button.class);
    myRemediationButtonView = view;
    // The listener passes the button itself, so onViewClicked can switch on its id. Rapid repeat
    // taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.announce_remediation_information_button, "field 'announceRemediationInformationButton' and method 'onViewClicked'");
    target.announceRemediationInformationButton = Utils.castView(view, R.id.announce_remediation_information_button, "field 'announceRemediationInformationButton'", Button.class);
    announceRemediationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.remediation_pulltorefreshlayout, "field 'pullToRefreshLayout'", MyPullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemediationFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.myRemediationInformationButton = null;
    target.announceRemediationInformationButton = null;
    target.pullToRefreshLayout = null;

    // Each listener refers to the fragment. Removing it stops the buttons from keeping the
    // fragment reachable.
    myRemediationButtonView.setOnClickListener(null);
    myRemediationButtonView = null;
    announceRemediationButtonView.setOnClickListener(null);
    announceRemediationButtonView = null;
  }
}
