/*
 * Connects DepositManageActivity's annotated fields to the views of its layout and forwards
 * clicks. The constructor looks up each view by id, casts it to the field's type and stores it in
 * the target. The four clickable views (back, bt_addbank, bt_record and bt_sure) also get a
 * listener that calls onViewClicked, and are kept in fields of this class. unbind reverses this:
 * it nulls every bound field on the activity, removes the four listeners, and can run only once.
 */
package com.zenbetec.ageny.deposit_manage;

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

public class DepositManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here means the bindings were already released.
   */
  private DepositManageActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View backView;

  private View btAddbankView;

  private View btRecordView;

  private View btSureView;

  @UiThread
  public DepositManageActivity_ViewBinding(DepositManageActivity target) {
    // Without an explicit root, views are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositManageActivity_ViewBinding(final DepositManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the missing-view error reports, so a layout without this id
    // fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
    target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
    target.tvDepositingMoney = Utils.findRequiredViewAsType(source, R.id.tv_depositing_money, "field 'tvDepositingMoney'", TextView.class);
    target.banktype = Utils.findRequiredViewAsType(source, R.id.banktype, "field 'banktype'", TextView.class);
    // updatebank is bound without a listener; its click handler is set in the activity's initView.
    target.updatebank = Utils.findRequiredViewAsType(source, R.id.updatebank, "field 'updatebank'", RelativeLayout.class);
    target.bankid = Utils.findRequiredViewAsType(source, R.id.bankid, "field 'bankid'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.card_num = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'card_num'", TextView.class);
    target.viewBank = Utils.findRequiredViewAsType(source, R.id.view_bank, "field 'viewBank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_addbank, "field 'btAddbank' and method 'onViewClicked'");
    target.btAddbank = Utils.castView(view, R.id.bt_addbank, "field 'btAddbank'", TextView.class);
    btAddbankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAddbank = Utils.findRequiredViewAsType(source, R.id.view_addbank, "field 'viewAddbank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_record, "field 'btRecord' and method 'onViewClicked'");
    target.btRecord = Utils.castView(view, R.id.bt_record, "field 'btRecord'", TextView.class);
    btRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // otherview is the state layout that the activity switches between loading, content and retry
    // views.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvAllMoney = null;
    target.tvUserMoney = null;
    target.tvDepositMoney = null;
    target.tvDepositingMoney = null;
    target.banktype = null;
    target.updatebank = null;
    target.bankid = null;
    target.name = null;
    target.tel = null;
    target.card_num = null;
    target.viewBank = null;
    target.btAddbank = null;
    target.viewAddbank = null;
    target.btRecord = null;
    target.btSure = null;
    target.otherview = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listeners, which capture target.
    backView.setOnClickListener(null);
    backView = null;
    btAddbankView.setOnClickListener(null);
    btAddbankView = null;
    btRecordView.setOnClickListener(null);
    btRecordView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
