/*
 * Wires CoilManageActivity's annotated views and click handlers. The constructor finds each
 * required view in the source hierarchy and assigns it to the activity's field. It routes the two
 * clickable views through debouncing listeners to onViewClicked. unbind reverses all of this and
 * can succeed only once per binding.
 */
package com.zenbetec.ageny.coil_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class CoilManageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private CoilManageActivity target;

  /**
   * Kept so unbind can detach the click listeners from the exact views they were set on.
   */
  private View backView;
  private View btBackView;

  @UiThread
  public CoilManageActivity_ViewBinding(CoilManageActivity target) {
    // Binds against the activity's decor view, so the layout must already be set or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoilManageActivity_ViewBinding(final CoilManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. A quick double tap on bt_back therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class, failing with the field name
    // if either step fails.
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.bd = Utils.findRequiredViewAsType(source, R.id.bd, "field 'bd'", TextView.class);
    target.viewBd = Utils.findRequiredViewAsType(source, R.id.view_bd, "field 'viewBd'", CardView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    btBackView = view;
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
    CoilManageActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no views after unbinding.
    target.back = null;
    target.deviceId = null;
    target.deviceType = null;
    target.shanghuName = null;
    target.storeName = null;
    target.area = null;
    target.address = null;
    target.bd = null;
    target.viewBd = null;
    target.btBack = null;
    target.otherview = null;

    // Listeners are removed as well, since each listener captures the activity as target.
    backView.setOnClickListener(null);
    backView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
