/*
 * Binds JoinFragment's recycler, refresh layout and state view from the given root view, throwing
 * if any id is missing; unbind clears those three fields and may run once.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class JoinFragment_ViewBinding implements Unbinder {
  private JoinFragment target;

  @UiThread
  public JoinFragment_ViewBinding(JoinFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind hits the check above and throws.
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
