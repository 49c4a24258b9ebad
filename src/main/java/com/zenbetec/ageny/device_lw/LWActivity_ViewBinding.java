/*
 * Binds LWActivity's annotated fields to views in its layout and routes clicks on the two
 * clickable views to onViewClicked. The one-argument constructor binds against the window's decor
 * view. The two-argument constructor looks up each id under source, fails if a required view is
 * missing or has the wrong type, and writes the result into the activity's package-visible fields.
 * Clicks pass through DebouncingOnClickListener, which filters rapid repeat clicks. unbind undoes
 * all of this and can run only once.
 */
package com.zenbetec.ageny.device_lw;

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

public class LWActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LWActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View backView;

  /**
   * The activity has no field for this view, so this is the only reference that lets unbind detach
   * its listener.
   */
  private View operatingView;

  @UiThread
  public LWActivity_ViewBinding(LWActivity activity) {
    // Using the decor view as the root lets lookups find any view in the activity's window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LWActivity_ViewBinding(final LWActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.device_state, "field 'deviceState'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.device_card = Utils.findRequiredViewAsType(source, R.id.device_card, "field 'device_card'", CardView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.advanceId = Utils.findRequiredViewAsType(source, R.id.advance_id, "field 'advanceId'", TextView.class);
    // layout_operating is bound only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_operating, "method 'onViewClicked'");
    operatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LWActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.deviceType = null;
    target.deviceId = null;
    target.shanghuName = null;
    target.storeName = null;
    target.area = null;
    target.address = null;
    target.tel = null;
    target.deviceState = null;
    target.recycler = null;
    target.device_card = null;
    target.otherview = null;
    target.advanceId = null;

    // The listeners are removed through the references held here, so the views stop calling into
    // the released activity.
    backView.setOnClickListener(null);
    backView = null;
    operatingView.setOnClickListener(null);
    operatingView = null;
  }
}
