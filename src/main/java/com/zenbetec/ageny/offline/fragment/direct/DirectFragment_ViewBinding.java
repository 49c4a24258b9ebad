/*
 * Assigns the four views a DirectFragment uses, namely the offline count label, the list, a state
 * view and the pull-to-refresh container, from a given root view, and clears them again on unbind.
 * No listeners are attached, so unbind only sets fields to null.
 */
package com.zenbetec.ageny.offline.fragment.direct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DirectFragment_ViewBinding implements Unbinder {
  private DirectFragment target;

  @UiThread
  public DirectFragment_ViewBinding(DirectFragment target, View source) {
    this.target = target;

    target.offlineNum = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offlineNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectFragment target = this.target;
    // Calling unbind twice fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineNum = null;
    target.recycler = null;
    target.otherView = null;
    target.refreshLayout = null;
  }
}
