/*
 * Looks up the activity's title and list views in a root view, stores them in its fields, and
 * attaches the back button's click to onViewClicked. unbind reverses this once.
 */
package com.zenbetec.ageny.about_store.device_allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DeviceEnterChooseActivity_ViewBinding implements Unbinder {
  private DeviceEnterChooseActivity target;

  private View backView;

  @UiThread
  public DeviceEnterChooseActivity_ViewBinding(DeviceEnterChooseActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceEnterChooseActivity_ViewBinding(final DeviceEnterChooseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an error naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.enterList = Utils.findRequiredViewAsType(source, R.id.enter_list, "field 'enterList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can detach the listener.
    backView = view;
    // A debouncing listener drops taps that come in right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEnterChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.title = null;
    target.enterList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
