/*
 * Binds ChooseWaerHouseActivity's back, recycler and otherview fields to views found by id, wires
 * the back view's click to onViewClicked, and clears all of these again in unbind.
 */
package com.zenbetec.ageny.warehouse.choose_warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class ChooseWaerHouseActivity_ViewBinding implements Unbinder {
    private ChooseWaerHouseActivity target;

    private View view2131296000;

    @UiThread
    public ChooseWaerHouseActivity_ViewBinding(ChooseWaerHouseActivity target) {
        // With no root given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseWaerHouseActivity_ViewBinding(final ChooseWaerHouseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        // Kept so that unbind can remove the click listener from the same view.
        view2131296000 = view;
        // DebouncingOnClickListener drops further clicks until its shared enabled flag is turned
        // back on from the main looper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType throws if the id is absent or the view has another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWaerHouseActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recycler = null;
        target.otherview = null;

        view2131296000.setOnClickListener(null);
        view2131296000 = null;
    }
}
