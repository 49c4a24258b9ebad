/*
 * Connects a FeiDailiDetailsActivity to its layout. The constructor finds each required view by
 * id, casts it and stores it in the activity's fields. It gives back and layout_operating click
 * listeners that both call onViewClicked with the clicked view, so the activity can tell the two
 * apart by id. unbind clears the fields and both listeners and may run only once.
 */
package com.zenbetec.ageny.details.feidailidetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class FeiDailiDetailsActivity_ViewBinding implements Unbinder {
    private FeiDailiDetailsActivity target;

    /**
     * These are the saved back and layout_operating views; unbind needs them to remove the
     * listeners it set.
     */
    private View view2131296315;

    private View view2131296790;

    @UiThread
    public FeiDailiDetailsActivity_ViewBinding(FeiDailiDetailsActivity target) {
        // Binding from the decor view searches the whole window for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeiDailiDetailsActivity_ViewBinding(final FeiDailiDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong widget class makes findRequiredView or castView throw, which
        // stops binding before any later fields are set.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onViewClicked switch on v.getId() to choose between finishing and
                // opening the bottom sheet.
                target.onViewClicked(v);
            }
        });
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.viewCompany = Utils.findRequiredViewAsType(source, R.id.view_company, "field 'viewCompany'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
        target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
        // layout_operating is bound after the plain fields but otherwise like back: it is found,
        // cast, stored and given the same debounced forwarding listener.
        view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
        target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeiDailiDetailsActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvId = null;
        target.tvType = null;
        target.tvCompany = null;
        target.viewCompany = null;
        target.tvName = null;
        target.tvTel = null;
        target.tvArea = null;
        target.tvShare = null;
        target.tvAddtime = null;
        target.otherView = null;
        target.layoutOperating = null;

        // Each listener captures the activity, so removing them stops the views from keeping the
        // activity reachable after unbind.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
    }
}
