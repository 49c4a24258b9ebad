/*
 * Attaches DeviceApplyActivity's back, xtab and viewpage fields to views found in the layout, and
 * makes a click on back call onViewClicked. unbind reverses this and may be called only once.
 */
package com.zenbetec.ageny.my_approval_center.apply;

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

public class DeviceApplyActivity_ViewBinding implements Unbinder {
  private DeviceApplyActivity target;

  private View backView;

  @UiThread
  public DeviceApplyActivity_ViewBinding(DeviceApplyActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceApplyActivity_ViewBinding(final DeviceApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove the click listener.
    backView = view;
    // ButterKnife's debouncing listener ignores a click that follows another click too closely, so
    // a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xtab = Utils.findRequiredViewAsType(source, R.id.xtab, "field 'xtab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceApplyActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xtab = null;
    target.viewpage = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
