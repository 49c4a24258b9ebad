/*
 * Connects a DeviceScanActivity to its layout. The constructor looks up every required view under
 * a root view and stores each one in the activity's fields. It wires back, layoutOperating,
 * btRestart and btRestart12 to the activity's shared onViewClicked through debouncing click
 * listeners. unbind reverses this once, nulling the activity's fields and removing those four
 * listeners; the binding needs the layout to exist already and can be unbound only once.
 */
package com.zenbetec.ageny.device_scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DeviceScanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private DeviceScanActivity target;

  /**
   * These four clickable views are kept in fields so that unbind can remove their click listeners.
   */
  private View view2131296315;

  private View view2131296790;

  private View view2131296392;

  private View view2131296393;

  @UiThread
  public DeviceScanActivity_ViewBinding(DeviceScanActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set before this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceScanActivity_ViewBinding(final DeviceScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent under source, so
    // every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views forward to this one onViewClicked, which has to tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also casts the found view to the given class, and a mismatch fails
    // with the field description.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 6-slot and 12-slot sections each have their own id, state, signal and install-time views
    // and their own restart button. Both sets are bound here, so both must be present in the
    // layout.
    target.deviceid6 = Utils.findRequiredViewAsType(source, R.id.deviceid6, "field 'deviceid6'", TextView.class);
    target.devicestate6 = Utils.findRequiredViewAsType(source, R.id.devicestate6, "field 'devicestate6'", TextView.class);
    target.signal6 = Utils.findRequiredViewAsType(source, R.id.signal6, "field 'signal6'", TextView.class);
    target.installtime6 = Utils.findRequiredViewAsType(source, R.id.installtime6, "field 'installtime6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_restart, "field 'btRestart' and method 'onViewClicked'");
    target.btRestart = Utils.castView(view, R.id.bt_restart, "field 'btRestart'", TextView.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two recyclers are bound per slot size, the plain one and its _cb counterpart; no adapter is
    // attached in this binding.
    target.recycler6 = Utils.findRequiredViewAsType(source, R.id.recycler6, "field 'recycler6'", RecyclerView.class);
    target.recycler6Cb = Utils.findRequiredViewAsType(source, R.id.recycler6_cb, "field 'recycler6Cb'", RecyclerView.class);
    target.recycler12 = Utils.findRequiredViewAsType(source, R.id.recycler12, "field 'recycler12'", RecyclerView.class);
    target.recycler12Cb = Utils.findRequiredViewAsType(source, R.id.recycler12_cb, "field 'recycler12Cb'", RecyclerView.class);
    target.container6 = Utils.findRequiredViewAsType(source, R.id.container_6, "field 'container6'", RelativeLayout.class);
    target.container12 = Utils.findRequiredViewAsType(source, R.id.container_12, "field 'container12'", RelativeLayout.class);
    target.deviceid12 = Utils.findRequiredViewAsType(source, R.id.deviceid12, "field 'deviceid12'", TextView.class);
    target.devicestate12 = Utils.findRequiredViewAsType(source, R.id.devicestate12, "field 'devicestate12'", TextView.class);
    target.signal12 = Utils.findRequiredViewAsType(source, R.id.signal12, "field 'signal12'", TextView.class);
    target.installtime12 = Utils.findRequiredViewAsType(source, R.id.installtime12, "field 'installtime12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_restart12, "field 'btRestart12' and method 'onViewClicked'");
    target.btRestart12 = Utils.castView(view, R.id.bt_restart12, "field 'btRestart12'", TextView.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.bd = Utils.findRequiredViewAsType(source, R.id.bd, "field 'bd'", TextView.class);
    // viewBd is the imported custom CardView class, not the support library one, so the layout
    // must declare that class or the cast fails.
    target.viewBd = Utils.findRequiredViewAsType(source, R.id.view_bd, "field 'viewBd'", CardView.class);
    target.nullHint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'nullHint'", TextView.class);
    target.viewNull = Utils.findRequiredViewAsType(source, R.id.view_null, "field 'viewNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceScanActivity target = this.target;
    // A second unbind throws, because the first call has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent; the local copy is still used to null
    // the activity's fields.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so none of them is
    // reachable through the activity after unbind.
    target.back = null;
    target.otherview = null;
    target.layoutOperating = null;
    target.deviceid6 = null;
    target.devicestate6 = null;
    target.signal6 = null;
    target.installtime6 = null;
    target.btRestart = null;
    target.recycler6 = null;
    target.recycler6Cb = null;
    target.recycler12 = null;
    target.recycler12Cb = null;
    target.container6 = null;
    target.container12 = null;
    target.deviceid12 = null;
    target.devicestate12 = null;
    target.signal12 = null;
    target.installtime12 = null;
    target.btRestart12 = null;
    target.deviceId = null;
    target.deviceType = null;
    target.shanghuName = null;
    target.storeName = null;
    target.area = null;
    target.address = null;
    target.bd = null;
    target.viewBd = null;
    target.nullHint = null;
    target.viewNull = null;

    // Each anonymous listener holds target, so the listeners are detached from the stored views to
    // stop those views from keeping the activity reachable. The stored references are then
    // cleared.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
