/*
 * Binds DeviceBackTabActivity's back button, tab layout and ViewPager from a root view into the
 * activity's fields. A debounced click on back calls onViewClicked. unbind nulls those three
 * fields and removes the back listener, and it throws if called a second time.
 */
package com.zenbetec.ageny.device_back_tab;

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

public class DeviceBackTabActivity_ViewBinding implements Unbinder {
  private DeviceBackTabActivity target;

  private View view2131296315;

  @UiThread
  public DeviceBackTabActivity_ViewBinding(DeviceBackTabActivity target) {
    // Uses the decor view as the search root, so lookups only succeed after the activity's layout
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceBackTabActivity_ViewBinding(final DeviceBackTabActivity target, View source) {
    this.target = target;

    View view;
    // Looks up back once as a plain View, which serves both the cast into the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view is not of the stated type, so a layout
    // lacking tab or viewpage fails at bind time.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBackTabActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab = null;
    target.viewpage = null;

    // The stored back view lets the listener be removed even though target.back is already null.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
