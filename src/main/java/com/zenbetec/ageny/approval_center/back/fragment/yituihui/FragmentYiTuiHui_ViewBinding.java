/*
 * Binds FragmentYiTuiHui's three @BindView fields. The constructor looks up each id in the given
 * root view and stores it, cast to the declared type, in the target fragment; unbind clears those
 * fields again. Binding runs on the UI thread. unbind works only once, because it drops its target
 * reference before clearing and a second call throws.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yituihui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class FragmentYiTuiHui_ViewBinding implements Unbinder {
  private FragmentYiTuiHui target;

  @UiThread
  public FragmentYiTuiHui_ViewBinding(FragmentYiTuiHui target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYiTuiHui target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
