/*
 * Binds a DeviceFreezeActivity's back button, filter text, tab strip, pager and two money
 * TextViews into the activity's fields, and sends taps on the back button and the filter to its
 * onViewClicked. The constructor finds and type-checks each view under a root view. unbind,
 * allowed once, clears the fields and removes both listeners using the view references this
 * binding kept.
 */
package com.zenbetec.ageny.device_manage.device_freeze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;

/**
 * Follows the same pattern as the device-manage binding on a smaller set: two clickable views kept
 * in their own fields and four views bound without listeners.
 */
public class DeviceFreezeActivity_ViewBinding implements Unbinder {
    private DeviceFreezeActivity target;

    private View view2131296315;
    private View view2131296357;

    /**
     * Searches from the window's decor view, so the activity's content must be set first.
     */
    @UiThread
    public DeviceFreezeActivity_ViewBinding(DeviceFreezeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceFreezeActivity_ViewBinding(final DeviceFreezeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if back is missing under source, or if the cast below finds that it is not a
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
        // The filter is checked as a TextView rather than a RelativeLayout, so the layout must
        // declare a TextView or a subclass at this id.
        target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // XTabLayout and ViewPager are only bound here; nothing in this binding links the tabs to
        // the pager.
        target.xtab = Utils.findRequiredViewAsType(source, R.id.xtab, "field 'xtab'", XTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.tvTixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tixian_money, "field 'tvTixianMoney'", TextView.class);
        target.tvTixianDongjie = Utils.findRequiredViewAsType(source, R.id.tv_tixian_dongjie, "field 'tvTixianDongjie'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceFreezeActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.btFilter = null;
        target.xtab = null;
        target.viewpage = null;
        target.tvTixianMoney = null;
        target.tvTixianDongjie = null;

        // Listeners are removed after the activity's fields are cleared; this works because the
        // binding kept its own references to these two views.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
    }
}
