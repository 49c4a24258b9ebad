/*
 * Connects an EarnDetailsActivity to its layout. The constructor looks up each required view by
 * id, casts it to the expected widget type, stores it in the activity's fields, and wires clicks
 * on back to onViewClicked. unbind later clears those fields and the click listener, so it must
 * follow the constructor and may run only once.
 */
package com.zenbetec.ageny.details.earn_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class EarnDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private EarnDetailsActivity target;

    /**
     * Kept so that unbind can remove the listener it set on the back view.
     */
    private View view2131296315;

    @UiThread
    public EarnDetailsActivity_ViewBinding(EarnDetailsActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarnDetailsActivity_ViewBinding(final EarnDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the quoted description, if the id is not under source, so
        // a layout without back cannot be bound.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296315 = view;
        // The debouncing listener stops a quick burst of taps from calling onViewClicked
        // repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click is forwarded with no View argument; back is the only view in this
                // binding that gets a listener.
                target.onViewClicked();
            }
        });
        // Each remaining field is bound the same way but gets no listener. A missing id, or a view
        // of a different class, makes the constructor throw before any later fields are set.
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.lat = Utils.findRequiredViewAsType(source, R.id.lat, "field 'lat'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.devicePrice = Utils.findRequiredViewAsType(source, R.id.device_price, "field 'devicePrice'", TextView.class);
        target.devicetype = Utils.findRequiredViewAsType(source, R.id.devicetype, "field 'devicetype'", TextView.class);
        target.fenrun = Utils.findRequiredViewAsType(source, R.id.fenrun, "field 'fenrun'", TextView.class);
        target.freezeMoney = Utils.findRequiredViewAsType(source, R.id.freeze_money, "field 'freezeMoney'", TextView.class);
        target.nofreezemoney = Utils.findRequiredViewAsType(source, R.id.nofreezemoney, "field 'nofreezemoney'", TextView.class);
        target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
        target.linkname = Utils.findRequiredViewAsType(source, R.id.linkname, "field 'linkname'", TextView.class);
        target.linktel = Utils.findRequiredViewAsType(source, R.id.linktel, "field 'linktel'", TextView.class);
        target.installman = Utils.findRequiredViewAsType(source, R.id.installman, "field 'installman'", TextView.class);
        target.installTel = Utils.findRequiredViewAsType(source, R.id.install_tel, "field 'installTel'", TextView.class);
        target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
        target.offLineView = Utils.findRequiredViewAsType(source, R.id.off_line_view, "field 'offLineView'", LinearLayout.class);
        target.onLineView = Utils.findRequiredViewAsType(source, R.id.on_line_view, "field 'onLineView'", LinearLayout.class);
        target.offLineTime = Utils.findRequiredViewAsType(source, R.id.off_line_time, "field 'offLineTime'", TextView.class);
        target.remaincount = Utils.findRequiredViewAsType(source, R.id.remaincount, "field 'remaincount'", TextView.class);
        target.newtime = Utils.findRequiredViewAsType(source, R.id.newtime, "field 'newtime'", TextView.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
        target.monthMoney = Utils.findRequiredViewAsType(source, R.id.month_money, "field 'monthMoney'", TextView.class);
        target.pingjunmoney = Utils.findRequiredViewAsType(source, R.id.pingjunmoney, "field 'pingjunmoney'", TextView.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EarnDetailsActivity target = this.target;
        // The target is copied to a local and the field is nulled before anything is cleared. A
        // second call therefore finds null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity no longer holds references to the widgets.
        target.back = null;
        target.id = null;
        target.lat = null;
        target.city = null;
        target.address = null;
        target.devicePrice = null;
        target.devicetype = null;
        target.fenrun = null;
        target.freezeMoney = null;
        target.nofreezemoney = null;
        target.storename = null;
        target.linkname = null;
        target.linktel = null;
        target.installman = null;
        target.installTel = null;
        target.installTime = null;
        target.offLineView = null;
        target.onLineView = null;
        target.offLineTime = null;
        target.remaincount = null;
        target.newtime = null;
        target.allMoney = null;
        target.monthMoney = null;
        target.pingjunmoney = null;
        target.otherview = null;

        // The listener must be removed explicitly because the view still holds it, and through it
        // the activity that the anonymous class captured.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
    }
}
