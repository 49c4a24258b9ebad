/*
 * Binds DivideTabActivity's back, tab and viewpage fields from a root view. It gives back a
 * debouncing click listener that calls onViewClicked with no argument. The back view is held so
 * unbind can detach its listener. unbind works once: it clears the target, nulls the three fields,
 * and throws IllegalStateException on a repeat call.
 */
package com.zenbetec.ageny.about_store.divide_tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;

public class DivideTabActivity_ViewBinding implements Unbinder {
    private DivideTabActivity target;

    private View backView;


    @UiThread
    public DivideTabActivity_ViewBinding(DivideTabActivity activity) {
        // The decor view is the search root, so the activity's content view must be set before
        // binding.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DivideTabActivity_ViewBinding(final DivideTabActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first so the same instance serves the field, the listener and
        // unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed because back is the only clickable view bound here.
                target.onViewClicked();
            }
        });

        // Throws if the id is missing or the view is not of the given type.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DivideTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so a second unbind fails at the check above.
        this.target = null;

        target.back = null;
        target.tab = null;
        target.viewpage = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
