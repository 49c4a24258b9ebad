/*
 * Connects MyStoreSearchActivity's annotated fields and handlers to the views of a layout. The
 * constructor finds each required view, casts it into the activity's field, and wires click and
 * editor-action listeners to onViewClicked and OnEditorAction. Views that get listeners are kept
 * in fields so that unbind can detach them. unbind nulls the activity's fields and the listeners,
 * and it may run only once.
 */
package com.zenbetec.ageny.about_store.store.my_store_serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class MyStoreSearchActivity_ViewBinding implements Unbinder {
  private MyStoreSearchActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View view2131296315;

  private View view2131296531;

  private View view2131296623;

  @UiThread
  public MyStoreSearchActivity_ViewBinding(MyStoreSearchActivity target) {
    // Uses the window's decor view as the root, so each id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreSearchActivity_ViewBinding(final MyStoreSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here at binding time, with the given description,
    // rather than later when it is used.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // The debouncing listener drops clicks that follow too closely, so the back and next handlers
    // fire once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'OnEditorAction'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view2131296531 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Passes back the activity's result, which is false for every action.
        return target.OnEditorAction(p0, p1, p2);
      }
    });
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    view2131296623 = view;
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
    MyStoreSearchActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etContent = null;
    target.normalView = null;
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
    target.imgNext = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    ((TextView) view2131296531).setOnEditorActionListener(null);
    view2131296531 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
