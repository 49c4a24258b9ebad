/*
 * Binds BatchFragment's coil row from the given root view and sends its clicks to onViewClicked;
 * unbind clears the field and detaches the listener.
 */
package com.zenbetec.ageny.deploy_tab.fragment.batch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class BatchFragment_ViewBinding implements Unbinder {
  private BatchFragment target;

  private View layoutCoilView;

  @UiThread
  public BatchFragment_ViewBinding(final BatchFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks layout_coil, with the field and the method named in the message.
    view = Utils.findRequiredView(source, R.id.layout_coil, "field 'layoutCoil' and method 'onViewClicked'");
    target.layoutCoil = Utils.castView(view, R.id.layout_coil, "field 'layoutCoil'", RelativeLayout.class);
    layoutCoilView = view;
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
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCoil = null;

    // The listener is removed through the kept view reference, since the fragment's field was
    // already cleared above.
    layoutCoilView.setOnClickListener(null);
    layoutCoilView = null;
  }
}
