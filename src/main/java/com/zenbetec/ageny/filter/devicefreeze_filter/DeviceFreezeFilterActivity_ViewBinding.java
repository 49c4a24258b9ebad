/*
 * Attaches an activity's back, reset and submit buttons, a RecyclerView and an id input to its
 * fields, and routes taps on the three buttons to onViewClicked. Construction resolves each view
 * under source by id and type. It keeps each clickable view in its own field and wraps its handler
 * in a debouncing listener. unbind clears the activity's fields and detaches those listeners, and
 * it throws if called again.
 */
package com.zenbetec.ageny.filter.devicefreeze_filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DeviceFreezeFilterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it to refuse a second call.
   */
  private DeviceFreezeFilterActivity target;

  private View view2131296315;

  private View view2131296559;

  private View view2131296560;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public DeviceFreezeFilterActivity_ViewBinding(DeviceFreezeFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceFreezeFilterActivity_ViewBinding(final DeviceFreezeFilterActivity target,
      View source) {
    this.target = target;

    // Holds each clickable widget in turn through lookup, cast, storage and listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same onViewClicked with the tapped view, leaving the activity
        // to tell them apart.
        target.onViewClicked(v);
      }
    });
    // recycler and deviceId take no clicks, so no view field is kept for them and unbind only
    // nulls them.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
    target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
    target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.deviceId, "field 'deviceId'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first and the activity's fields still
    // reached.
    DeviceFreezeFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;
    target.deviceId = null;

    // Detaching drops the listeners, each of which holds the activity through the captured target.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
