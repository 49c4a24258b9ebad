/*
 * Connects LWtoDeviceActivity's fields to the back, confirm, scan, list and state views of its
 * layout. Clicks on the three buttons all go to one onViewClicked, which tells them apart by view
 * id. The constructor finds each required view under the root, casts it and stores it on the
 * activity. unbind clears those fields and the click listeners, and throws if it is called a
 * second time.
 */
package com.zenbetec.ageny.lwtodevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class LWtoDeviceActivity_ViewBinding implements Unbinder {
  private LWtoDeviceActivity target;

  private View backView;

  private View btSureView;

  private View btSaoView;

  @UiThread
  public LWtoDeviceActivity_ViewBinding(LWtoDeviceActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LWtoDeviceActivity_ViewBinding(final LWtoDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the three listeners passes the clicked view on, so the switch on getId in
        // onViewClicked chooses the action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and state views get only a typed lookup, with no listener.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_sao, "field 'btSao' and method 'onViewClicked'");
    target.btSao = Utils.castView(view, R.id.bt_sao, "field 'btSao'", TextView.class);
    btSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LWtoDeviceActivity target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btSure = null;
    target.recycler = null;
    target.btSao = null;
    target.otherview = null;

    // Listeners are removed through the stored views, because the activity fields were just set to
    // null.
    backView.setOnClickListener(null);
    backView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btSaoView.setOnClickListener(null);
    btSaoView = null;
  }
}
