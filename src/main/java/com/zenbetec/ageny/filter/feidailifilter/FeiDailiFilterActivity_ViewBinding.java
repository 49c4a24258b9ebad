/*
 * Connects a FeiDailiFilterActivity's layout to its fields and sends taps on the reset, submit,
 * organization and back views to the activity's onViewClicked method. The constructor does all
 * lookups and listener wiring at once. It keeps each clickable view in a field so that unbind can
 * later detach its listener. unbind clears the activity's fields and the listeners, and it may run
 * only once per binding.
 */
package com.zenbetec.ageny.filter.feidailifilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;

public class FeiDailiFilterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also serves as the flag that the bindings are already cleared.
   */
  private FeiDailiFilterActivity target;

  /**
   * This field and the three below keep the clickable views, so unbind can remove their listeners
   * without searching for them again.
   */
  private View view2131296559;

  private View view2131296560;

  private View view2131296878;

  private View view2131296315;

  @UiThread
  public FeiDailiFilterActivity_ViewBinding(FeiDailiFilterActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeiDailiFilterActivity_ViewBinding(final FeiDailiFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the text names the field and method for that
    // error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
    target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
    view2131296559 = view;
    // All four clickable views share one onViewClicked handler, so the activity must tell them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
    target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so unbind has only a field to clear for
    // each.
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.recyclerState = Utils.findRequiredViewAsType(source, R.id.recycler_state, "field 'recyclerState'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.organization, "field 'organization' and method 'onViewClicked'");
    target.organization = Utils.castView(view, R.id.organization, "field 'organization'", TextView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is never stored on the activity; only this binding keeps it, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296315 = view;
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
    FeiDailiFilterActivity target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterBtReset = null;
    target.filterBtSubmit = null;
    target.id = null;
    target.titleName = null;
    target.name = null;
    target.recyclerState = null;
    target.organization = null;

    // Removing the listeners stops the views from holding the activity through the inner listener
    // objects.
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
