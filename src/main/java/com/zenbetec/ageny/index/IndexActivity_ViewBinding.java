/*
 * Connects IndexActivity to its layout. The two-argument constructor looks up otherview and the
 * six clickable tiles in the given root, and gives each tile a debouncing click listener that
 * calls onViewClicked. It keeps the tile views in fields so that unbind can detach their listeners
 * and drop the references. The one-argument constructor uses the activity window's decor view as
 * that root. unbind may run once per binding; a second call throws.
 */
package com.zenbetec.ageny.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private IndexActivity target;

  private View layoutSeachView;
  private View layoutNewstoreView;
  private View layoutMystoreView;
  private View layoutBusinessView;
  private View layoutDataView;
  private View layoutCenterView;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    // Binds against the whole window, so the ids must exist in the layout set by the time this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if otherview is absent or not an OtherView, so a layout change
    // that drops the id fails here rather than later.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    View view;
    // The same view variable is reused for each tile. Only the per-tile fields keep a reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_seach, "method 'onViewClicked'");
    layoutSeachView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_newstore, "method 'onViewClicked'");
    layoutNewstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mystore, "method 'onViewClicked'");
    layoutMystoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_business, "method 'onViewClicked'");
    layoutBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_data, "method 'onViewClicked'");
    layoutDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_center, "method 'onViewClicked'");
    layoutCenterView = view;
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
    IndexActivity target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherview = null;

    // Listeners are cleared before the references are dropped, so tiles no longer call back into
    // the released activity.
    layoutSeachView.setOnClickListener(null);
    layoutSeachView = null;
    layoutNewstoreView.setOnClickListener(null);
    layoutNewstoreView = null;
    layoutMystoreView.setOnClickListener(null);
    layoutMystoreView = null;
    layoutBusinessView.setOnClickListener(null);
    layoutBusinessView = null;
    layoutDataView.setOnClickListener(null);
    layoutDataView = null;
    layoutCenterView.setOnClickListener(null);
    layoutCenterView = null;
  }
}
