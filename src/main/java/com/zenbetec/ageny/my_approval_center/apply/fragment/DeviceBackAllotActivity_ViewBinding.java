/*
 * Binds DeviceBackAllotActivity's views by id: ten fields are assigned on the activity, and clicks
 * on bt_sure, back and layout_operating all go to its onViewClicked. The three clickable views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields.
 * unbind may run only once.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment;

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

public class DeviceBackAllotActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is what makes a second unbind throw.
   */
  private DeviceBackAllotActivity target;

  private View btSureView;

  private View backView;

  private View layoutOperatingView;

  @UiThread
  public DeviceBackAllotActivity_ViewBinding(DeviceBackAllotActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceBackAllotActivity_ViewBinding(final DeviceBackAllotActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws IllegalStateException naming
    // the field if not. This lets the same view serve as both field and click target.
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.yiBao = Utils.findRequiredViewAsType(source, R.id.yi_bao, "field 'yiBao'", TextView.class);
    target.yi6kou = Utils.findRequiredViewAsType(source, R.id.yi_6kou, "field 'yi6kou'", TextView.class);
    target.yi12kou = Utils.findRequiredViewAsType(source, R.id.yi_12kou, "field 'yi12kou'", TextView.class);
    target.yiListview = Utils.findRequiredViewAsType(source, R.id.yiListview, "field 'yiListview'", RecyclerView.class);
    // The field and id names differ here: daiListview is bound from R.id.daiList.
    target.daiListview = Utils.findRequiredViewAsType(source, R.id.daiList, "field 'daiListview'", RecyclerView.class);
    // layout_operating is bound for clicks only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_operating, "method 'onViewClicked'");
    layoutOperatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBackAllotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSure = null;
    target.title = null;
    target.recycler = null;
    target.back = null;
    target.otherView = null;
    target.yiBao = null;
    target.yi6kou = null;
    target.yi12kou = null;
    target.yiListview = null;
    target.daiListview = null;

    // Clearing the listeners drops the anonymous classes that capture the activity.
    btSureView.setOnClickListener(null);
    btSureView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutOperatingView.setOnClickListener(null);
    layoutOperatingView = null;
  }
}
