/*
 * Wires the views of a StoreDetailsActivity layout into the activity's fields and sends taps on
 * three of them to its onViewClicked. The constructor looks up each id under one root view, casts
 * it to the field's type and stores it on the activity. It also keeps the three clickable views in
 * its own fields, because unbind must detach their listeners later. Build one instance after the
 * layout is inflated, and call unbind once when the screen goes away; a second unbind throws.
 */
package com.zenbetec.ageny.about_store.details_store_sign;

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

public class StoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, which unbind reads; setting it to null marks the bindings as cleared.
     */
    private StoreDetailsActivity target;
    /**
     * The back view, kept only so unbind can remove its click listener; the next two fields do the
     * same for the photo and operating views.
     */
    private View view2131296315;
    private View view2131297252;
    private View view2131296790;

    @UiThread
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error that is raised when the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296315 = view;
        // DebouncingOnClickListener filters out rapid repeat taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onViewClicked, so the activity must tell
                // them apart by the view passed in.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType finds the view and casts it in one step, and fails if the id is
        // missing or the view has another type.
        target.tvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvSuozaiDiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozai_diqu, "field 'tvSuozaiDiqu'", TextView.class);
        target.tvStoreArea = Utils.findRequiredViewAsType(source, R.id.tv_store_area, "field 'tvStoreArea'", TextView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
        target.tvStoreChain = Utils.findRequiredViewAsType(source, R.id.tv_store_chain, "field 'tvStoreChain'", TextView.class);
        target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tvStoreTime'", TextView.class);
        target.tvStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_price, "field 'tvStorePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_store_photo, "field 'tvStorePhoto' and method 'onViewClicked'");
        // Despite its prefix, tvStorePhoto is bound as an ImageView, and a tap on it goes to
        // onViewClicked like the back button does.
        target.tvStorePhoto = Utils.castView(view, R.id.tv_store_photo, "field 'tvStorePhoto'", ImageView.class);
        view2131297252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreContact = Utils.findRequiredViewAsType(source, R.id.tv_store_contact, "field 'tvStoreContact'", TextView.class);
        target.tvStoreContactTel = Utils.findRequiredViewAsType(source, R.id.tv_store_contact_tel, "field 'tvStoreContactTel'", TextView.class);
        target.tvStoreBdName = Utils.findRequiredViewAsType(source, R.id.tv_store_bd_name, "field 'tvStoreBdName'", TextView.class);
        target.tvStoreBdTel = Utils.findRequiredViewAsType(source, R.id.tv_store_bd_tel, "field 'tvStoreBdTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
        // layoutOperating is the third and last clickable view; all the fields bound after it are
        // display-only.
        target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // otherview is typed as the project's OtherView, so the layout must declare that class for
        // this id.
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.storePay = Utils.findRequiredViewAsType(source, R.id.store_pay, "field 'storePay'", TextView.class);
        target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
        target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
        target.isjoin = Utils.findRequiredViewAsType(source, R.id.isjoin, "field 'isjoin'", TextView.class);
        target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
        target.storeLinkman = Utils.findRequiredViewAsType(source, R.id.store_linkman, "field 'storeLinkman'", TextView.class);
        target.topPay = Utils.findRequiredViewAsType(source, R.id.top_pay, "field 'topPay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDetailsActivity target = this.target;
        // A second call to unbind ends here with IllegalStateException instead of touching fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that a repeated call hits the check above.
        this.target = null;

        target.back = null;
        target.tvStoreId = null;
        target.tvStoreName = null;
        target.tvSuozaiDiqu = null;
        target.tvStoreArea = null;
        target.tvStoreAddress = null;
        target.tvStoreType = null;
        target.tvStoreChain = null;
        target.tvStoreTime = null;
        target.tvStorePrice = null;
        target.tvStorePhoto = null;
        target.tvStoreContact = null;
        target.tvStoreContactTel = null;
        target.tvStoreBdName = null;
        target.tvStoreBdTel = null;
        target.layoutOperating = null;
        target.otherview = null;
        target.storePay = null;
        target.creatTime = null;
        target.installTime = null;
        target.isjoin = null;
        target.tvStoreState = null;
        target.storeLinkman = null;
        target.topPay = null;

        // The anonymous listeners capture the activity, so they are removed to keep the kept views
        // from still pointing at it.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
    }
}
