/*
 * Attaches a DivideFirstActivity's view fields and handlers to the views in its layout, and
 * detaches them again. The constructor finds each required view by id, casts it to the field's
 * type and assigns it to the activity. Clicks on the back button, the type and ratio fields, the
 * look icon and the next button all go through a debouncing listener to the activity's single
 * onViewClicked. Edits to the explain field go to onTextChanged. Views that get a listener are
 * also kept here so that unbind can remove the listener from the same view, and unbind may run
 * only once.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class DivideFirstActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that is how a second unbind call is
   * detected.
   */
  private DivideFirstActivity target;

  /**
   * View references are kept only for views that got a listener, so that unbind can detach the
   * listener later.
   */
  private View view2131296315;

  private View view2131297195;

  private View view2131297194;

  private View view2131296748;

  private View view2131296533;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener removes only the
   * exact object that was added.
   */
  private TextWatcher view2131296533TextWatcher;

  private View view2131296377;

  @UiThread
  public DivideFirstActivity_ViewBinding(DivideFirstActivity target) {
    // This form searches the whole window decor view, so every bound id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DivideFirstActivity_ViewBinding(final DivideFirstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails at bind time if the found view is not a RelativeLayout, so a layout change of
    // view type shows up here rather than at first use.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // All clickable views share this debouncing pattern, which guards against rapid repeated
    // clicks before the activity's handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no handler, so they are found and cast in one step and no reference is kept
    // for unbind.
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);
    // The tvTel field is bound as an EditText, so the layout view with this id must be an
    // EditText.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.etMainName = Utils.findRequiredViewAsType(source, R.id.et_main_name, "field 'etMainName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_main_type, "field 'tvMainType' and method 'onViewClicked'");
    target.tvMainType = Utils.castView(view, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_ratio, "field 'tvMainRatio' and method 'onViewClicked'");
    target.tvMainRatio = Utils.castView(view, R.id.tv_main_ratio, "field 'tvMainRatio'", TextView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look, "field 'ivLook' and method 'onViewClicked'");
    target.ivLook = Utils.castView(view, R.id.iv_look, "field 'ivLook'", ImageView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_explain, "field 'etExplain' and method 'onTextChanged'");
    target.etExplain = Utils.castView(view, R.id.et_explain, "field 'etExplain'", EditText.class);
    view2131296533 = view;
    view2131296533TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is forwarded. The start, before and count values are dropped, and the
        // other two watcher methods do nothing.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296533TextWatcher);
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    view2131296377 = view;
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
    DivideFirstActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Every bound field is nulled so that the activity no longer holds views after unbind.
    target.back = null;
    target.tvBd = null;
    target.tvStoreName = null;
    target.tvStoreId = null;
    target.tvTel = null;
    target.etMainName = null;
    target.tvMainType = null;
    target.tvMainRatio = null;
    target.ivLook = null;
    target.etExplain = null;
    target.tvWords = null;
    target.btNext = null;

    // Removing the listeners breaks the link from each view to the anonymous listeners, which
    // capture the activity.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    ((TextView) view2131296533).removeTextChangedListener(view2131296533TextWatcher);
    // The watcher is removed before its reference is nulled; the reverse order would lose the
    // instance that removal needs.
    view2131296533TextWatcher = null;
    view2131296533 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
