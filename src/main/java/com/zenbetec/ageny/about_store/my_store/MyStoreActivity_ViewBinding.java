/*
 * Wires MyStoreActivity's layout to its fields. The constructor looks up each required view under
 * source, casts it to the field's type and stores it on the target. For nine of these views it
 * also installs a debouncing click listener that forwards the clicked view to
 * target.onViewClicked. The binding keeps the target and those nine views so unbind can later null
 * every bound field and detach each listener. unbind may run only once; a second call throws.
 */
package com.zenbetec.ageny.about_store.my_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.ObservableScrollView;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a repeated
   * call.
   */
  private MyStoreActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. They are the same
   * objects stored on the target's fields, and unbind nulls those fields before it reaches the
   * listeners.
   */
  private View backView;
  private View tvContentView;
  private View filterStateView;
  private View filterCityView;
  private View filterTypeView;
  private View filterSortView;
  private View imgNextView;
  private View staffLogoutView;
  private View staffNewstoreView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view passed as source works as the root, as long as every bound id sits beneath it.
   */
  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result, which is both cast into the
    // target field and kept in the matching field of this binding.
    View view;
    // findRequiredView throws an exception quoting this description when R.id.back is not under
    // source, so a layout missing any bound id stops construction at that point.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout, so a different widget type fails
    // here rather than later inside the activity.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession, so rapid repeated taps
    // do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share this one handler and pass themselves as p0, so
        // onViewClicked has to tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_state, "field 'filterState' and method 'onViewClicked'");
    target.filterState = Utils.castView(view, R.id.filter_state, "field 'filterState'", RelativeLayout.class);
    filterStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_city, "field 'filterCity' and method 'onViewClicked'");
    target.filterCity = Utils.castView(view, R.id.filter_city, "field 'filterCity'", RelativeLayout.class);
    filterCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_type, "field 'filterType' and method 'onViewClicked'");
    target.filterType = Utils.castView(view, R.id.filter_type, "field 'filterType'", RelativeLayout.class);
    filterTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the cast
    // in one step and installs no listener.
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", LinearLayout.class);
    target.obser = Utils.findRequiredViewAsType(source, R.id.obser, "field 'obser'", ObservableScrollView.class);
    // Each lookup is independent of the others, so binding filterSort after the display-only views
    // does not change the result.
    view = Utils.findRequiredView(source, R.id.filter_sort, "field 'filterSort' and method 'onViewClicked'");
    target.filterSort = Utils.castView(view, R.id.filter_sort, "field 'filterSort'", RelativeLayout.class);
    filterSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_logout, "field 'staffLogout' and method 'onViewClicked'");
    target.staffLogout = Utils.castView(view, R.id.staff_logout, "field 'staffLogout'", TextView.class);
    staffLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_newstore, "field 'staffNewstore' and method 'onViewClicked'");
    target.staffNewstore = Utils.castView(view, R.id.staff_newstore, "field 'staffNewstore'", TextView.class);
    staffNewstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are display-only views bound without listeners, and unbind clears them
    // like the rest.
    target.viewStaff = Utils.findRequiredViewAsType(source, R.id.view_staff, "field 'viewStaff'", LinearLayout.class);
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    target.tvSuccessOrder = Utils.findRequiredViewAsType(source, R.id.tv_success_order, "field 'tvSuccessOrder'", TextView.class);
    target.tvTodayPrice = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'tvTodayPrice'", TextView.class);
    target.tvYesterdayPrice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_price, "field 'tvYesterdayPrice'", TextView.class);
    target.tvTodaySuccessOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_success_order, "field 'tvTodaySuccessOrder'", TextView.class);
    target.tvYesterdaySuccessOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_success_order, "field 'tvYesterdaySuccessOrder'", TextView.class);
    target.tvTodayAddStore = Utils.findRequiredViewAsType(source, R.id.tv_today_add_store, "field 'tvTodayAddStore'", TextView.class);
    target.tvTodayAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_today_add_device, "field 'tvTodayAddDevice'", TextView.class);
    target.tvTodayRefund = Utils.findRequiredViewAsType(source, R.id.tv_today_refund, "field 'tvTodayRefund'", TextView.class);
    target.tvYesterdayRefund = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_refund, "field 'tvYesterdayRefund'", TextView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    // A second call finds target already null and throws, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    // Fields are reset through the local copy, because this.target has just been set to null.
    target.back = null;
    target.tvContent = null;
    target.filterState = null;
    target.filterCity = null;
    target.filterType = null;
    target.normalView = null;
    target.recycler = null;
    target.refresh = null;
    target.topView = null;
    target.otherview = null;
    target.stateView = null;
    target.obser = null;
    target.filterSort = null;
    target.tvState = null;
    target.ivState = null;
    target.tvCity = null;
    target.ivCity = null;
    target.tvType = null;
    target.ivType = null;
    target.imgNext = null;
    target.staffLogout = null;
    target.staffNewstore = null;
    target.viewStaff = null;
    target.tvStoreNum = null;
    target.tvDeviceNum = null;
    target.tvCreateOrder = null;
    target.tvSuccessOrder = null;
    target.tvTodayPrice = null;
    target.tvYesterdayPrice = null;
    target.tvTodaySuccessOrder = null;
    target.tvYesterdaySuccessOrder = null;
    target.tvTodayAddStore = null;
    target.tvTodayAddDevice = null;
    target.tvTodayRefund = null;
    target.tvYesterdayRefund = null;
    target.tvOffline = null;
    target.tvLeave = null;

    // Listeners are removed through this binding's own references, since the matching target
    // fields were nulled above. Afterwards the views no longer hold a listener that captures the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    filterStateView.setOnClickListener(null);
    filterStateView = null;
    filterCityView.setOnClickListener(null);
    filterCityView = null;
    filterTypeView.setOnClickListener(null);
    filterTypeView = null;
    filterSortView.setOnClickListener(null);
    filterSortView = null;
    imgNextView.setOnClickListener(null);
    imgNextView = null;
    staffLogoutView.setOnClickListener(null);
    staffLogoutView = null;
    staffNewstoreView.setOnClickListener(null);
    staffNewstoreView = null;
  }
}
