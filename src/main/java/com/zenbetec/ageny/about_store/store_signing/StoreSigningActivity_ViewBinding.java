/*
 * Connects StoreSigningActivity's annotated fields and handlers to its layout. The constructor
 * looks up every bound view by id, casts it to the field's type and stores it in the activity. It
 * wires the back and sign buttons to onViewClicked and the text field's editor action to
 * OnEditorAction. The three views that got listeners are also kept here so unbind can detach those
 * listeners and clear every field, after which the binding cannot be used again.
 */
package com.zenbetec.ageny.about_store.store_signing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class StoreSigningActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind and used there to detect a repeated call.
   */
  private StoreSigningActivity target;

  /**
   * This and the next two fields hold the views given listeners, kept only for removal in unbind.
   */
  private View view2131296315;

  private View view2131296531;

  private View view2131296398;

  @UiThread
  public StoreSigningActivity_ViewBinding(StoreSigningActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSigningActivity_ViewBinding(final StoreSigningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap triggers onViewClicked once.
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
        // The handler's return value passes straight back, so OnEditorAction decides whether the
        // event is consumed.
        return target.OnEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_signing, "field 'btSigning' and method 'onViewClicked'");
    target.btSigning = Utils.castView(view, R.id.bt_signing, "field 'btSigning'", TextView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers need only the typed lookup.
    target.signing_card = Utils.findRequiredViewAsType(source, R.id.signing_card, "field 'signing_card'", CardView.class);
    target.shanghuId = Utils.findRequiredViewAsType(source, R.id.shanghu_id, "field 'shanghuId'", TextView.class);
    target.themeType = Utils.findRequiredViewAsType(source, R.id.theme_type, "field 'themeType'", TextView.class);
    target.themeName = Utils.findRequiredViewAsType(source, R.id.theme_name, "field 'themeName'", TextView.class);
    target.shanghu_name = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghu_name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.viewNoshanghu = Utils.findRequiredViewAsType(source, R.id.view_noshanghu, "field 'viewNoshanghu'", RelativeLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSigningActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etContent = null;
    target.btSigning = null;
    target.signing_card = null;
    target.shanghuId = null;
    target.themeType = null;
    target.themeName = null;
    target.shanghu_name = null;
    target.tel = null;
    target.viewNoshanghu = null;
    target.otherview = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // handlers that captured it.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    ((TextView) view2131296531).setOnEditorActionListener(null);
    view2131296531 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
