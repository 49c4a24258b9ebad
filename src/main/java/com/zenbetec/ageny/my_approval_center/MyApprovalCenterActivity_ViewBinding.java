/*
 * Sets MyApprovalCenterActivity's five view fields from views found by id, and sends clicks on
 * back, layout_apply and layout_back to its onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. Each clickable view is kept in its own field so unbind can
 * remove its listener, and unbind then sets the bound fields and the target to null; a second
 * unbind throws IllegalStateException.
 */
package com.zenbetec.ageny.my_approval_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class MyApprovalCenterActivity_ViewBinding implements Unbinder {
  private MyApprovalCenterActivity target;

  private View view2131296315;

  private View view2131296766;

  private View view2131296771;

  @UiThread
  public MyApprovalCenterActivity_ViewBinding(MyApprovalCenterActivity target) {
    // The search starts at the decor view, so the content layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApprovalCenterActivity_ViewBinding(final MyApprovalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with a message naming the field and method
    // that need it; castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apply, "field 'layoutApply' and method 'onViewClicked'");
    target.layoutApply = Utils.castView(view, R.id.layout_apply, "field 'layoutApply'", LinearLayout.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two only display text, so they are bound by type with no listener and no kept view.
    target.applySum = Utils.findRequiredViewAsType(source, R.id.apply_sum, "field 'applySum'", TextView.class);
    target.loseSum = Utils.findRequiredViewAsType(source, R.id.lose_sum, "field 'loseSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.layoutApply = null;
    target.layoutBack = null;
    target.applySum = null;
    target.loseSum = null;

    // Removing each listener drops the views' reference to target through the anonymous listeners.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
  }
}
