/*
 * Connects StaffManageActivity's view fields and clicks to its layout. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each
 * required view, stores it on the activity, and sends clicks on the back and add-staff views to
 * onViewClicked. unbind may run once; it nulls those fields and removes both listeners.
 */
package com.zenbetec.ageny.staff_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131296315;

  /**
   * Keeps the add-staff view for the same reason.
   */
  private View view2131296336;

  @UiThread
  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls onViewClicked once; both views share that handler, so it must tell them apart by
    // the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_addstaff, "field 'btAddstaff' and method 'onViewClicked'");
    target.btAddstaff = Utils.castView(view, R.id.bt_addstaff, "field 'btAddstaff'", LinearLayout.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManageActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.btAddstaff = null;
    target.otherView = null;
    target.refreshLayout = null;

    // The listeners hold the activity through target, so leaving them set would keep the activity
    // reachable from these views.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
