/*
 * Connects DeviceAllotActivity's fields and click handlers to views in its layout, and undoes that
 * in unbind. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each id in source and assigns the matching field; for back, bt_sure and
 * layout_operating it also sets a click listener that forwards to onViewClicked. unbind clears the
 * fields and the listeners, and may run only once.
 */
package com.zenbetec.ageny.about_store.device_allot;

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

public class DeviceAllotActivity_ViewBinding implements Unbinder {
  private DeviceAllotActivity target;

  private View backView;

  private View btSureView;

  private View layoutOperatingView;

  @UiThread
  public DeviceAllotActivity_ViewBinding(DeviceAllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAllotActivity_ViewBinding(final DeviceAllotActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source; the description names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread enables clicks again,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.daiListview = Utils.findRequiredViewAsType(source, R.id.daiList, "field 'daiListview'", RecyclerView.class);
    target.yiListview = Utils.findRequiredViewAsType(source, R.id.yiListview, "field 'yiListview'", RecyclerView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.yi6kou = Utils.findRequiredViewAsType(source, R.id.yi_6kou, "field 'yi6kou'", TextView.class);
    target.yi12kou = Utils.findRequiredViewAsType(source, R.id.yi_12kou, "field 'yi12kou'", TextView.class);
    target.yiBao = Utils.findRequiredViewAsType(source, R.id.yi_bao, "field 'yiBao'", TextView.class);
    // layout_operating has only a click handler and no field. The view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_operating, "method 'onViewClicked'");
    layoutOperatingView = view;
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
    DeviceAllotActivity target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btSure = null;
    target.recycler = null;
    target.daiListview = null;
    target.yiListview = null;
    target.otherView = null;
    target.yi6kou = null;
    target.yi12kou = null;
    target.yiBao = null;

    // Removing the listeners stops the views from holding references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    layoutOperatingView.setOnClickListener(null);
    layoutOperatingView = null;
  }
}
