/*
 * Connects SingleFragment's four view fields to the inflated layout. Taps on the scan icon and on
 * the Next button both go to the same onViewClicked, which tells them apart by view id. unbind
 * clears the fields and both listeners, and it throws if called a second time.
 */
package com.zenbetec.ageny.device_back_tab.single;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class SingleFragment_ViewBinding implements Unbinder {
  private SingleFragment target;

  /**
   * Kept so that unbind can remove the listeners after the target's fields are set to null.
   */
  private View ivScanClick;
  private View btNextClick;

  @UiThread
  public SingleFragment_ViewBinding(final SingleFragment target, View source) {
    this.target = target;

    View view;
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so the handler's switch on its id picks the scan branch.
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextClick = view;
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
    SingleFragment target = this.target;
    // Setting target to null first makes a second unbind fail fast with IllegalStateException
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceCode = null;
    target.ivScan = null;
    target.tvHint = null;
    target.btNext = null;

    ivScanClick.setOnClickListener(null);
    ivScanClick = null;
    btNextClick.setOnClickListener(null);
    btNextClick = null;
  }
}
