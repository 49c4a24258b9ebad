/*
 * Wires DeviceFreezDetailsActivity's fields to views found under a root, including a RecyclerView,
 * an OtherView and two LinearLayouts. Clicks on back go to the activity's no-argument
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. unbind
 * clears every bound field and the back listener, and it may run only once.
 */
package com.zenbetec.ageny.details.devcie_freeze_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DeviceFreezDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which lets the guard there detect a repeated call.
   */
  private DeviceFreezDetailsActivity target;

  /**
   * Held separately so the listener can still be removed after target.back is nulled.
   */
  private View backView;

  @UiThread
  public DeviceFreezDetailsActivity_ViewBinding(DeviceFreezDetailsActivity target) {
    // Searching from the decor view reaches every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceFreezDetailsActivity_ViewBinding(final DeviceFreezDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up without a type first, because the plain View is needed for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    // Each of these lookups fails at once if its id is missing or its view is not of the given
    // class.
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.deviceId, "field 'deviceId'", TextView.class);
    target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
    target.devicestate = Utils.findRequiredViewAsType(source, R.id.devicestate, "field 'devicestate'", TextView.class);
    target.chiyouren = Utils.findRequiredViewAsType(source, R.id.chiyouren, "field 'chiyouren'", TextView.class);
    target.installman = Utils.findRequiredViewAsType(source, R.id.installman, "field 'installman'", TextView.class);
    target.freezeMoney = Utils.findRequiredViewAsType(source, R.id.freeze_money, "field 'freezeMoney'", TextView.class);
    target.freezedmoney = Utils.findRequiredViewAsType(source, R.id.freezedmoney, "field 'freezedmoney'", TextView.class);
    target.nofreezemoney = Utils.findRequiredViewAsType(source, R.id.nofreezemoney, "field 'nofreezemoney'", TextView.class);
    target.freezetime = Utils.findRequiredViewAsType(source, R.id.freezetime, "field 'freezetime'", TextView.class);
    target.returntime = Utils.findRequiredViewAsType(source, R.id.returntime, "field 'returntime'", TextView.class);
    // RecyclerView and OtherView are checked by class the same way as the text views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.jiedongView = Utils.findRequiredViewAsType(source, R.id.jiedong_view, "field 'jiedongView'", LinearLayout.class);
    target.huikuanView = Utils.findRequiredViewAsType(source, R.id.huikuan_view, "field 'huikuanView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFreezDetailsActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.deviceId = null;
    target.storename = null;
    target.devicestate = null;
    target.chiyouren = null;
    target.installman = null;
    target.freezeMoney = null;
    target.freezedmoney = null;
    target.nofreezemoney = null;
    target.freezetime = null;
    target.returntime = null;
    target.recycler = null;
    target.otherview = null;
    target.jiedongView = null;
    target.huikuanView = null;

    // Removing the listener stops back clicks from reaching the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
