/*
 * Looks up each required view of ShopNoteDetailsActivity under a root view, casts it and stores it
 * into the activity's fields. It also sends debounced clicks on the back view to the activity's
 * onViewClicked. unbind undoes this by nulling every field it set and removing the click listener.
 * It can run only once, because a second call finds the target already cleared and throws.
 */
package com.zenbetec.ageny.details.shop_note_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class ShopNoteDetailsActivity_ViewBinding implements Unbinder {
  private ShopNoteDetailsActivity target;

  /**
   * Keeps the back view so that unbind can still reach it and remove its click listener after the
   * activity's fields are cleared.
   */
  private View view2131296315;

  @UiThread
  public ShopNoteDetailsActivity_ViewBinding(ShopNoteDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNoteDetailsActivity_ViewBinding(final ShopNoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, so one burst
    // of taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.smallNumFahuo = Utils.findRequiredViewAsType(source, R.id.small_num_fahuo, "field 'smallNumFahuo'", TextView.class);
    target.smallNumWeifahuo = Utils.findRequiredViewAsType(source, R.id.small_num_weifahuo, "field 'smallNumWeifahuo'", TextView.class);
    target.bigNumFahuo = Utils.findRequiredViewAsType(source, R.id.big_num_fahuo, "field 'bigNumFahuo'", TextView.class);
    target.bigNumWeifahuo = Utils.findRequiredViewAsType(source, R.id.big_num_weifahuo, "field 'bigNumWeifahuo'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNoteDetailsActivity target = this.target;
    // target also serves as the bound flag, where null means unbind already ran and the view
    // fields are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.tel = null;
    target.adress = null;
    target.times = null;
    target.smallNumFahuo = null;
    target.smallNumWeifahuo = null;
    target.bigNumFahuo = null;
    target.bigNumWeifahuo = null;
    target.paytype = null;
    target.remark = null;
    target.otherview = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
