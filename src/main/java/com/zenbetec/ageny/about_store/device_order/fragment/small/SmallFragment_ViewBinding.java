/*
 * Connects the views of the small-device layout to the matching fields of a SmallFragment and
 * routes taps on the two restart buttons and the operating layout to the fragment's onViewClicked.
 * The constructor does all lookups and listener wiring at once, so the layout must already be
 * inflated into source. unbind reverses this by nulling every field and detaching the three
 * listeners. After unbind the fragment must not touch these views.
 */
package com.zenbetec.ageny.about_store.device_order.fragment.small;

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

/**
 * Holds the fragment and the three clickable views, so that unbind can undo exactly what the
 * constructor set up.
 */
public class SmallFragment_ViewBinding implements Unbinder {
  private SmallFragment target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View restartClickedView;
  private View restartClickedView12;
  private View operatingClickedView;

  @UiThread
  public SmallFragment_ViewBinding(final SmallFragment target, View source) {
    this.target = target;

    // This view is reused for each clickable view, because the view must be kept as a raw View for
    // its listener and also cast for its field.
    View view;
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.bd = Utils.findRequiredViewAsType(source, R.id.bd, "field 'bd'", TextView.class);
    target.viewBd = Utils.findRequiredViewAsType(source, R.id.view_bd, "field 'viewBd'", CardView.class);
    target.deviceid6 = Utils.findRequiredViewAsType(source, R.id.deviceid6, "field 'deviceid6'", TextView.class);
    target.devicestate6 = Utils.findRequiredViewAsType(source, R.id.devicestate6, "field 'devicestate6'", TextView.class);
    target.signal6 = Utils.findRequiredViewAsType(source, R.id.signal6, "field 'signal6'", TextView.class);
    target.installtime6 = Utils.findRequiredViewAsType(source, R.id.installtime6, "field 'installtime6'", TextView.class);
    // The lookup and the cast are split into two steps because the uncast view is the one stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_restart, "field 'btRestart' and method 'onViewClicked'");
    target.btRestart = Utils.castView(view, R.id.bt_restart, "field 'btRestart'", TextView.class);
    restartClickedView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
    // runs. The flag is shared, so a quick tap on a second button can also be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one fragment handler serves all three views and
        // can tell them apart by id.
        target.onViewClicked(v);
      }
    });
    target.recycler6 = Utils.findRequiredViewAsType(source, R.id.recycler6, "field 'recycler6'", RecyclerView.class);
    target.recycler6Cb = Utils.findRequiredViewAsType(source, R.id.recycler6_cb, "field 'recycler6Cb'", RecyclerView.class);
    target.container6 = Utils.findRequiredViewAsType(source, R.id.container_6, "field 'container6'", RelativeLayout.class);
    target.deviceid12 = Utils.findRequiredViewAsType(source, R.id.deviceid12, "field 'deviceid12'", TextView.class);
    target.devicestate12 = Utils.findRequiredViewAsType(source, R.id.devicestate12, "field 'devicestate12'", TextView.class);
    target.signal12 = Utils.findRequiredViewAsType(source, R.id.signal12, "field 'signal12'", TextView.class);
    target.installtime12 = Utils.findRequiredViewAsType(source, R.id.installtime12, "field 'installtime12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_restart12, "field 'btRestart12' and method 'onViewClicked'");
    target.btRestart12 = Utils.castView(view, R.id.bt_restart12, "field 'btRestart12'", TextView.class);
    restartClickedView12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler12 = Utils.findRequiredViewAsType(source, R.id.recycler12, "field 'recycler12'", RecyclerView.class);
    target.recycler12Cb = Utils.findRequiredViewAsType(source, R.id.recycler12_cb, "field 'recycler12Cb'", RecyclerView.class);
    target.container12 = Utils.findRequiredViewAsType(source, R.id.container_12, "field 'container12'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    operatingClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A state-layout view that is bound like the others; nothing in this class drives it.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.nullHint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'nullHint'", TextView.class);
    target.viewNull = Utils.findRequiredViewAsType(source, R.id.view_null, "field 'viewNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallFragment target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a failure partway through still marks the
    // binding as spent.
    this.target = null;

    target.deviceId = null;
    target.deviceType = null;
    target.shanghuName = null;
    target.storeName = null;
    target.area = null;
    target.address = null;
    target.bd = null;
    target.viewBd = null;
    target.deviceid6 = null;
    target.devicestate6 = null;
    target.signal6 = null;
    target.installtime6 = null;
    target.btRestart = null;
    target.recycler6 = null;
    target.recycler6Cb = null;
    target.container6 = null;
    target.deviceid12 = null;
    target.devicestate12 = null;
    target.signal12 = null;
    target.installtime12 = null;
    target.btRestart12 = null;
    target.recycler12 = null;
    target.recycler12Cb = null;
    target.container12 = null;
    target.layoutOperating = null;
    target.otherview = null;
    target.nullHint = null;
    target.viewNull = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it alive.
    restartClickedView.setOnClickListener(null);
    restartClickedView = null;
    restartClickedView12.setOnClickListener(null);
    restartClickedView12 = null;
    operatingClickedView.setOnClickListener(null);
    operatingClickedView = null;
  }
}
