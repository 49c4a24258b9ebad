/*
 * Finds the activity's views under a root view, stores them in the activity's annotated fields,
 * and sends clicks on five of them to the activity's single onViewClicked method. The constructor
 * does all lookups and listener wiring in one pass. The five clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners later. unbind nulls every field it
 * filled and may run only once, because a second call finds target already null and throws.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_second;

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

public class DivideSecondActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value here marks the bindings as already
     * cleared.
     */
    private DivideSecondActivity target;

    /**
     * These five fields hold the views that received click listeners, kept only so unbind can
     * remove those listeners.
     */
    private View view2131296315;
    private View view2131296361;
    private View view2131296362;
    private View view2131296340;
    private View view2131296377;

    /**
     * Uses the window's decor view as the search root, so every required id must be inside the
     * activity's own view tree.
     */
    @UiThread
    public DivideSecondActivity_ViewBinding(DivideSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DivideSecondActivity_ViewBinding(final DivideSecondActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296315 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, so the activity must tell the sources
                // apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_idcard_front, "field 'btIdcardFront' and method 'onViewClicked'");
        target.btIdcardFront = Utils.castView(view, R.id.bt_idcard_front, "field 'btIdcardFront'", ImageView.class);
        view2131296361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Image previews are bound without listeners, so tapping them does nothing here.
        target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_idcard_reverse, "field 'btIdcardReverse' and method 'onViewClicked'");
        target.btIdcardReverse = Utils.castView(view, R.id.bt_idcard_reverse, "field 'btIdcardReverse'", ImageView.class);
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIdcardReverse = Utils.findRequiredViewAsType(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_business, "field 'btBusiness' and method 'onViewClicked'");
        target.btBusiness = Utils.castView(view, R.id.bt_business, "field 'btBusiness'", ImageView.class);
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining text and layout fields are bound only for display or visibility changes
        // and get no listeners.
        target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
        target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
        target.viewzheng = Utils.findRequiredViewAsType(source, R.id.viewzheng, "field 'viewzheng'", RelativeLayout.class);
        target.viewfan = Utils.findRequiredViewAsType(source, R.id.viewfan, "field 'viewfan'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated unbind
        // hits the guard rather than touching views again.
        DivideSecondActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields stops stale view references from being used after
        // unbinding.
        target.back = null;
        target.btIdcardFront = null;
        target.ivIdcardFront = null;
        target.btIdcardReverse = null;
        target.ivIdcardReverse = null;
        target.btBusiness = null;
        target.ivBusiness = null;
        target.btNext = null;
        target.tvzheng = null;
        target.tvfan = null;
        target.viewzheng = null;
        target.viewfan = null;

        // Each listener is an anonymous class that holds target, so removing it keeps the views
        // from retaining the activity.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
    }
}
