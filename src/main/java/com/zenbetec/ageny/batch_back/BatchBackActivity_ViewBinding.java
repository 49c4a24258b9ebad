/*
 * Binds the activity's layout views to its fields and routes taps on the back area and the confirm
 * button to onViewClicked, undoing all of it in unbind. The one-argument constructor looks the
 * views up from the window's decor view, so it must run after the activity's content view is set.
 * A missing required view makes Utils.findRequiredView throw.
 */
package com.zenbetec.ageny.batch_back;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class BatchBackActivity_ViewBinding implements Unbinder {
  private BatchBackActivity target;

  private View viewBack;

  private View viewBtSure;

  @UiThread
  public BatchBackActivity_ViewBinding(BatchBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchBackActivity_ViewBinding(final BatchBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. This keeps a double tap from finishing the screen or
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    viewBtSure = view;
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
    BatchBackActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.otherview = null;
    target.refresh = null;
    target.btSure = null;

    // The clicked views are kept in viewBack and viewBtSure so that their listeners, which hold
    // the activity, can be removed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
