/*
 * Connects BatchFragment's fields to views in the inflated layout and sends taps on the coil row
 * to onViewClicked. The constructor looks up each required view. unbind reverses every assignment,
 * removes the listener and may run only once.
 */
package com.zenbetec.ageny.device_back_tab.batch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class BatchFragment_ViewBinding implements Unbinder {
  private BatchFragment target;

  /**
   * Held separately so that unbind can still detach the click listener after the target's field
   * has been cleared.
   */
  private View layoutCoilClick;

  @UiThread
  public BatchFragment_ViewBinding(final BatchFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_coil, "field 'layoutCoil' and method 'onViewClicked'");
    target.layoutCoil = Utils.castView(view, R.id.layout_coil, "field 'layoutCoil'", RelativeLayout.class);
    layoutCoilClick = view;
    // The debouncing listener drops repeat taps that arrive before the next frame, so a quick
    // burst of taps opens the recovery screen once.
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
    BatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutCoil = null;

    layoutCoilClick.setOnClickListener(null);
    layoutCoilClick = null;
  }
}
