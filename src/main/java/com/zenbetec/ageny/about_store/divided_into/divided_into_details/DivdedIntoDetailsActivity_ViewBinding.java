/*
 * Connects DivdedIntoDetailsActivity's annotated view fields to views in a layout, wires six
 * clickable views to the activity's onClick, and undoes all of it in unbind. The constructor looks
 * up each view by id, casts it to the field's declared type and assigns it. For the clickable
 * views it also keeps the view in a private field and installs a DebouncingOnClickListener. unbind
 * works once: it clears the target, nulls every bound field and removes the six listeners, and a
 * second call throws.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into_details;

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

public class DivdedIntoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private DivdedIntoDetailsActivity target;

    /**
     * Private references to the six clickable views, kept so unbind can detach their listeners
     * after the activity's own fields have been nulled.
     */
    private View view2131755623;
    private View view2131755179;
    private View view2131755205;
    private View view2131755204;
    private View view2131755203;
    private View view2131755212;

    @UiThread
    public DivdedIntoDetailsActivity_ViewBinding(DivdedIntoDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DivdedIntoDetailsActivity_ViewBinding(final DivdedIntoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the message names the field and method, so
        // the failure points at the binding that broke.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // castView checks the type, so a layout with a different widget class under this id fails
        // here rather than later at use.
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131755623 = view;
        // The debouncing listener ignores repeat clicks that arrive before its reset, so a fast
        // double tap gives a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the single onClick can tell the six sources
                // apart by getId.
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in a
        // private field.
        target.tv_bd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tv_bd'", TextView.class);
        target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
        target.tv_merchant_id = Utils.findRequiredViewAsType(source, R.id.tv_merchant_id, "field 'tv_merchant_id'", TextView.class);
        target.tv_merchant_tel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'tv_merchant_tel'", TextView.class);
        target.tv_main_name = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tv_main_name'", TextView.class);
        target.tv_main_type = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tv_main_type'", TextView.class);
        target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_msg, "field 'image_msg' and method 'onClick'");
        target.image_msg = Utils.castView(view, R.id.image_msg, "field 'image_msg'", ImageView.class);
        view2131755179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_id_card_positive, "field 'image_id_card_positive' and method 'onClick'");
        target.image_id_card_positive = Utils.castView(view, R.id.image_id_card_positive, "field 'image_id_card_positive'", ImageView.class);
        view2131755205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_id_card_anti, "field 'image_id_card_anti' and method 'onClick'");
        target.image_id_card_anti = Utils.castView(view, R.id.image_id_card_anti, "field 'image_id_card_anti'", ImageView.class);
        view2131755204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_business_business, "field 'image_business_business' and method 'onClick'");
        target.image_business_business = Utils.castView(view, R.id.image_business_business, "field 'image_business_business'", ImageView.class);
        view2131755203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layout_operating' and method 'onClick'");
        target.layout_operating = Utils.castView(view, R.id.layout_operating, "field 'layout_operating'", RelativeLayout.class);
        view2131755212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four are display-only and are bound the same way as the text views above.
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
        target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DivdedIntoDetailsActivity target = this.target;
        // The null check makes unbind one-shot: a second call throws IllegalStateException instead
        // of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree; any later use of
        // them in the activity sees null.
        target.back = null;
        target.tv_bd = null;
        target.tv_merchant_name = null;
        target.tv_merchant_id = null;
        target.tv_merchant_tel = null;
        target.tv_main_name = null;
        target.tv_main_type = null;
        target.tv_proportion = null;
        target.image_msg = null;
        target.image_id_card_positive = null;
        target.image_id_card_anti = null;
        target.image_business_business = null;
        target.layout_operating = null;
        target.otherview = null;
        target.tvExplain = null;
        target.tvzheng = null;
        target.tvfan = null;

        // Listeners are removed through the private copies because the activity's fields are
        // already null by this point; each copy is then dropped as well.
        view2131755623.setOnClickListener(null);
        view2131755623 = null;
        view2131755179.setOnClickListener(null);
        view2131755179 = null;
        view2131755205.setOnClickListener(null);
        view2131755205 = null;
        view2131755204.setOnClickListener(null);
        view2131755204 = null;
        view2131755203.setOnClickListener(null);
        view2131755203 = null;
        view2131755212.setOnClickListener(null);
        view2131755212 = null;
    }
}
