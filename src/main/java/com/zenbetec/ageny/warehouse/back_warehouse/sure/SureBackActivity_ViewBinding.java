/*
 * Connects SureBackActivity's annotated fields and click handler to the views of its layout, and
 * takes them down again. The constructor finds each id under a source view, casts it to the
 * field's type and stores it on the target. The back and bt_sure views also get listeners that
 * forward to onViewClicked. unbind reverses this and may be called only once.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.sure;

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

public class SureBackActivity_ViewBinding implements Unbinder {
  private SureBackActivity target;

  private View backView;
  private View btSureView;

  @UiThread
  public SureBackActivity_ViewBinding(SureBackActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureBackActivity_ViewBinding(final SureBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, then passes the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureBackActivity target = this.target;
    // A second call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.tel = null;
    target.btSure = null;
    target.recycler = null;
    target.obj = null;

    // The kept view references let the listeners be removed after the target's fields are nulled.
    backView.setOnClickListener(null);
    backView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
