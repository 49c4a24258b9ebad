/*
 * Binds ZXingAllotActivity's fl_my_container and back views to its fields and routes clicks on
 * both to onViewClicked through DebouncingOnClickListener. unbind releases the fields and
 * listeners and may run only once.
 */
package com.zenbetec.ageny.about_store.zxing_allote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class ZXingAllotActivity_ViewBinding implements Unbinder {
  private ZXingAllotActivity target;

  private View flMyContainerView;

  private View backView;

  @UiThread
  public ZXingAllotActivity_ViewBinding(ZXingAllotActivity target) {
    // Looks the views up from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXingAllotActivity_ViewBinding(final ZXingAllotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // both views must exist.
    view = Utils.findRequiredView(source, R.id.fl_my_container, "field 'flMyContainer' and method 'onViewClicked'");
    target.flMyContainer = Utils.castView(view, R.id.fl_my_container, "field 'flMyContainer'", FrameLayout.class);
    // Kept so unbind can remove the listener later.
    flMyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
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
    ZXingAllotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws instead of clearing twice.
    this.target = null;

    target.flMyContainer = null;
    target.back = null;

    // Listeners are removed so the views no longer hold the activity through the listeners'
    // captured target.
    flMyContainerView.setOnClickListener(null);
    flMyContainerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
