/*
 * Connects SingleBackActivity's annotated fields to the views in its layout, and its click handler
 * to the two clickable views. The constructor looks up each id in the source view and casts it to
 * the field's type; unbind reverses this by clearing every field and listener. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set
 * when it runs.
 */
package com.zenbetec.ageny.single_back;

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

public class SingleBackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the binding was already released.
   */
  private SingleBackActivity target;

  /**
   * The views that carry click listeners are kept here so unbind can remove those listeners.
   */
  private View backView;

  private View btSureBackView;

  @UiThread
  public SingleBackActivity_ViewBinding(SingleBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleBackActivity_ViewBinding(final SingleBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the field and method
    // in the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener suppresses rapid repeated clicks and forwards each accepted click to
    // onViewClicked, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeLoacl = Utils.findRequiredViewAsType(source, R.id.store_loacl, "field 'storeLoacl'", TextView.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
    target.businessTel = Utils.findRequiredViewAsType(source, R.id.business_tel, "field 'businessTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure_back, "field 'btSureBack' and method 'onViewClicked'");
    target.btSureBack = Utils.castView(view, R.id.bt_sure_back, "field 'btSureBack'", TextView.class);
    btSureBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.device_state, "field 'deviceState'", TextView.class);
    target.advanceId = Utils.findRequiredViewAsType(source, R.id.advance_id, "field 'advanceId'", TextView.class);
    target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleBackActivity target = this.target;
    // A second call to unbind fails here rather than working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.deviceId = null;
    target.deviceType = null;
    target.storeName = null;
    target.storeAddress = null;
    target.storeLoacl = null;
    target.businessName = null;
    target.businessTel = null;
    target.btSureBack = null;
    target.otherview = null;
    target.deviceState = null;
    target.advanceId = null;
    target.signal = null;

    // Removing the listeners drops their references to the activity, and nulling the fields
    // releases the views.
    backView.setOnClickListener(null);
    backView = null;
    btSureBackView.setOnClickListener(null);
    btSureBackView = null;
  }
}
