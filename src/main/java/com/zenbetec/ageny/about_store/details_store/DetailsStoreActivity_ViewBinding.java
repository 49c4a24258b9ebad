/*
 * Connects DetailsStoreActivity to its inflated layout. The constructor looks up each annotated
 * view by id under a root view, casts it to the field's type and stores it in the activity; for
 * back, store_photo and layout_operating it also installs a debounced click listener that forwards
 * to onViewClicked. Those three views are kept so that unbind can detach their listeners and clear
 * every field, after which the binding can't be used again.
 */
package com.zenbetec.ageny.about_store.details_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DetailsStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private DetailsStoreActivity target;

  /**
   * The three clickable views are held here so unbind can remove the listeners it installed.
   */
  private View backView;

  private View storePhotoView;

  private View layoutOperatingView;

  @UiThread
  public DetailsStoreActivity_ViewBinding(DetailsStoreActivity target) {
    // Searches from the window's decor view, so the layout must already be set as content view, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description that ButterKnife uses in its error when the id is missing or
   * the view has the wrong type.
   */
  @UiThread
  public DetailsStoreActivity_ViewBinding(final DetailsStoreActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once, then cast, kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops a repeated click that comes too quickly after another, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are found and cast in one step because no listener is needed.
    target.storeId = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeId'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.store_level = Utils.findRequiredViewAsType(source, R.id.store_level, "field 'store_level'", TextView.class);
    target.storeCity = Utils.findRequiredViewAsType(source, R.id.store_city, "field 'storeCity'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeType = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'storeType'", TextView.class);
    target.storeChain = Utils.findRequiredViewAsType(source, R.id.store_chain, "field 'storeChain'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
    target.storePay = Utils.findRequiredViewAsType(source, R.id.store_pay, "field 'storePay'", TextView.class);
    target.storePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'storePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_photo, "field 'storePhoto' and method 'onViewClicked'");
    target.storePhoto = Utils.castView(view, R.id.store_photo, "field 'storePhoto'", ImageView.class);
    storePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeLinkman = Utils.findRequiredViewAsType(source, R.id.store_linkman, "field 'storeLinkman'", TextView.class);
    target.storeTel = Utils.findRequiredViewAsType(source, R.id.store_tel, "field 'storeTel'", TextView.class);
    // The OtherView must be bound before initView calls setHolder on it.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.isjoin = Utils.findRequiredViewAsType(source, R.id.isjoin, "field 'isjoin'", TextView.class);
    target.topPay = Utils.findRequiredViewAsType(source, R.id.top_pay, "field 'topPay'", TextView.class);
    // The operation bar's click opens the bottom menu through onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    layoutOperatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nullHint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'nullHint'", TextView.class);
    target.viewNull = Utils.findRequiredViewAsType(source, R.id.view_null, "field 'viewNull'", RelativeLayout.class);
    target.shanghuLinktype = Utils.findRequiredViewAsType(source, R.id.shanghu_linktype, "field 'shanghuLinktype'", TextView.class);
    target.shanghuLinkname = Utils.findRequiredViewAsType(source, R.id.shanghu_linkname, "field 'shanghuLinkname'", TextView.class);
    target.tvBdname = Utils.findRequiredViewAsType(source, R.id.tv_bdname, "field 'tvBdname'", TextView.class);
    target.tvBdtel = Utils.findRequiredViewAsType(source, R.id.tv_bdtel, "field 'tvBdtel'", TextView.class);
    target.bdname = Utils.findRequiredViewAsType(source, R.id.bdname, "field 'bdname'", TextView.class);
    target.bdtel = Utils.findRequiredViewAsType(source, R.id.bdtel, "field 'bdtel'", TextView.class);
    target.storeState = Utils.findRequiredViewAsType(source, R.id.store_state, "field 'storeState'", TextView.class);
    target.storemz = Utils.findRequiredViewAsType(source, R.id.storemz, "field 'storemz'", TextView.class);
    target.viewlinkType = Utils.findRequiredViewAsType(source, R.id.viewlinkType, "field 'viewlinkType'", LinearLayout.class);
    target.viewlinkName = Utils.findRequiredViewAsType(source, R.id.viewlinkName, "field 'viewlinkName'", LinearLayout.class);
    target.storeinfoName = Utils.findRequiredViewAsType(source, R.id.storeinfo_name, "field 'storeinfoName'", TextView.class);
    target.storeinfoTel = Utils.findRequiredViewAsType(source, R.id.storeinfo_tel, "field 'storeinfoTel'", TextView.class);
    target.shanghuFencheng = Utils.findRequiredViewAsType(source, R.id.shanghu_fencheng, "field 'shanghuFencheng'", TextView.class);
    // storeInfo is typed as the library CardView class, matching the field's import in the
    // activity.
    target.storeInfo = Utils.findRequiredViewAsType(source, R.id.store_info, "field 'storeInfo'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // clearing twice.
    DetailsStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer references its views after
    // unbinding.
    target.back = null;
    target.storeId = null;
    target.storeName = null;
    target.store_level = null;
    target.storeCity = null;
    target.storeAddress = null;
    target.storeType = null;
    target.storeChain = null;
    target.storeTime = null;
    target.storePay = null;
    target.storePrice = null;
    target.storePhoto = null;
    target.storeLinkman = null;
    target.storeTel = null;
    target.otherview = null;
    target.creatTime = null;
    target.installTime = null;
    target.isjoin = null;
    target.topPay = null;
    target.layoutOperating = null;
    target.nullHint = null;
    target.viewNull = null;
    target.shanghuLinktype = null;
    target.shanghuLinkname = null;
    target.tvBdname = null;
    target.tvBdtel = null;
    target.bdname = null;
    target.bdtel = null;
    target.storeState = null;
    target.storemz = null;
    target.viewlinkType = null;
    target.viewlinkName = null;
    target.storeinfoName = null;
    target.storeinfoTel = null;
    target.shanghuFencheng = null;
    target.storeInfo = null;

    // The anonymous listeners hold the activity, so removing them drops the views' link back to
    // it.
    backView.setOnClickListener(null);
    backView = null;
    storePhotoView.setOnClickListener(null);
    storePhotoView = null;
    layoutOperatingView.setOnClickListener(null);
    layoutOperatingView = null;
  }
}
