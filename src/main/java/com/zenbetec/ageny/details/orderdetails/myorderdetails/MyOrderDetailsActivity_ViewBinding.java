/*
 * Connects MyOrderDetailsActivity to its layout by looking up each view by id, storing it in the
 * activity's fields, and sending back-button clicks to onViewClicked. The two-argument constructor
 * does all the lookups. The one-argument constructor searches the activity's whole window, so the
 * layout must be set before it runs. unbind reverses the work and may be called only once per
 * binding, because the target reference doubles as the "still bound" flag.
 */
package com.zenbetec.ageny.details.orderdetails.myorderdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is how a second unbind call is
   * detected.
   */
  private MyOrderDetailsActivity target;

  /**
   * Holds the back view apart from target.back, so unbind can still remove its click listener
   * after the activity field has been cleared.
   */
  private View backView;

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(final MyOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.back is absent from source. The description string is only used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Checks that the view really is a RelativeLayout before storing it, so a layout holding
    // another widget type fails here rather than later.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops repeat taps that arrive while one click is still pending, so
    // onViewClicked is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds and casts the view. A missing id or a non-TextView aborts the whole
    // binding with an exception, so every id below must exist in the layout.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.orderstate = Utils.findRequiredViewAsType(source, R.id.orderstate, "field 'orderstate'", TextView.class);
    target.earn = Utils.findRequiredViewAsType(source, R.id.earn, "field 'earn'", TextView.class);
    target.rentname = Utils.findRequiredViewAsType(source, R.id.rentname, "field 'rentname'", TextView.class);
    target.returnname = Utils.findRequiredViewAsType(source, R.id.returnname, "field 'returnname'", TextView.class);
    target.renttime = Utils.findRequiredViewAsType(source, R.id.renttime, "field 'renttime'", TextView.class);
    target.returntime = Utils.findRequiredViewAsType(source, R.id.returntime, "field 'returntime'", TextView.class);
    target.rentadress = Utils.findRequiredViewAsType(source, R.id.rentadress, "field 'rentadress'", TextView.class);
    target.returnadress = Utils.findRequiredViewAsType(source, R.id.returnadress, "field 'returnadress'", TextView.class);
    target.rentdeviceId = Utils.findRequiredViewAsType(source, R.id.rentdeviceId, "field 'rentdeviceId'", TextView.class);
    target.returndeviceId = Utils.findRequiredViewAsType(source, R.id.returndeviceId, "field 'returndeviceId'", TextView.class);
    target.rentduration = Utils.findRequiredViewAsType(source, R.id.rentduration, "field 'rentduration'", TextView.class);
    target.rentmoney = Utils.findRequiredViewAsType(source, R.id.rentmoney, "field 'rentmoney'", TextView.class);
    target.discounts = Utils.findRequiredViewAsType(source, R.id.discounts, "field 'discounts'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.creattime = Utils.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    // The id is all lower case while the field is camel case. Renaming either side means changing
    // this line.
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    // Stops a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity holding on to views it no longer shows. It also
    // makes any later use of them fail fast with a null reference.
    target.back = null;
    target.orderId = null;
    target.orderstate = null;
    target.earn = null;
    target.rentname = null;
    target.returnname = null;
    target.renttime = null;
    target.returntime = null;
    target.rentadress = null;
    target.returnadress = null;
    target.rentdeviceId = null;
    target.returndeviceId = null;
    target.rentduration = null;
    target.rentmoney = null;
    target.discounts = null;
    target.pay = null;
    target.creattime = null;
    target.paytime = null;
    target.otherView = null;

    // The anonymous listener captures target, so it must be detached for the activity to stop
    // being referenced from the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
