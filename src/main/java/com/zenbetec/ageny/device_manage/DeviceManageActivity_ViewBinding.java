/*
 * Binds the views of a DeviceManageActivity layout into the activity's fields and sends taps on
 * eleven of them to its single onViewClicked method, then undoes all of it later. The constructor
 * looks up each id under a root view and casts it to the field's type. For clickable views it also
 * keeps its own reference and attaches a debouncing listener. unbind may be called at most once
 * after construction: it nulls the activity's fields, removes every listener and drops the kept
 * views. The OtherView and the three count TextViews are bound but get no listener.
 */
package com.zenbetec.ageny.device_manage;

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

/**
 * Holds the bound activity and its own references to the eleven clicked views, so unbind can still
 * reach those views after the activity's fields are cleared.
 */
public class DeviceManageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the binding has already been
     * released.
     */
    private DeviceManageActivity target;

    /**
     * Each of these view fields keeps one view that received a click listener, so unbind can
     * remove that listener later.
     */
    private View view2131296315;
    private View view2131296355;
    private View view2131296348;
    private View view2131296350;
    private View view2131296353;
    private View view2131296349;
    private View view2131296354;
    private View view2131296766;
    private View view2131296771;
    private View view2131296767;
    private View view2131296772;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set; otherwise the required lookups below throw.
     */
    @UiThread
    public DeviceManageActivity_ViewBinding(DeviceManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same bindings can be made against, for example, an inflated
     * layout. target is final because every anonymous listener below captures it.
     */
    @UiThread
    public DeviceManageActivity_ViewBinding(final DeviceManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description if
        // R.id.back is not under source, so a layout change fails here instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout and throws if the layout declares
        // an incompatible type at that id.
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        // The shared local variable view is copied to its own field before the next lookup
        // overwrites it.
        view2131296315 = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
        // thread, so a quick double tap produces one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view itself, so the one handler can tell which of the eleven
                // buttons fired.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_device_withdraw, "field 'btDeviceWithdraw' and method 'onViewClicked'");
        target.btDeviceWithdraw = Utils.castView(view, R.id.bt_device_withdraw, "field 'btDeviceWithdraw'", RelativeLayout.class);
        view2131296355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_device_allot, "field 'btDeviceAllot' and method 'onViewClicked'");
        target.btDeviceAllot = Utils.castView(view, R.id.bt_device_allot, "field 'btDeviceAllot'", RelativeLayout.class);
        view2131296348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_device_freeze, "field 'btDeviceFreeze' and method 'onViewClicked'");
        target.btDeviceFreeze = Utils.castView(view, R.id.bt_device_freeze, "field 'btDeviceFreeze'", RelativeLayout.class);
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_device_noallot, "field 'btDeviceNoallot' and method 'onViewClicked'");
        target.btDeviceNoallot = Utils.castView(view, R.id.bt_device_noallot, "field 'btDeviceNoallot'", RelativeLayout.class);
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_device_alloted, "field 'btDeviceAlloted' and method 'onViewClicked'");
        target.btDeviceAlloted = Utils.castView(view, R.id.bt_device_alloted, "field 'btDeviceAlloted'", RelativeLayout.class);
        view2131296349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These four views are only looked up and type-checked; they get no listener and no
        // matching view field here.
        target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
        target.deviceAllNum = Utils.findRequiredViewAsType(source, R.id.device_all_num, "field 'deviceAllNum'", TextView.class);
        target.deviceNofreezeNum = Utils.findRequiredViewAsType(source, R.id.device_nofreeze_num, "field 'deviceNofreezeNum'", TextView.class);
        target.deviceFreezeNum = Utils.findRequiredViewAsType(source, R.id.device_freeze_num, "field 'deviceFreezeNum'", TextView.class);
        // The unbundle button is bound after the count views but goes through the same lookup,
        // cast, keep and listen steps as the buttons above.
        view = Utils.findRequiredView(source, R.id.bt_device_unbundle, "field 'btDeviceUnbundle' and method 'onViewClicked'");
        target.btDeviceUnbundle = Utils.castView(view, R.id.bt_device_unbundle, "field 'btDeviceUnbundle'", RelativeLayout.class);
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_apply, "field 'layoutApply' and method 'onViewClicked'");
        target.layoutApply = Utils.castView(view, R.id.layout_apply, "field 'layoutApply'", RelativeLayout.class);
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        view2131296771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_apply_record, "field 'layoutApplyRecord' and method 'onViewClicked'");
        target.layoutApplyRecord = Utils.castView(view, R.id.layout_apply_record, "field 'layoutApplyRecord'", RelativeLayout.class);
        view2131296767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back_record, "field 'layoutBackRecord' and method 'onViewClicked'");
        target.layoutBackRecord = Utils.castView(view, R.id.layout_back_record, "field 'layoutBackRecord'", RelativeLayout.class);
        view2131296772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the binding. A second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeviceManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first means any repeat call fails at the check above instead of
        // running the steps below again.
        this.target = null;

        // Clears all fifteen activity fields set in the constructor, so the activity no longer
        // references views from a discarded layout.
        target.back = null;
        target.btDeviceWithdraw = null;
        target.btDeviceAllot = null;
        target.btDeviceFreeze = null;
        target.btDeviceNoallot = null;
        target.btDeviceAlloted = null;
        target.otherView = null;
        target.deviceAllNum = null;
        target.deviceNofreezeNum = null;
        target.deviceFreezeNum = null;
        target.btDeviceUnbundle = null;
        target.layoutApply = null;
        target.layoutBack = null;
        target.layoutApplyRecord = null;
        target.layoutBackRecord = null;

        // Removing each listener breaks the link from the view back to the activity, which the
        // anonymous listener held through its captured target. Each view field is then nulled.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131296355.setOnClickListener(null);
        view2131296355 = null;
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131296767.setOnClickListener(null);
        view2131296767 = null;
        view2131296772.setOnClickListener(null);
        view2131296772 = null;
    }
}
