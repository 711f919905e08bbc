/*
 * Assigns DecorateServiceStrategyFragment's single annotated field from the inflated layout and
 * clears it on unbind. The lookup throws if the id is missing or is not a RefreshRecyclerView.
 */
package com.misalin.lingyizhiguan.fragment.decorateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalin.lingyizhiguan.R;
import com.misalin.refreshrecyclerview.RefreshRecyclerView;

public class DecorateServiceStrategyFragment_ViewBinding implements Unbinder {
  private DecorateServiceStrategyFragment target;

  @UiThread
  public DecorateServiceStrategyFragment_ViewBinding(DecorateServiceStrategyFragment target,
      View source) {
    this.target = target;

    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateServiceStrategyFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
  }
}
