/*
 * Binds the power filter screen's views to its activity with ButterKnife and routes clicks to it.
 * The constructor looks up the back, powerid, reset and submit views in the source tree and stores
 * them in the activity's fields. Clicks on back, reset and submit go to the activity's
 * onViewClicked. Those three clickable views are also kept here so unbind can detach their
 * listeners. The constructor must run before those fields are read, and unbind may run only once.
 */
package com.zenbetec.ageny.filter.mypower_filter;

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

public class MyPowerFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MyPowerFilterActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View backView;

  private View filterBtResetView;

  private View filterBtSubmitView;

  /**
   * Uses the window's decor view as the root to search, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public MyPowerFilterActivity_ViewBinding(MyPowerFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPowerFilterActivity_ViewBinding(final MyPowerFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a click on
    // one of these buttons drops further clicks on any of them until the re-enable task posted to
    // the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // powerid is bound as a field only; it gets no listener, so unbind just clears the field.
    target.powerid = Utils.findRequiredViewAsType(source, R.id.powerid, "field 'powerid'", EditText.class);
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
    MyPowerFilterActivity target = this.target;
    // A second unbind call throws here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.powerid = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;

    // Removing the listeners drops their references to the activity once the screen is torn down.
    backView.setOnClickListener(null);
    backView = null;
    filterBtResetView.setOnClickListener(null);
    filterBtResetView = null;
    filterBtSubmitView.setOnClickListener(null);
    filterBtSubmitView = null;
  }
}
