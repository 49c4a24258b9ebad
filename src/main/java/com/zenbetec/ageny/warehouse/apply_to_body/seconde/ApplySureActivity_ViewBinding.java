/*
 * Binds ApplySureActivity's views and click handlers by looking up each id in a source view and
 * assigning the result to the activity's fields. The one-argument constructor uses the window's
 * decor view as the source. The back button and the confirm button both route clicks through
 * DebouncingOnClickListener to onViewClicked. Their views are kept so that unbind can remove those
 * listeners. unbind clears every field and listener once, and a second call throws.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.seconde;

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

public class ApplySureActivity_ViewBinding implements Unbinder {
  private ApplySureActivity target;

  private View backView;
  private View btSureView;

  @UiThread
  public ApplySureActivity_ViewBinding(ApplySureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySureActivity_ViewBinding(final ApplySureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method so
    // the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on confirm does not send
    // the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySureActivity target = this.target;
    // Nulling target first makes any later unbind call hit this exception instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.tel = null;
    target.type = null;
    target.btSure = null;
    target.recycler = null;
    target.obj = null;

    // Removing the listeners stops the kept views from holding a reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
