/*
 * Binds the views of PersonCenterActivity's layout to the activity's fields and routes their
 * clicks. The two-argument constructor looks up each id under the source view, casts it to the
 * field's type and assigns it. For each clickable row it also installs a debouncing listener that
 * forwards to target.onViewClicked. Clickable views are also held in this object's own fields,
 * because unbind still needs them after the activity's fields are cleared. The ids must already be
 * in the view hierarchy when binding runs, and unbind works once only.
 */
package com.zenbetec.ageny.person_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private PersonCenterActivity target;

  /**
   * One field per clickable view, each holding the view so unbind can detach its listener even
   * though the activity's matching field has been nulled by then.
   */
  private View backView;

  private View layoutScanItView;

  private View layoutBillsView;

  private View layoutMyMerchantView;

  private View layoutMypackView;

  private View layoutMybillsView;

  private View layoutFreezeView;

  private View layoutDepositmanageView;

  private View layoutApplyWarehouseView;

  private View layoutBackWarehouseView;

  private View layoutApplySuperiorView;

  private View layoutBackSuperiorView;

  private View layoutOfflineView;

  private View layoutMyInitiateView;

  private View layoutMyReviewView;

  private View layoutStaffmanageView;

  private View layoutTaskcenterView;

  private View btLoginoutView;

  @UiThread
  public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
    // Uses the window's decor view as the search root, so it finds anything set through
    // setContentView; it must run after the layout is in place, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    // view is reused for every lookup: each block assigns it, copies it into the activity's field
    // and into this object's field, then sets a listener on it.
    View view;
    // ButterKnife's Utils.findRequiredView throws IllegalStateException quoting this description
    // when the id is not found, so a renamed or removed id in the layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the type; back has to be a RelativeLayout in the layout, or binding fails
    // with a message naming the field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come before its re-enable post
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the activity has
        // to tell the rows apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan_it, "field 'layoutScanIt' and method 'onViewClicked'");
    // layoutScanIt, layoutBills, layoutMyMerchant and layoutMypack are cast to LinearLayout, while
    // the rows from layoutMybills onward are RelativeLayout; changing a row's element type in the
    // layout needs the field type changed too.
    target.layoutScanIt = Utils.castView(view, R.id.layout_scan_it, "field 'layoutScanIt'", LinearLayout.class);
    layoutScanItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bills, "field 'layoutBills' and method 'onViewClicked'");
    target.layoutBills = Utils.castView(view, R.id.layout_bills, "field 'layoutBills'", LinearLayout.class);
    layoutBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_merchant, "field 'layoutMyMerchant' and method 'onViewClicked'");
    target.layoutMyMerchant = Utils.castView(view, R.id.layout_my_merchant, "field 'layoutMyMerchant'", LinearLayout.class);
    layoutMyMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mypack, "field 'layoutMypack' and method 'onViewClicked'");
    target.layoutMypack = Utils.castView(view, R.id.layout_mypack, "field 'layoutMypack'", LinearLayout.class);
    layoutMypackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mybills, "field 'layoutMybills' and method 'onViewClicked'");
    // From here the rows are RelativeLayout, so the layout and the field declaration have to agree
    // on this type for the cast to pass.
    target.layoutMybills = Utils.castView(view, R.id.layout_mybills, "field 'layoutMybills'", RelativeLayout.class);
    layoutMybillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_freeze, "field 'layoutFreeze' and method 'onViewClicked'");
    target.layoutFreeze = Utils.castView(view, R.id.layout_freeze, "field 'layoutFreeze'", RelativeLayout.class);
    layoutFreezeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_depositmanage, "field 'layoutDepositmanage' and method 'onViewClicked'");
    target.layoutDepositmanage = Utils.castView(view, R.id.layout_depositmanage, "field 'layoutDepositmanage'", RelativeLayout.class);
    layoutDepositmanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apply_warehouse, "field 'layoutApplyWarehouse' and method 'onViewClicked'");
    target.layoutApplyWarehouse = Utils.castView(view, R.id.layout_apply_warehouse, "field 'layoutApplyWarehouse'", RelativeLayout.class);
    layoutApplyWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back_warehouse, "field 'layoutBackWarehouse' and method 'onViewClicked'");
    target.layoutBackWarehouse = Utils.castView(view, R.id.layout_back_warehouse, "field 'layoutBackWarehouse'", RelativeLayout.class);
    layoutBackWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apply_superior, "field 'layoutApplySuperior' and method 'onViewClicked'");
    target.layoutApplySuperior = Utils.castView(view, R.id.layout_apply_superior, "field 'layoutApplySuperior'", RelativeLayout.class);
    layoutApplySuperiorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back_superior, "field 'layoutBackSuperior' and method 'onViewClicked'");
    target.layoutBackSuperior = Utils.castView(view, R.id.layout_back_superior, "field 'layoutBackSuperior'", RelativeLayout.class);
    layoutBackSuperiorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_offline, "field 'layoutOffline' and method 'onViewClicked'");
    target.layoutOffline = Utils.castView(view, R.id.layout_offline, "field 'layoutOffline'", RelativeLayout.class);
    layoutOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFaNum has no click handling, so only the activity field is set and no reference is kept
    // here for unbind.
    target.tvFaNum = Utils.findRequiredViewAsType(source, R.id.tv_fa_num, "field 'tvFaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_initiate, "field 'layoutMyInitiate' and method 'onViewClicked'");
    target.layoutMyInitiate = Utils.castView(view, R.id.layout_my_initiate, "field 'layoutMyInitiate'", RelativeLayout.class);
    layoutMyInitiateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvShenNum, like tvFaNum, sits between clickable rows but is bound only as a field.
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_review, "field 'layoutMyReview' and method 'onViewClicked'");
    target.layoutMyReview = Utils.castView(view, R.id.layout_my_review, "field 'layoutMyReview'", RelativeLayout.class);
    layoutMyReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_staffmanage, "field 'layoutStaffmanage' and method 'onViewClicked'");
    target.layoutStaffmanage = Utils.castView(view, R.id.layout_staffmanage, "field 'layoutStaffmanage'", RelativeLayout.class);
    layoutStaffmanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_taskcenter, "field 'layoutTaskcenter' and method 'onViewClicked'");
    target.layoutTaskcenter = Utils.castView(view, R.id.layout_taskcenter, "field 'layoutTaskcenter'", RelativeLayout.class);
    layoutTaskcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'btLoginout' and method 'onViewClicked'");
    // The logout control is a TextView, yet it is wired to the same onViewClicked as the rows.
    target.btLoginout = Utils.castView(view, R.id.bt_loginout, "field 'btLoginout'", TextView.class);
    btLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handling; findRequiredViewAsType does the lookup and the
    // cast in one step and fails the same way when the id is missing or the type differs.
    target.userlevel = Utils.findRequiredViewAsType(source, R.id.userlevel, "field 'userlevel'", TextView.class);
    target.userscale = Utils.findRequiredViewAsType(source, R.id.userscale, "field 'userscale'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    target.usertel = Utils.findRequiredViewAsType(source, R.id.usertel, "field 'usertel'", TextView.class);
    // The id is usertype while the field is usertypes; this line joins them, so renaming either
    // side needs this line changed as well.
    target.usertypes = Utils.findRequiredViewAsType(source, R.id.usertype, "field 'usertypes'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared through it after this.target
    // is nulled.
    PersonCenterActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views while the activity
    // object itself lives on.
    target.back = null;
    target.layoutScanIt = null;
    target.layoutBills = null;
    target.layoutMyMerchant = null;
    target.layoutMypack = null;
    target.layoutMybills = null;
    target.layoutFreeze = null;
    target.layoutDepositmanage = null;
    target.layoutApplyWarehouse = null;
    target.layoutBackWarehouse = null;
    target.layoutApplySuperior = null;
    target.layoutBackSuperior = null;
    target.layoutOffline = null;
    target.tvFaNum = null;
    target.layoutMyInitiate = null;
    target.tvShenNum = null;
    target.layoutMyReview = null;
    target.layoutStaffmanage = null;
    target.layoutTaskcenter = null;
    target.btLoginout = null;
    target.userlevel = null;
    target.userscale = null;
    target.username = null;
    target.userid = null;
    target.usertel = null;
    target.usertypes = null;
    target.otherView = null;
    target.refresh = null;

    // Listeners are removed through the references kept here, since the activity's fields were
    // cleared above; each reference is then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    layoutScanItView.setOnClickListener(null);
    layoutScanItView = null;
    layoutBillsView.setOnClickListener(null);
    layoutBillsView = null;
    layoutMyMerchantView.setOnClickListener(null);
    layoutMyMerchantView = null;
    layoutMypackView.setOnClickListener(null);
    layoutMypackView = null;
    layoutMybillsView.setOnClickListener(null);
    layoutMybillsView = null;
    layoutFreezeView.setOnClickListener(null);
    layoutFreezeView = null;
    layoutDepositmanageView.setOnClickListener(null);
    layoutDepositmanageView = null;
    layoutApplyWarehouseView.setOnClickListener(null);
    layoutApplyWarehouseView = null;
    layoutBackWarehouseView.setOnClickListener(null);
    layoutBackWarehouseView = null;
    layoutApplySuperiorView.setOnClickListener(null);
    layoutApplySuperiorView = null;
    layoutBackSuperiorView.setOnClickListener(null);
    layoutBackSuperiorView = null;
    layoutOfflineView.setOnClickListener(null);
    layoutOfflineView = null;
    layoutMyInitiateView.setOnClickListener(null);
    layoutMyInitiateView = null;
    layoutMyReviewView.setOnClickListener(null);
    layoutMyReviewView = null;
    layoutStaffmanageView.setOnClickListener(null);
    layoutStaffmanageView = null;
    layoutTaskcenterView.setOnClickListener(null);
    layoutTaskcenterView = null;
    btLoginoutView.setOnClickListener(null);
    btLoginoutView = null;
  }
}
