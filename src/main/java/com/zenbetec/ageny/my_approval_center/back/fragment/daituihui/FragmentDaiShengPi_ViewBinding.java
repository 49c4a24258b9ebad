/*
 * Looks up the fragment's recycler, pull-to-refresh layout and state view under the given root and
 * stores them on the fragment. unbind clears them and throws if it is called a second time.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.daituihui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class FragmentDaiShengPi_ViewBinding implements Unbinder {
  private FragmentDaiShengPi target;

  @UiThread
  public FragmentDaiShengPi_ViewBinding(FragmentDaiShengPi target, View source) {
    this.target = target;

    // Each lookup fails at once if the ID is absent or the view has another type, so the layout
    // must contain all three views.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDaiShengPi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
