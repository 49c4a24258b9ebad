/*
 * Wires MyBankCardActivity's fields to views under a given root. Ten fields are looked up by
 * resource id and type-checked. Three of them (back, btAlterinfo, btAddbank) also get debounced
 * click listeners that all forward to onViewClicked. Every lookup is required, so the layout must
 * already be set when the constructor runs. unbind reverses this work by nulling the fields,
 * detaching the listeners and clearing its own target, and it may run only once.
 */
package com.zenbetec.ageny.mybankcard;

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
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View backView;
  private View btAlterinfoView;
  private View btAddbankView;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so onViewClicked must tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.banktype = Utils.findRequiredViewAsType(source, R.id.banktype, "field 'banktype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_alterinfo, "field 'btAlterinfo' and method 'onViewClicked'");
    target.btAlterinfo = Utils.castView(view, R.id.bt_alterinfo, "field 'btAlterinfo'", TextView.class);
    btAlterinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankid = Utils.findRequiredViewAsType(source, R.id.bankid, "field 'bankid'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    view = Utils.findRequiredView(source, R.id.bt_addbank, "field 'btAddbank' and method 'onViewClicked'");
    target.btAddbank = Utils.castView(view, R.id.bt_addbank, "field 'btAddbank'", LinearLayout.class);
    btAddbankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAddbank = Utils.findRequiredViewAsType(source, R.id.view_addbank, "field 'viewAddbank'", LinearLayout.class);
    target.viewBank = Utils.findRequiredViewAsType(source, R.id.view_bank, "field 'viewBank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    // target is cleared below, so a second unbind fails here instead of touching the nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.banktype = null;
    target.btAlterinfo = null;
    target.bankid = null;
    target.name = null;
    target.tel = null;
    target.otherview = null;
    target.btAddbank = null;
    target.viewAddbank = null;
    target.viewBank = null;

    // Removing the listeners drops the anonymous classes that hold a reference back to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    btAlterinfoView.setOnClickListener(null);
    btAlterinfoView = null;
    btAddbankView.setOnClickListener(null);
    btAddbankView = null;
  }
}
