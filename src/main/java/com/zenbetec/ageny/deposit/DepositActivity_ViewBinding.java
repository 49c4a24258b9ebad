/*
 * Connects DepositActivity to its layout. It finds each view by id, assigns it to the activity's
 * fields, and sends clicks on back, confirm, agreement and withdraw-all to onViewClicked through
 * debouncing listeners. The four clickable views are also kept here so that unbind can remove
 * their listeners after clearing the activity fields. Either constructor binds once, and unbind
 * may run only once.
 */
package com.zenbetec.ageny.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as released.
   */
  private DepositActivity target;

  /**
   * Together with the next three fields, these are the views that have listeners, kept only so
   * that unbind can detach them.
   */
  private View backView;

  private View btSureView;

  private View argumentView;

  private View depositAllView;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // Uses the window's decor view as the search root, so every bound id must sit somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so removing any of these views from
    // activity_deposit fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Each clickable view forwards to the same onViewClicked, which tells them apart by view id;
    // debouncing drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and type-checked; nothing here refers back
    // to them later.
    target.banktype = Utils.findRequiredViewAsType(source, R.id.banktype, "field 'banktype'", TextView.class);
    target.bankid = Utils.findRequiredViewAsType(source, R.id.bankid, "field 'bankid'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.card_num = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'card_num'", TextView.class);
    target.viewBank = Utils.findRequiredViewAsType(source, R.id.view_bank, "field 'viewBank'", LinearLayout.class);
    target.txTixianYuan = Utils.findRequiredViewAsType(source, R.id.tx_tixian_yuan, "field 'txTixianYuan'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceMoney = Utils.findRequiredViewAsType(source, R.id.service_money, "field 'serviceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.argument, "field 'argument' and method 'onViewClicked'");
    target.argument = Utils.castView(view, R.id.argument, "field 'argument'", TextView.class);
    argumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceMoneyPercent = Utils.findRequiredViewAsType(source, R.id.service_money_percent, "field 'serviceMoneyPercent'", TextView.class);
    target.tvusableMoney = Utils.findRequiredViewAsType(source, R.id.usableMoney, "field 'tvusableMoney'", TextView.class);
    target.realMoney = Utils.findRequiredViewAsType(source, R.id.real_money, "field 'realMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_all, "field 'depositAll' and method 'onViewClicked'");
    target.depositAll = Utils.castView(view, R.id.deposit_all, "field 'depositAll'", TextView.class);
    depositAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.updateBank = Utils.findRequiredViewAsType(source, R.id.updatebank, "field 'updateBank'", RelativeLayout.class);
    // The checkbox is bound only as a field; the activity reads its checked state when confirm is
    // tapped.
    target.itemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'itemCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen bound fields are nulled, so the activity no longer holds its views after
    // unbind.
    target.back = null;
    target.banktype = null;
    target.bankid = null;
    target.name = null;
    target.tel = null;
    target.card_num = null;
    target.viewBank = null;
    target.txTixianYuan = null;
    target.etMoney = null;
    target.btSure = null;
    target.serviceMoney = null;
    target.argument = null;
    target.serviceMoneyPercent = null;
    target.tvusableMoney = null;
    target.realMoney = null;
    target.depositAll = null;
    target.otherView = null;
    target.updateBank = null;
    target.itemCb = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener that captured target.
    backView.setOnClickListener(null);
    backView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    argumentView.setOnClickListener(null);
    argumentView = null;
    depositAllView.setOnClickListener(null);
    depositAllView = null;
  }
}
