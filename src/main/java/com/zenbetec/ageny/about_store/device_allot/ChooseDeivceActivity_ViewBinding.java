/*
 * Wires the activity's layout into its fields and click handlers. Each field is looked up by id in
 * the source view, and the back and submit views get debouncing click listeners. unbind later
 * nulls the fields and removes both listeners. The one-argument constructor uses the window's
 * decor view as source, so the activity's content must already be set.
 */
package com.zenbetec.ageny.about_store.device_allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class ChooseDeivceActivity_ViewBinding implements Unbinder {
  private ChooseDeivceActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back view.
   */
  private View view2131296315;

  /**
   * Holds the submit view for the same reason.
   */
  private View view2131297068;

  @UiThread
  public ChooseDeivceActivity_ViewBinding(ChooseDeivceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDeivceActivity_ViewBinding(final ChooseDeivceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its description string, which is reported if the id is
    // missing from the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.load_more = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'load_more'", TextView.class);
    target.chooseLisr = Utils.findRequiredViewAsType(source, R.id.choose_lisr, "field 'chooseLisr'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked' and method 'onViewClicked'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // A click on back runs both handlers, the no-argument one first, then the one taking the
        // View.
        target.onViewClicked();
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297068 = view;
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
    ChooseDeivceActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.load_more = null;
    target.chooseLisr = null;
    target.otherview = null;
    target.refresh = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
  }
}
