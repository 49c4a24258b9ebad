/*
 * Connects SingleFragment to its layout. It finds the code field, the scan icon and the next
 * button by id and stores them in the fragment's fields. Both clickable views send their clicks to
 * onViewClicked through debouncing listeners. unbind reverses this exactly once.
 */
package com.zenbetec.ageny.deploy_tab.fragment.single;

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
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private SingleFragment target;

  /**
   * Held so that unbind can remove this view's click listener after the fragment fields are
   * cleared.
   */
  private View ivScanView;

  private View btNextView;

  @UiThread
  public SingleFragment_ViewBinding(final SingleFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout or the view has another type, so
    // the layout and these ids must stay in sync.
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, which keeps the permission request from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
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
    // A second call fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceCode = null;
    target.ivScan = null;
    target.btNext = null;

    // Removing the listeners lets the views drop their references to the fragment through the
    // anonymous listener.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
