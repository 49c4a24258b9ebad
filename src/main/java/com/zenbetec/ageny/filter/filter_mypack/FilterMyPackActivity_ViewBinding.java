/*
 * Binds FilterMyPackActivity's views by id and sends clicks on back, filter_bt_reset and
 * filter_bt_submit to the activity's single onViewClicked, which tells them apart by view id. The
 * constructor fills four fields on the activity and keeps the three click targets in its own
 * fields. unbind clears the fields and the listeners, and it may run only once.
 */
package com.zenbetec.ageny.filter.filter_mypack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;

public class FilterMyPackActivity_ViewBinding implements Unbinder {
    private FilterMyPackActivity target;

    private View view2131296000;
    private View view2131296005;
    private View view2131296006;

    @UiThread
    public FilterMyPackActivity_ViewBinding(FilterMyPackActivity target) {
        // Views are looked up from the window's decor view, so the activity's content must already
        // be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterMyPackActivity_ViewBinding(final FilterMyPackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // absent from the layout, so a renamed id fails at bind time instead of later.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296000 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been processed on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", LabelsView.class);
        target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", LabelsView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.filter_bt_reset, "method 'onViewClicked'");
        view2131296005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_submit, "method 'onViewClicked'");
        view2131296006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterMyPackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerType = null;
        target.recyclerTime = null;
        target.num = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views stop keeping it reachable.
        view2131296000.setOnClickListener(null);
        view2131296000 = null;
        view2131296005.setOnClickListener(null);
        view2131296005 = null;
        view2131296006.setOnClickListener(null);
        view2131296006 = null;
    }
}
