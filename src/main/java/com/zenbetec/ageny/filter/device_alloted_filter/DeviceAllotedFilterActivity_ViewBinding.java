/*
 * Binds an activity's layout widgets to its fields and sends clicks on back, reset and submit to
 * its onViewClicked method. The one-argument constructor searches from the window's decor view and
 * delegates to the two-argument one. That constructor finds each view by id and casts it to the
 * field's type. For each clickable view it also keeps the view and attaches a debouncing listener.
 * unbind undoes both steps and may run only once per binding.
 */
package com.zenbetec.ageny.filter.device_alloted_filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DeviceAllotedFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private DeviceAllotedFilterActivity target;

  /**
   * Kept back view, so unbind can detach its listener after the activity's own field is cleared.
   */
  private View view2131296315;

  private View view2131296559;

  private View view2131296560;

  @UiThread
  public DeviceAllotedFilterActivity_ViewBinding(DeviceAllotedFilterActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAllotedFilterActivity_ViewBinding(final DeviceAllotedFilterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tel and id take no clicks, so no view field keeps them and unbind only nulls them on the
    // activity.
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAllotedFilterActivity target = this.target;
    // A second call fails here rather than nulling fields on an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tel = null;
    target.id = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
