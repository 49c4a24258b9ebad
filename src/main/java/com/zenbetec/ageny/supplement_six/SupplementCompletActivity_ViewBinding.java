/*
 * Connects SupplementCompletActivity to its layout. The constructor looks up the title and count
 * text views and wires the back and reset views to onViewClicked through debouncing listeners;
 * unbind undoes this. Lookups use findRequiredView, so a layout that lacks any of these ids fails
 * while binding rather than later.
 */
package com.zenbetec.ageny.supplement_six;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class SupplementCompletActivity_ViewBinding implements Unbinder {
  private SupplementCompletActivity target;

  private View view2131296315;

  private View view2131296946;

  @UiThread
  public SupplementCompletActivity_ViewBinding(SupplementCompletActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementCompletActivity_ViewBinding(final SupplementCompletActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The clicked view is kept in a field only so that unbind can detach its listener.
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view2131296946 = view;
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
    SupplementCompletActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.num = null;

    // Listeners are removed through the stored view references, which do not depend on the target
    // fields cleared above.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
  }
}
