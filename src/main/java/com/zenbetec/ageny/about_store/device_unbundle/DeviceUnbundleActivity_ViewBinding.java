/*
 * Connects DeviceUnbundleActivity's annotated fields and click method to the views of its layout.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the target. It also gives the back and confirm views debouncing click listeners that forward to
 * onViewClicked. unbind clears those fields and listeners and works only once; a second call
 * throws IllegalStateException.
 */
package com.zenbetec.ageny.about_store.device_unbundle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DeviceUnbundleActivity_ViewBinding implements Unbinder {
  private DeviceUnbundleActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131296315;

  /**
   * Kept so unbind can remove the click listener from the confirm view.
   */
  private View view2131296407;

  @UiThread
  public DeviceUnbundleActivity_ViewBinding(DeviceUnbundleActivity target) {
    // The window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceUnbundleActivity_ViewBinding(final DeviceUnbundleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout, and the error reports the
    // quoted field and method names.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceid = Utils.findRequiredViewAsType(source, R.id.deviceid, "field 'deviceid'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure_unbundle, "field 'btSureUnbundle' and method 'onViewClicked'");
    target.btSureUnbundle = Utils.castView(view, R.id.bt_sure_unbundle, "field 'btSureUnbundle'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceUnbundleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call hits the null check above.
    this.target = null;

    target.back = null;
    target.deviceid = null;
    target.name = null;
    target.tel = null;
    target.btSureUnbundle = null;
    target.otherview = null;

    // The listeners are removed so these views no longer hold callbacks into the activity.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
