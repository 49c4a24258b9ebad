/*
 * Links DeviceDeployActivity's annotated fields to views found under a root view and connects the
 * back button, the confirm button and the association checkbox to the activity's handlers. The
 * one-argument constructor uses the window's decor view as that root. unbind undoes all of this:
 * it nulls every field, removes the three listeners and drops the target, so calling it a second
 * time throws.
 */
package com.zenbetec.ageny.about_store.device_deploy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DeviceDeployActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect an earlier call.
   */
  private DeviceDeployActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View backView;

  private View btSureDeployView;

  private View relevanceView;

  @UiThread
  public DeviceDeployActivity_ViewBinding(DeviceDeployActivity target) {
    // Using the decor view as the root lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDeployActivity_ViewBinding(final DeviceDeployActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a view missing from the
    // layout fails with a message that says what was expected.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is stored in the field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops quick repeat clicks. The back button and the confirm button
    // both call onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.lingquTime = Utils.findRequiredViewAsType(source, R.id.lingqu_time, "field 'lingquTime'", TextView.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'stopTime'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
    target.businessTel = Utils.findRequiredViewAsType(source, R.id.business_tel, "field 'businessTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure_deploy, "field 'btSureDeploy' and method 'onViewClicked'");
    target.btSureDeploy = Utils.castView(view, R.id.bt_sure_deploy, "field 'btSureDeploy'", TextView.class);
    btSureDeployView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relevanceTv = Utils.findRequiredViewAsType(source, R.id.relevance_tv, "field 'relevanceTv'", TextView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    view = Utils.findRequiredView(source, R.id.relevance, "field 'relevance' and method 'onCheckedChanged'");
    target.relevance = Utils.castView(view, R.id.relevance, "field 'relevance'", CheckBox.class);
    relevanceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    target.viewAdvertising = Utils.findRequiredViewAsType(source, R.id.view_advertising, "field 'viewAdvertising'", CardView.class);
    target.viewRelevance = Utils.findRequiredViewAsType(source, R.id.view_relevance, "field 'viewRelevance'", LinearLayout.class);
    target.storeArea = Utils.findRequiredViewAsType(source, R.id.store_area, "field 'storeArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDeployActivity target = this.target;
    // Clearing twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later call to unbind hits the
    // guard above.
    this.target = null;

    target.back = null;
    target.deviceId = null;
    target.deviceType = null;
    target.lingquTime = null;
    target.stopTime = null;
    target.storeName = null;
    target.storeAddress = null;
    target.businessName = null;
    target.businessTel = null;
    target.btSureDeploy = null;
    target.relevanceTv = null;
    target.otherview = null;
    target.relevance = null;
    target.etDeviceCode = null;
    target.viewAdvertising = null;
    target.viewRelevance = null;
    target.storeArea = null;

    // Removing the listeners stops clicks or check changes from reaching an activity whose fields
    // are now null.
    backView.setOnClickListener(null);
    backView = null;
    btSureDeployView.setOnClickListener(null);
    btSureDeployView = null;
    ((CompoundButton) relevanceView).setOnCheckedChangeListener(null);
    relevanceView = null;
  }
}
