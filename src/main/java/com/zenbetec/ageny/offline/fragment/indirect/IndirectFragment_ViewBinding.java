/*
 * Connects IndirectFragment's view fields to views in its layout using ButterKnife. The
 * constructor looks up the offline count text, list, state view and pull-to-refresh container by
 * id, and unbind clears them. Each binding can be unbound once; a second unbind throws.
 */
package com.zenbetec.ageny.offline.fragment.indirect;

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

public class IndirectFragment_ViewBinding implements Unbinder {
  private IndirectFragment target;

  @UiThread
  public IndirectFragment_ViewBinding(IndirectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type. The layout ids and field types must therefore stay in step.
    target.offlineNum = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offlineNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndirectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails the check above instead of
    // touching the fragment again.
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to these views.
    target.offlineNum = null;
    target.recycler = null;
    target.otherView = null;
    target.refreshLayout = null;
  }
}
