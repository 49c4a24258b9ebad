/*
 * Connects DeviceEditActivity's bound fields and its onViewClicked handler to views under a root
 * view. The constructor looks up title, rightTv, editList and etAdvance, and wires the back, scan
 * and confirm views to onViewClicked. Later, unbind clears those fields and removes the listeners.
 */
package com.zenbetec.ageny.device_lw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DeviceEditActivity_ViewBinding implements Unbinder {
  private DeviceEditActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View rightTvView;

  private View backView;

  private View saoyisaoView;

  @UiThread
  public DeviceEditActivity_ViewBinding(DeviceEditActivity target) {
    // With no root given, the window's decor view is searched, so this must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceEditActivity_ViewBinding(final DeviceEditActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editList = Utils.findRequiredViewAsType(source, R.id.edit_list, "field 'editList'", RecyclerView.class);
    target.etAdvance = Utils.findRequiredViewAsType(source, R.id.et_advance, "field 'etAdvance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.saoyisao, "method 'onViewClicked'");
    saoyisaoView = view;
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
    DeviceEditActivity target = this.target;
    // A second unbind throws instead of doing nothing. The target is cleared before the other
    // fields, which is what makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTv = null;
    target.editList = null;
    target.etAdvance = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    saoyisaoView.setOnClickListener(null);
    saoyisaoView = null;
  }
}
