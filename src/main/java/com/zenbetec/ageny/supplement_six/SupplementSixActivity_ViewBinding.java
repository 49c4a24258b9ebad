/*
 * Connects SupplementSixActivity's fields to its layout views and routes clicks on the back and
 * fill-button views to onViewClicked through debouncing listeners. Each of those two views is
 * looked up once, cast to its field type with castView, and stored so that its listener can be
 * removed later. The device id, popup and recycler views are plain typed lookups. unbind clears
 * the target and every bound field, then detaches both listeners.
 */
package com.zenbetec.ageny.supplement_six;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class SupplementSixActivity_ViewBinding implements Unbinder {
  private SupplementSixActivity target;

  private View view2131296315;

  private View view2131296401;

  @UiThread
  public SupplementSixActivity_ViewBinding(SupplementSixActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementSixActivity_ViewBinding(final SupplementSixActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the view against the field's type, RelativeLayout here, so changing the
    // layout's view type also requires changing the field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.popDevice = Utils.findRequiredViewAsType(source, R.id.pop_device, "field 'popDevice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_supplement, "field 'btSupplement' and method 'onViewClicked'");
    target.btSupplement = Utils.castView(view, R.id.bt_supplement, "field 'btSupplement'", TextView.class);
    // Stored only so that unbind can remove its listener.
    view2131296401 = view;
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
    SupplementSixActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.deviceId = null;
    target.popDevice = null;
    target.recycler = null;
    target.btSupplement = null;

    // The stored view references keep listener removal working after the target's fields were set
    // to null above.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
