/*
 * Connects ApproveDivideTabActivity's annotated fields and click handler to views in its window.
 * The constructor looks up back, tab and viewpage, and fails if any of them is missing or has the
 * wrong type. It also wires clicks on back to onViewClicked. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.zenbetec.ageny.approve_divide_tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;

public class ApproveDivideTabActivity_ViewBinding implements Unbinder {
  private ApproveDivideTabActivity target;

  /**
   * Holds the back view so that unbind can detach the click listener set on it.
   */
  private View view2131296315;

  @UiThread
  public ApproveDivideTabActivity_ViewBinding(ApproveDivideTabActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveDivideTabActivity_ViewBinding(final ApproveDivideTabActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error if the back view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // Uses ButterKnife's debouncing listener, which drops a second click that arrives in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveDivideTabActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab = null;
    target.viewpage = null;

    // Removes the listener so that the back view no longer refers to the activity through it.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
