/*
 * Attaches the activity's annotated fields to views found under a root view, and routes clicks on
 * back and bt_sure to onViewClicked. Construction runs on the UI thread. unbind reverses every
 * field assignment and removes both click listeners.
 */
package com.zenbetec.ageny.DeviceToLW;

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
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DeviceToLWActivity_ViewBinding implements Unbinder {
  private DeviceToLWActivity target;

  private View view2131296315;

  private View view2131296402;

  @UiThread
  public DeviceToLWActivity_ViewBinding(DeviceToLWActivity target) {
    // The one-argument constructor searches from the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceToLWActivity_ViewBinding(final DeviceToLWActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id, with a message naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // The view is kept so that unbind can clear its listener later.
    view2131296315 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the confirm button does not send the link request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    view2131296402 = view;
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
    DeviceToLWActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.btSure = null;
    target.otherview = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
