/*
 * Binds DecisionDataActivity's annotated fields to views in a layout, connects the back view's
 * clicks to onViewClicked, and clears all of it in unbind. The one-argument constructor searches
 * the window's decor view; the two-argument one does the lookups, and Utils throws if a required
 * view is missing or has the wrong type. The back view is kept in view2131296315 so unbind can
 * remove its listener.
 */
package com.zenbetec.ageny.decision_data;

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

public class DecisionDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private DecisionDataActivity target;

  private View view2131296315;

  @UiThread
  public DecisionDataActivity_ViewBinding(DecisionDataActivity target) {
    // The decor view is used as the search root so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecisionDataActivity_ViewBinding(final DecisionDataActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name is used only in the exception message when the view is missing or of
    // another type.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    target.tvTodayMomey = Utils.findRequiredViewAsType(source, R.id.tv_today_momey, "field 'tvTodayMomey'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvMonthMomey = Utils.findRequiredViewAsType(source, R.id.tv_month_momey, "field 'tvMonthMomey'", TextView.class);
    target.tvMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_month_order, "field 'tvMonthOrder'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    // The back view needs both a field and a click handler, so it is looked up once as a plain
    // View, cast for the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // The debouncing listener ignores rapid repeated taps, so onViewClicked does not run twice for
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecisionDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.tvAllMoney = null;
    target.tvAllOrder = null;
    target.tvTodayMomey = null;
    target.tvTodayOrder = null;
    target.tvMonthMomey = null;
    target.tvMonthOrder = null;
    target.tvOnline = null;
    target.tvOffline = null;
    target.back = null;
    target.otherview = null;

    // Removing the listener drops the click handler's reference to the activity through target.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
