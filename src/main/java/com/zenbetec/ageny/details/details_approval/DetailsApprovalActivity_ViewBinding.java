/*
 * Connects DetailsApprovalActivity's fields to views found by id and routes clicks on back and
 * bt_look to onViewClicked; unbind later clears those fields and listeners. The one-argument
 * constructor binds against the window's decor view. Each binding may be unbound only once.
 */
package com.zenbetec.ageny.details.details_approval;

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

public class DetailsApprovalActivity_ViewBinding implements Unbinder {
  private DetailsApprovalActivity target;

  /**
   * Views that received click listeners are kept so unbind can remove those listeners.
   */
  private View backView;

  private View btLookView;

  @UiThread
  public DetailsApprovalActivity_ViewBinding(DetailsApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsApprovalActivity_ViewBinding(final DetailsApprovalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.applyType = Utils.findRequiredViewAsType(source, R.id.apply_type, "field 'applyType'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_look, "field 'btLook' and method 'onViewClicked'");
    target.btLook = Utils.castView(view, R.id.bt_look, "field 'btLook'", TextView.class);
    btLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsApprovalActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.applyType = null;
    target.applyName = null;
    target.obj = null;
    target.time = null;
    target.tvReason = null;
    target.recycler = null;
    target.btLook = null;

    // Clearing the listeners drops the activity references that the anonymous listener classes
    // hold.
    backView.setOnClickListener(null);
    backView = null;
    btLookView.setOnClickListener(null);
    btLookView = null;
  }
}
