/*
 * Wires a DirectFilterActivity to its layout: each required view is looked up by id in a source
 * view, cast and stored into the activity's fields. The back, reset and submit views also get
 * debouncing click listeners that forward to the activity's onViewClicked. The binding keeps the
 * target and the three clickable views so that unbind can null the fields and detach the
 * listeners. unbind works once per binding.
 */
package com.zenbetec.ageny.filter.directfilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DirectFilterActivity_ViewBinding implements Unbinder {
  private DirectFilterActivity target;

  private View backView;

  private View filterBtResetView;

  private View filterBtSubmitView;

  @UiThread
  public DirectFilterActivity_ViewBinding(DirectFilterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectFilterActivity_ViewBinding(final DirectFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove this listener later.
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, and all three buttons
    // share the same target method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
    target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
    filterBtResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
    target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
    filterBtSubmitView = view;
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
    DirectFilterActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.tel = null;
    target.id = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;

    // Listeners are detached as well as fields cleared, because the listeners capture the activity
    // and would otherwise keep it reachable from the views.
    backView.setOnClickListener(null);
    backView = null;
    filterBtResetView.setOnClickListener(null);
    filterBtResetView = null;
    filterBtSubmitView.setOnClickListener(null);
    filterBtSubmitView = null;
  }
}
