/*
 * Wires DetailsOrderLineActivity's view fields to views in its layout, sends clicks on back and
 * tv_id to onViewClicked, and undoes all of it in unbind. The one-argument constructor searches
 * from the window's decor view. The two-argument constructor looks up each id through Utils, which
 * fails if a required view is missing or of the wrong type. The two clickable views are also held
 * here, so unbind can detach their listeners after the target's fields are cleared.
 */
package com.zenbetec.ageny.details.details_order_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DetailsOrderLineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  private DetailsOrderLineActivity target;

  /**
   * Kept separately because unbind nulls target.back before it removes this view's listener.
   */
  private View backView;

  private View tvIdView;

  @UiThread
  public DetailsOrderLineActivity_ViewBinding(DetailsOrderLineActivity target) {
    // The decor view is the root of the activity's window, so every id in its content can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOrderLineActivity_ViewBinding(final DetailsOrderLineActivity target, View source) {
    this.target = target;

    View view;
    // An untyped lookup followed by castView, because the plain View is also needed to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The clicked view is passed on, so onViewClicked can tell back and tv_id apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", TextView.class);
    tvIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener, so a single typed lookup per id is enough.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
    target.tvLendAddress = Utils.findRequiredViewAsType(source, R.id.tv_lend_address, "field 'tvLendAddress'", TextView.class);
    target.tvLendName = Utils.findRequiredViewAsType(source, R.id.tv_lend_name, "field 'tvLendName'", TextView.class);
    target.tvLendDeviceid = Utils.findRequiredViewAsType(source, R.id.tv_lend_deviceid, "field 'tvLendDeviceid'", TextView.class);
    target.combo = Utils.findRequiredViewAsType(source, R.id.combo, "field 'combo'", TextView.class);
    target.comboDuring = Utils.findRequiredViewAsType(source, R.id.combo_during, "field 'comboDuring'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsOrderLineActivity target = this.target;
    // Allows exactly one unbind per binding; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.tvId = null;
    target.tvState = null;
    target.tvLendTime = null;
    target.tvLendAddress = null;
    target.tvLendName = null;
    target.tvLendDeviceid = null;
    target.combo = null;
    target.comboDuring = null;
    target.tvPayMoney = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Detaching the listeners stops these views from calling back into the activity once it is
    // unbound.
    backView.setOnClickListener(null);
    backView = null;
    tvIdView.setOnClickListener(null);
    tvIdView = null;
  }
}
