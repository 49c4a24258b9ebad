/*
 * Connects ChooseBDActivity's annotated fields and back-button handler to views in its window. The
 * constructor looks up each id, failing on a missing view or a wrong type, and keeps the back view
 * so unbind can detach its listener. unbind clears every reference and may run only once.
 */
package com.zenbetec.ageny.choose_bd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.azlist.AZWaveSideBarView;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class ChooseBDActivity_ViewBinding implements Unbinder {
  private ChooseBDActivity target;

  private View backView;

  @UiThread
  public ChooseBDActivity_ViewBinding(ChooseBDActivity target) {
    // Uses the activity's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBDActivity_ViewBinding(final ChooseBDActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Debounced listener, so rapid repeat taps on back do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", AZWaveSideBarView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBDActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.sidebar = null;
    target.otherview = null;

    // The back view's click listener refers to the activity, so it is removed along with the
    // fields.
    backView.setOnClickListener(null);
    backView = null;
  }
}
