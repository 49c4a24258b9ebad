/*
 * Connects FilterDeviceOrderActivity's annotated fields to views in its layout and routes clicks
 * on back, reset and submit to its onViewClicked. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor does the lookups, keeps the three
 * clickable views and attaches debouncing click listeners that call onViewClicked. unbind reverses
 * this by clearing the target's fields and detaching the listeners, and it can succeed only once.
 */
package com.zenbetec.ageny.filter.filter_device_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;

public class FilterDeviceOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private FilterDeviceOrderActivity target;

  /**
   * This field and the next two hold the back, submit and reset views in that order, so unbind can
   * remove their click listeners.
   */
  private View view2131296315;

  private View view2131296560;

  private View view2131296559;

  @UiThread
  public FilterDeviceOrderActivity_ViewBinding(FilterDeviceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDeviceOrderActivity_ViewBinding(final FilterDeviceOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the layout lacks this id, so the
    // layout must keep every id bound here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // Every listener forwards to the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", EditText.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", LabelsView.class);
    target.recyclerState = Utils.findRequiredViewAsType(source, R.id.recycler_state, "field 'recyclerState'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
    target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
    target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
    view2131296560 = view;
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
    FilterDeviceOrderActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.orderId = null;
    target.recyclerTime = null;
    target.recyclerState = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;

    // Detaching the listeners drops the references they hold to the activity, which was captured
    // as target.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
  }
}
