/*
 * Connects DetailsOrderActivity to its inflated layout for ButterKnife. The constructor looks up
 * every annotated view by id, checks its type and stores it in the activity's field. It also gives
 * back, tv_id and tv_payid click listeners that forward to onViewClicked. Those three views are
 * kept here as well, so that unbind, which may run only once, can detach their listeners and null
 * every field, letting the activity's views be released.
 */
package com.zenbetec.ageny.details.details_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DetailsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private DetailsOrderActivity target;

  /**
   * Kept only so unbind can remove the listener that the constructor set.
   */
  private View backClickView;

  private View tvIdClickView;

  private View tvPayidClickView;

  @UiThread
  public DetailsOrderActivity_ViewBinding(DetailsOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOrderActivity_ViewBinding(final DetailsOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // under source; castView likewise fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap runs onViewClicked once; p0 is the tapped view, whose id onViewClicked
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", TextView.class);
    tvIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payid, "field 'tvPayid' and method 'onViewClicked'");
    target.tvPayid = Utils.castView(view, R.id.tv_payid, "field 'tvPayid'", TextView.class);
    tvPayidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvLendAddress = Utils.findRequiredViewAsType(source, R.id.tv_lend_address, "field 'tvLendAddress'", TextView.class);
    target.tvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_return_address, "field 'tvReturnAddress'", TextView.class);
    target.tvLendName = Utils.findRequiredViewAsType(source, R.id.tv_lend_name, "field 'tvLendName'", TextView.class);
    target.tvReturnName = Utils.findRequiredViewAsType(source, R.id.tv_return_name, "field 'tvReturnName'", TextView.class);
    target.tvLendDeviceid = Utils.findRequiredViewAsType(source, R.id.tv_lend_deviceid, "field 'tvLendDeviceid'", TextView.class);
    target.tvReturnDeviceid = Utils.findRequiredViewAsType(source, R.id.tv_return_deviceid, "field 'tvReturnDeviceid'", TextView.class);
    target.tvLendHouseid = Utils.findRequiredViewAsType(source, R.id.tv_lend_houseid, "field 'tvLendHouseid'", TextView.class);
    target.tvReturnHouseid = Utils.findRequiredViewAsType(source, R.id.tv_return_houseid, "field 'tvReturnHouseid'", TextView.class);
    target.tvChargerId = Utils.findRequiredViewAsType(source, R.id.tv_charger_id, "field 'tvChargerId'", TextView.class);
    target.viewChargerId = Utils.findRequiredViewAsType(source, R.id.view_charger_id, "field 'viewChargerId'", LinearLayout.class);
    target.tvLendDuration = Utils.findRequiredViewAsType(source, R.id.tv_lend_duration, "field 'tvLendDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.viewShareMoney = Utils.findRequiredViewAsType(source, R.id.view_share_money, "field 'viewShareMoney'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.viewPayTime = Utils.findRequiredViewAsType(source, R.id.view_pay_time, "field 'viewPayTime'", LinearLayout.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'tvTimeOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second call sees null and
    // throws instead of clearing the activity again.
    DetailsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvId = null;
    target.tvState = null;
    target.tvPayid = null;
    target.tvLendTime = null;
    target.tvReturnTime = null;
    target.tvLendAddress = null;
    target.tvReturnAddress = null;
    target.tvLendName = null;
    target.tvReturnName = null;
    target.tvLendDeviceid = null;
    target.tvReturnDeviceid = null;
    target.tvLendHouseid = null;
    target.tvReturnHouseid = null;
    target.tvChargerId = null;
    target.viewChargerId = null;
    target.tvLendDuration = null;
    target.tvPrice = null;
    target.viewShareMoney = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.viewPayTime = null;
    target.tvTimeOut = null;

    // Listeners are removed through the stored views rather than the target fields, which were
    // nulled just above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvIdClickView.setOnClickListener(null);
    tvIdClickView = null;
    tvPayidClickView.setOnClickListener(null);
    tvPayidClickView = null;
  }
}
