/*
 * Connects LowerOrderDetailsActivity's view fields to the widgets in its layout, wires the back
 * control's click to onViewClicked, and undoes all of it on unbind. The constructor looks up each
 * id under a source view, casts the widget to the field's type and stores it on the activity.
 * unbind nulls those fields and drops the click listener. Butter Knife's Utils helpers throw if a
 * required id is absent or has the wrong type, so the layout and the fields must stay in step.
 */
package com.zenbetec.ageny.details.orderdetails.lowerorderdetails;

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

public class LowerOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private LowerOrderDetailsActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the activity's field has
   * been nulled.
   */
  private View view7f09003b;

  @UiThread
  public LowerOrderDetailsActivity_ViewBinding(LowerOrderDetailsActivity target) {
    // Binds against the window's decor view, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerOrderDetailsActivity_ViewBinding(final LowerOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view7f09003b = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining field is found and cast in one step, so a wrong widget type in the layout
    // fails here rather than at first use.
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
    target.zhishuname = Utils.findRequiredViewAsType(source, R.id.zhishuname, "field 'zhishuname'", TextView.class);
    target.zhishutel = Utils.findRequiredViewAsType(source, R.id.zhishutel, "field 'zhishutel'", TextView.class);
    target.suoshuname = Utils.findRequiredViewAsType(source, R.id.suoshuname, "field 'suoshuname'", TextView.class);
    target.suoshulevel = Utils.findRequiredViewAsType(source, R.id.suoshulevel, "field 'suoshulevel'", TextView.class);
    target.rentduration = Utils.findRequiredViewAsType(source, R.id.rentduration, "field 'rentduration'", TextView.class);
    target.rentmoney = Utils.findRequiredViewAsType(source, R.id.rentmoney, "field 'rentmoney'", TextView.class);
    target.discounts = Utils.findRequiredViewAsType(source, R.id.discounts, "field 'discounts'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.creattime = Utils.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    // The field is otherView but the layout id is otherview; the description names the field.
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerOrderDetailsActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.zhishuname = null;
    target.zhishutel = null;
    target.suoshuname = null;
    target.suoshulevel = null;
    target.rentduration = null;
    target.rentmoney = null;
    target.discounts = null;
    target.pay = null;
    target.creattime = null;
    target.paytime = null;
    target.otherView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
  }
}
