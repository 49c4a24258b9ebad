/*
 * Links SupplementTwelveActivity's annotated fields to views in its layout and forwards clicks on
 * back and bt_supplement to onViewClicked; unbind undoes this. Binding must run after the layout
 * is set, because every lookup is required and fails if its id is missing.
 */
package com.zenbetec.ageny.supplement_twelve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class SupplementTwelveActivity_ViewBinding implements Unbinder {
  private SupplementTwelveActivity target;

  /**
   * Keeps the two clickable views so that unbind can remove their listeners.
   */
  private View view2131296315;
  private View view2131296401;

  @UiThread
  public SupplementTwelveActivity_ViewBinding(SupplementTwelveActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementTwelveActivity_ViewBinding(final SupplementTwelveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.popDevice = Utils.findRequiredViewAsType(source, R.id.pop_device, "field 'popDevice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_supplement, "field 'btSupplement' and method 'onViewClicked'");
    target.btSupplement = Utils.castView(view, R.id.bt_supplement, "field 'btSupplement'", TextView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementTwelveActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.deviceId = null;
    target.popDevice = null;
    target.recycler = null;
    target.btSupplement = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
