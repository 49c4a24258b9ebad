/*
 * Binds the views of a DetailsDeployedActivity's layout into that activity's fields, and sends
 * clicks on three of them to its onViewClicked method. The constructor finds each view by id under
 * the source view, casts it to the field's declared type and assigns it to the target. Because the
 * lookups are the required kind, a missing or mistyped view fails with an exception whose message
 * names the field. The three clickable views are also kept in private fields so unbind can remove
 * their listeners. unbind clears every view field and listener, and calling it a second time
 * throws.
 */
package com.zenbetec.ageny.about_store.details_deployed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DetailsDeployedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DetailsDeployedActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view2131296315;

  /**
   * Holds the storePhoto view so unbind can detach its click listener.
   */
  private View view2131297056;

  /**
   * Holds the layoutOperating view so unbind can detach its click listener.
   */
  private View view2131296790;

  @UiThread
  public DetailsDeployedActivity_ViewBinding(DetailsDeployedActivity target) {
    // Searches the whole window from its decor view, so the activity's content layout must already
    // be set when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsDeployedActivity_ViewBinding(final DetailsDeployedActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and it appears in the error
    // message if the view is absent.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Keeps the untyped reference only for removing the listener later.
    view2131296315 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler and pass the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.storeId = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeId'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeCity = Utils.findRequiredViewAsType(source, R.id.store_city, "field 'storeCity'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeType = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'storeType'", TextView.class);
    target.storeChain = Utils.findRequiredViewAsType(source, R.id.store_chain, "field 'storeChain'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
    target.storePay = Utils.findRequiredViewAsType(source, R.id.store_pay, "field 'storePay'", TextView.class);
    target.storePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'storePrice'", TextView.class);
    // The store photo is both a bound field and a click source, like back.
    view = Utils.findRequiredView(source, R.id.store_photo, "field 'storePhoto' and method 'onViewClicked'");
    target.storePhoto = Utils.castView(view, R.id.store_photo, "field 'storePhoto'", ImageView.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeLinkman = Utils.findRequiredViewAsType(source, R.id.store_linkman, "field 'storeLinkman'", TextView.class);
    target.shanghuTel = Utils.findRequiredViewAsType(source, R.id.shanghu_tel, "field 'shanghuTel'", TextView.class);
    target.storeBdname = Utils.findRequiredViewAsType(source, R.id.store_bdname, "field 'storeBdname'", TextView.class);
    target.storeBdtel = Utils.findRequiredViewAsType(source, R.id.store_bdtel, "field 'storeBdtel'", TextView.class);
    target.shanghuLinkman = Utils.findRequiredViewAsType(source, R.id.shanghu_linkman, "field 'shanghuLinkman'", TextView.class);
    target.storeTel = Utils.findRequiredViewAsType(source, R.id.store_tel, "field 'storeTel'", TextView.class);
    target.shanghuFencheng = Utils.findRequiredViewAsType(source, R.id.shanghu_fencheng, "field 'shanghuFencheng'", TextView.class);
    // layoutOperating is the third and last click source bound to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The element with this id must be an OtherView or a subclass, or the cast fails.
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.storeLevel = Utils.findRequiredViewAsType(source, R.id.store_level, "field 'storeLevel'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.isjoin = Utils.findRequiredViewAsType(source, R.id.isjoin, "field 'isjoin'", TextView.class);
    target.topPay = Utils.findRequiredViewAsType(source, R.id.top_pay, "field 'topPay'", TextView.class);
    target.shanghuLinktype = Utils.findRequiredViewAsType(source, R.id.shanghu_linktype, "field 'shanghuLinktype'", TextView.class);
    target.shanghuLinkname = Utils.findRequiredViewAsType(source, R.id.shanghu_linkname, "field 'shanghuLinkname'", TextView.class);
    target.storeState = Utils.findRequiredViewAsType(source, R.id.store_state, "field 'storeState'", TextView.class);
    target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsDeployedActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.back = null;
    target.storeId = null;
    target.storeName = null;
    target.storeCity = null;
    target.storeAddress = null;
    target.storeType = null;
    target.storeChain = null;
    target.storeTime = null;
    target.storePay = null;
    target.storePrice = null;
    target.storePhoto = null;
    target.storeLinkman = null;
    target.shanghuTel = null;
    target.storeBdname = null;
    target.storeBdtel = null;
    target.shanghuLinkman = null;
    target.storeTel = null;
    target.shanghuFencheng = null;
    target.layoutOperating = null;
    target.otherView = null;
    target.creatTime = null;
    target.storeLevel = null;
    target.installTime = null;
    target.isjoin = null;
    target.topPay = null;
    target.shanghuLinktype = null;
    target.shanghuLinkname = null;
    target.storeState = null;
    target.shanghuName = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the target.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
