/*
 * Connects FilterOrderActivity to its layout by looking up each bound view in the source view and
 * storing it in the activity's fields. It routes clicks on the five clickable views to
 * onViewClicked through debouncing listeners. The clickable views are also kept here so that
 * unbind() can remove their listeners. After unbind() the activity's view fields are null, and a
 * second call throws.
 */
package com.zenbetec.ageny.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;

public class FilterOrderActivity_ViewBinding implements Unbinder {
  private FilterOrderActivity target;

  /**
   * Held only so unbind() can detach their click listeners.
   */
  private View filterBtResetClick;
  private View filterBtSubmitClick;
  private View startTimeClick;
  private View endTimeClick;
  /**
   * The back view has no field in the activity; this is its only reference here.
   */
  private View backClick;

  @UiThread
  public FilterOrderActivity_ViewBinding(FilterOrderActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterOrderActivity_ViewBinding(final FilterOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", EditText.class);
    target.recyclerIsRefund = Utils.findRequiredViewAsType(source, R.id.recycler_isRefund, "field 'recyclerIsRefund'", LabelsView.class);
    target.recyclerState = Utils.findRequiredViewAsType(source, R.id.recycler_state, "field 'recyclerState'", LabelsView.class);
    // For views that are both fields and click targets, the view is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
    target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
    filterBtResetClick = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, then passes
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
    target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
    filterBtSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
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
    FilterOrderActivity target = this.target;
    // Clearing target first makes a second unbind() fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.orderId = null;
    target.recyclerIsRefund = null;
    target.recyclerState = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;
    target.startTime = null;
    target.endTime = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    filterBtResetClick.setOnClickListener(null);
    filterBtResetClick = null;
    filterBtSubmitClick.setOnClickListener(null);
    filterBtSubmitClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
