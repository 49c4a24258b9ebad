/*
 * Wires DeviceBillsActivity's annotated fields to views found under a root view and routes clicks
 * on the back view to onViewClicked. The one-argument constructor searches the window's decor
 * view. unbind clears every field and the click listener, and it may run only once.
 */
package com.zenbetec.ageny.device_bills;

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

public class DeviceBillsActivity_ViewBinding implements Unbinder {
  private DeviceBillsActivity target;

  /**
   * Keeps the back view so unbind can remove the click listener set on it.
   */
  private View view2131296315;

  @UiThread
  public DeviceBillsActivity_ViewBinding(DeviceBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceBillsActivity_ViewBinding(final DeviceBillsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks R.id.back, and castView throws if that view is
    // not a RelativeLayout, so the activity fails early instead of holding a null or mistyped
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so one burst of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBillsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab = null;
    target.viewpage = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
