/*
 * Connects DeployTabActivity's annotated fields to views in its layout and sends clicks on the
 * back view to onViewClicked; unbind undoes all of this. The one-argument constructor searches
 * from the window's decor view, so it must run after the content view has been set.
 */
package com.zenbetec.ageny.deploy_tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;

public class DeployTabActivity_ViewBinding implements Unbinder {
  private DeployTabActivity target;

  private View backView;

  @UiThread
  public DeployTabActivity_ViewBinding(DeployTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeployTabActivity_ViewBinding(final DeployTabActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws an exception naming the field
    // and the method, rather than leaving back null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // The raw view is kept so that unbind can still detach the listener after target.back has been
    // cleared.
    backView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeployTabActivity target = this.target;
    // A second unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab = null;
    target.viewpage = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
