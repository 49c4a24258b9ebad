/*
 * Connects DividedIntoActivity's annotated fields and handlers to the views of a layout. The
 * constructor looks up each required view by id, casts it and stores it in the activity's field,
 * then registers click and editor-action listeners that forward to the activity's methods. unbind
 * reverses this: it clears the fields and detaches the listeners, and a second call throws.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DividedIntoActivity_ViewBinding implements Unbinder {
  private DividedIntoActivity target;

  /**
   * Views that carry listeners are kept so that unbind can detach those listeners later.
   */
  private View view2131296315;

  private View view2131296531;

  @UiThread
  public DividedIntoActivity_ViewBinding(DividedIntoActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DividedIntoActivity_ViewBinding(final DividedIntoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, naming the field
    // and methods that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread, and it then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content', method 'onClick', and method 'OnEditorAction'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", EditText.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.OnEditorAction(p0, p1, p2);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DividedIntoActivity target = this.target;
    // target is cleared first, so any later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.et_content = null;
    target.recycler = null;
    target.otherview = null;
    target.refresh = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbinding.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296531.setOnClickListener(null);
    ((TextView) view2131296531).setOnEditorActionListener(null);
    view2131296531 = null;
  }
}
