/*
 * Connects FilterOrderActivity's annotated fields to the views in its layout and routes clicks on
 * the back, reset and submit views to onViewClicked. The constructor finds each view under a root
 * view, casts it to the field's type and keeps the three clickable views so unbind can detach
 * their listeners. unbind clears every field and listener and may run only once.
 */
package com.zenbetec.ageny.filter.filter_order;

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

public class FilterOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FilterOrderActivity target;

  private View viewBack;

  private View viewFilterBtReset;

  private View viewFilterBtSubmit;

  @UiThread
  public FilterOrderActivity_ViewBinding(FilterOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterOrderActivity_ViewBinding(final FilterOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so they are found and cast in one step and not kept for
    // unbind.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", EditText.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", LabelsView.class);
    target.recyclerState = Utils.findRequiredViewAsType(source, R.id.recycler_state, "field 'recyclerState'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
    target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
    viewFilterBtReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
    target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
    viewFilterBtSubmit = view;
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
    // A second call fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.orderId = null;
    target.recyclerTime = null;
    target.recyclerState = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;

    // Removing the listeners stops the views from holding references back into the activity after
    // unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilterBtReset.setOnClickListener(null);
    viewFilterBtReset = null;
    viewFilterBtSubmit.setOnClickListener(null);
    viewFilterBtSubmit = null;
  }
}
