/*
 * Connects MyPackActivity's bound fields and its onViewClicked handler to the views of its layout,
 * under ButterKnife's Unbinder contract. The constructor finds each required view by id and
 * assigns it to the activity field. For the back, device-lose and filter views it also sets a
 * click listener that forwards to onViewClicked. unbind reverses this by clearing the activity
 * fields, removing the three listeners and dropping its own references, and it may run only once.
 */
package com.zenbetec.ageny.mypack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class MyPackActivity_ViewBinding implements Unbinder {
  private MyPackActivity target;

  private View backView;
  private View btDeviceLoseView;
  private View btFilterView;

  @UiThread
  public MyPackActivity_ViewBinding(MyPackActivity target) {
    // With only the activity given, the window's decor view is the root that is searched, so the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPackActivity_ViewBinding(final MyPackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // The raw view is kept so that unbind can remove its click listener later.
    backView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views have no click handler, so each is found and cast in one step and no extra
    // reference is kept.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_device_lose, "field 'btDeviceLose' and method 'onViewClicked'");
    target.btDeviceLose = Utils.castView(view, R.id.bt_device_lose, "field 'btDeviceLose'", TextView.class);
    btDeviceLoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
    target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
    btFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPackActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.otherview = null;
    target.refresh = null;
    target.btDeviceLose = null;
    target.btFilter = null;

    // Removing the listeners lets the views stop holding the activity through the anonymous
    // listeners, which capture target.
    backView.setOnClickListener(null);
    backView = null;
    btDeviceLoseView.setOnClickListener(null);
    btDeviceLoseView = null;
    btFilterView.setOnClickListener(null);
    btFilterView = null;
  }
}
