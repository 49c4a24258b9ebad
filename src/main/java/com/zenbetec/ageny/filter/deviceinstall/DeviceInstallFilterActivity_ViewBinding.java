/*
 * Connects an activity's back, time, reset and submit views and two EditText inputs to the
 * activity's fields. The two-argument constructor finds each view under source by id and casts it
 * to the field's declared type. The four clickable views are also kept in fields and given
 * debouncing listeners that forward to onViewClicked. The one-argument constructor supplies the
 * window's decor view as source. unbind must follow binding exactly once: it nulls the activity's
 * fields, then strips the four listeners.
 */
package com.zenbetec.ageny.filter.deviceinstall;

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

public class DeviceInstallFilterActivity_ViewBinding implements Unbinder {
  private DeviceInstallFilterActivity target;

  /**
   * Back view, kept only so unbind can remove its listener.
   */
  private View view2131296315;

  /**
   * filterTime view; like the other three kept views, it is cleared in unbind.
   */
  private View view2131296567;

  private View view2131296559;

  private View view2131296560;

  @UiThread
  public DeviceInstallFilterActivity_ViewBinding(DeviceInstallFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInstallFilterActivity_ViewBinding(final DeviceInstallFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if R.id.back is not under source, so a
    // layout missing any bound id breaks at construction.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // Debouncing ignores a second tap that arrives before the listener re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // filterTime is clickable, unlike the text inputs bound at the end, so it is kept and given a
    // listener too.
    view = Utils.findRequiredView(source, R.id.filter_time, "field 'filterTime' and method 'onViewClicked'");
    target.filterTime = Utils.castView(view, R.id.filter_time, "field 'filterTime'", TextView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Both inputs are looked up and cast in one step, since they need no listener and no kept
    // view.
    target.chiyourenTel = Utils.findRequiredViewAsType(source, R.id.chiyouren_tel, "field 'chiyourenTel'", EditText.class);
    target.anzhuangrenTel = Utils.findRequiredViewAsType(source, R.id.anzhuangren_tel, "field 'anzhuangrenTel'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInstallFilterActivity target = this.target;
    // Because target is cleared on the first call, a repeat call throws here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.filterTime = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;
    target.chiyourenTel = null;
    target.anzhuangrenTel = null;

    // Listeners go last; the kept views still reference them and, through the captured target, the
    // activity.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
