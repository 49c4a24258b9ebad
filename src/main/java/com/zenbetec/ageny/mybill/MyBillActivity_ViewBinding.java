/*
 * Connects MyBillActivity's fields to views under a root. Eight fields are found by id and
 * type-checked. Four views (back, bill_star_date, bill_end_date, bill_screen) get debounced click
 * listeners forwarding to onViewClicked. bill_screen is bound only for its click and has no
 * activity field. unbind nulls the fields and detaches the listeners, and it throws if run twice.
 */
package com.zenbetec.ageny.mybill;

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

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  /**
   * Holds every clicked view, including bill_screen, which has no activity field, so unbind can
   * detach all four listeners.
   */
  private View backView;
  private View billStarDateView;
  private View billEndDateView;
  private View billScreenView;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // Searches the whole activity layout by starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    // The field refreshLayout is bound from id refresh; both names appear in the exception message
    // if the view is missing or of the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bill_star_date, "field 'billStarDate' and method 'onViewClicked'");
    target.billStarDate = Utils.castView(view, R.id.bill_star_date, "field 'billStarDate'", TextView.class);
    billStarDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_end_date, "field 'billEndDate' and method 'onViewClicked'");
    target.billEndDate = Utils.castView(view, R.id.bill_end_date, "field 'billEndDate'", TextView.class);
    billEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click method is bound for this id, so the view is found but never cast or assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.bill_screen, "method 'onViewClicked'");
    billScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onViewClicked with the other three clickable views, and p0 identifies which one
        // was tapped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // The check comes before target is cleared, so a repeated unbind fails instead of running on
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.tvAllMoney = null;
    target.tvOrderMoney = null;
    target.otherview = null;
    target.refreshLayout = null;
    target.billStarDate = null;
    target.billEndDate = null;

    backView.setOnClickListener(null);
    backView = null;
    billStarDateView.setOnClickListener(null);
    billStarDateView = null;
    billEndDateView.setOnClickListener(null);
    billEndDateView = null;
    // billScreenView is detached here too, although no activity field was ever set for it.
    billScreenView.setOnClickListener(null);
    billScreenView = null;
  }
}
