/*
 * Binds the Mine_Fragment layout to the fragment's fields and wires its eight buttons to one click
 * handler. The constructor looks up each id in source and fails if a view is absent or of the
 * wrong type. It stores each view in the matching target field, and for buttons it attaches a
 * debouncing listener that calls target.onViewClicked with the clicked view. Button views are also
 * kept here so that unbind can detach their listeners. unbind may run once: it clears the target
 * fields, removes the listeners and drops every reference it holds.
 */
package com.zenbetec.ageny.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class Mine_Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that is how a second unbind is detected.
   */
  private Mine_Fragment target;

  /**
   * Button views are kept only so unbind can remove their click listeners. Display-only views are
   * not stored here.
   */
  private View btDeviceManageView;
  private View btDepositListView;
  private View btMyorderView;
  private View btPopupView;
  private View btSettingView;
  private View btNoticeView;
  private View btPowerManagerView;
  private View btBusinessView;

  /**
   * Runs on the UI thread. source must contain every id below, since each one is looked up as
   * required.
   */
  @UiThread
  public Mine_Fragment_ViewBinding(final Mine_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the text names the field and method
    // for that error. castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.bt_device_manage, "field 'btDeviceManage' and method 'onViewClicked'");
    target.btDeviceManage = Utils.castView(view, R.id.bt_device_manage, "field 'btDeviceManage'", RelativeLayout.class);
    btDeviceManageView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // removes it. All eight listeners call the same onViewClicked, and only the clicked view tells
    // the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_deposit_list, "field 'btDepositList' and method 'onViewClicked'");
    target.btDepositList = Utils.castView(view, R.id.bt_deposit_list, "field 'btDepositList'", RelativeLayout.class);
    btDepositListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_myorder, "field 'btMyorder' and method 'onViewClicked'");
    target.btMyorder = Utils.castView(view, R.id.bt_myorder, "field 'btMyorder'", RelativeLayout.class);
    btMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_popup, "field 'btPopup' and method 'onViewClicked'");
    target.btPopup = Utils.castView(view, R.id.bt_popup, "field 'btPopup'", RelativeLayout.class);
    btPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting, "field 'btSetting' and method 'onViewClicked'");
    target.btSetting = Utils.castView(view, R.id.bt_setting, "field 'btSetting'", RelativeLayout.class);
    btSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are bound in one step with findRequiredViewAsType. They get no listener,
    // so no separate reference is kept for them.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userlevel = Utils.findRequiredViewAsType(source, R.id.userlevel, "field 'userlevel'", TextView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    target.usertel = Utils.findRequiredViewAsType(source, R.id.usertel, "field 'usertel'", TextView.class);
    target.usertype = Utils.findRequiredViewAsType(source, R.id.usertype, "field 'usertype'", TextView.class);
    target.userscale = Utils.findRequiredViewAsType(source, R.id.userscale, "field 'userscale'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.weiDu = Utils.findRequiredViewAsType(source, R.id.weidu, "field 'weiDu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_notice, "field 'btNotice' and method 'onViewClicked'");
    target.btNotice = Utils.castView(view, R.id.bt_notice, "field 'btNotice'", RelativeLayout.class);
    btNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_power_manager, "field 'btPowerManager' and method 'onViewClicked'");
    target.btPowerManager = Utils.castView(view, R.id.bt_power_manager, "field 'btPowerManager'", RelativeLayout.class);
    btPowerManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_business, "field 'btBusiness' and method 'onViewClicked'");
    target.btBusiness = Utils.castView(view, R.id.bt_business, "field 'btBusiness'", RelativeLayout.class);
    btBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refresh container is bound last. If it is missing or not a PullToRefreshLayout, binding
    // aborts after every earlier field has already been set.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Fragment target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared through a local copy, so the fragment's fields below can still be
    // reached while this binding no longer holds it.
    this.target = null;

    // All seventeen bound fields are nulled so the fragment keeps no views after unbind.
    target.btDeviceManage = null;
    target.btDepositList = null;
    target.btMyorder = null;
    target.btPopup = null;
    target.btSetting = null;
    target.username = null;
    target.userlevel = null;
    target.userid = null;
    target.usertel = null;
    target.usertype = null;
    target.userscale = null;
    target.otherView = null;
    target.weiDu = null;
    target.btNotice = null;
    target.btPowerManager = null;
    target.btBusiness = null;
    target.refresh = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // the listener and, through it, the fragment.
    btDeviceManageView.setOnClickListener(null);
    btDeviceManageView = null;
    btDepositListView.setOnClickListener(null);
    btDepositListView = null;
    btMyorderView.setOnClickListener(null);
    btMyorderView = null;
    btPopupView.setOnClickListener(null);
    btPopupView = null;
    btSettingView.setOnClickListener(null);
    btSettingView = null;
    btNoticeView.setOnClickListener(null);
    btNoticeView = null;
    btPowerManagerView.setOnClickListener(null);
    btPowerManagerView = null;
    btBusinessView.setOnClickListener(null);
    btBusinessView = null;
  }
}
