/*
 * Binds an UpdateBankActivity's views to its fields and routes clicks on the back and save views
 * to its onViewClicked, and later undoes that binding. The constructor looks up each required view
 * by id under the given root and casts it to the field's type. The two clickable views are also
 * kept in this object so unbind can detach their listeners. unbind nulls every field it set and
 * may succeed only once per binding.
 */
package com.zenbetec.ageny.update_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class UpdateBankActivity_ViewBinding implements Unbinder {
  private UpdateBankActivity target;

  private View view2131296315;

  private View view2131296396;

  @UiThread
  public UpdateBankActivity_ViewBinding(UpdateBankActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateBankActivity_ViewBinding(final UpdateBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // A debouncing listener, so a burst of rapid taps is not forwarded as many separate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.banktype = Utils.findRequiredViewAsType(source, R.id.banktype, "field 'banktype'", EditText.class);
    target.bankid = Utils.findRequiredViewAsType(source, R.id.bankid, "field 'bankid'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etZhihang = Utils.findRequiredViewAsType(source, R.id.et_zhihang, "field 'etZhihang'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateBankActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.banktype = null;
    target.bankid = null;
    target.tel = null;
    target.btSave = null;
    target.etZhihang = null;

    // The stored view references are used here because the activity's own fields were nulled just
    // above.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
