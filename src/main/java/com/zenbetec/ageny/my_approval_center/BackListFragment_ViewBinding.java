/*
 * Connects BackListFragment's refresh field to the PullToRefreshLayout with id R.id.refresh under
 * the given root view; findRequiredViewAsType fails when that view is absent or of another type.
 * unbind clears the field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.zenbetec.ageny.my_approval_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;

public class BackListFragment_ViewBinding implements Unbinder {
  private BackListFragment target;

  @UiThread
  public BackListFragment_ViewBinding(BackListFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
  }
}
