/*
 * Connects FilterOrderDetailActivity to its layout with ButterKnife. It looks up the title and
 * label views into the activity's fields and routes clicks on the back, reset and submit views to
 * onViewClicked. The clickable views are kept in fields so unbind can remove their listeners.
 * unbind then clears every binding and may run only once.
 */
package com.zenbetec.ageny.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;

public class FilterOrderDetailActivity_ViewBinding implements Unbinder {
    private FilterOrderDetailActivity target;

    private View view2131296000;
    private View view2131296003;
    private View view2131296004;

    @UiThread
    public FilterOrderDetailActivity_ViewBinding(FilterOrderDetailActivity target) {
        // Uses the window's decor view as the root for all lookups, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterOrderDetailActivity_ViewBinding(final FilterOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the string only names
        // this binding in that error.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296000 = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", LabelsView.class);
        view = Utils.findRequiredView(source, R.id.filter_bt_reset, "method 'onViewClicked'");
        view2131296003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_submit, "method 'onViewClicked'");
        view2131296004 = view;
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
        FilterOrderDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recycler = null;

        // The listeners capture the activity, so they are removed before the view references are
        // dropped.
        view2131296000.setOnClickListener(null);
        view2131296000 = null;
        view2131296003.setOnClickListener(null);
        view2131296003 = null;
        view2131296004.setOnClickListener(null);
        view2131296004 = null;
    }
}
