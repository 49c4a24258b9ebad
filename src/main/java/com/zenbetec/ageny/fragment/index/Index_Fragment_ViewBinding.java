/*
 * Connects an Index_Fragment's view fields to views looked up by id in a source view, and sends
 * clicks on eight of those views to the fragment's one onViewClicked handler through debouncing
 * listeners. The constructor does every lookup and attaches every listener. unbind reverses both
 * by nulling the fragment's fields and detaching the listeners. The binding keeps the target and
 * the eight clickable views in its own fields so that unbind can still reach them after the
 * constructor returns. unbind works once; a second call throws because target is already null.
 */
package com.zenbetec.ageny.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class Index_Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. Null marks the bindings as cleared, and unbind checks for
     * that to reject a repeat call.
     */
    private Index_Fragment target;

    /**
     * Clickable views are kept here as well as in the fragment, because unbind nulls the
     * fragment's fields first and then still needs these views to detach their listeners.
     */
    private View btIndexTixianView;
    private View btIndexBillView;
    private View btIndexDevicemanagerView;
    private View btIndexDevicemakeView;
    private View btIndexOrderView;
    private View btOffLineView;
    private View tastCenterView;
    private View btNoticeView;

    /**
     * Must run on the UI thread once source holds the inflated layout. Every lookup is required,
     * so a missing id or a view of another type makes the lookup throw; the layout must contain
     * every id used below.
     */
    @UiThread
    public Index_Fragment_ViewBinding(final Index_Fragment target, View source) {
        this.target = target;

        // Reused temporary for each clickable view: it is found as a plain View, cast into the
        // fragment's typed field, and stored in a binding field for unbind.
        View view;
        target.yesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'yesterdayMoney'", TextView.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
        target.monthMoney = Utils.findRequiredViewAsType(source, R.id.month_money, "field 'monthMoney'", TextView.class);
        target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
        target.txIndexMoney = Utils.findRequiredViewAsType(source, R.id.tx_index_money, "field 'txIndexMoney'", TextView.class);
        // The description names both the field and the method, so an error for a missing id
        // reports both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.bt_index_tixian, "field 'btIndexTixian' and method 'onViewClicked'");
        target.btIndexTixian = Utils.castView(view, R.id.bt_index_tixian, "field 'btIndexTixian'", TextView.class);
        btIndexTixianView = view;
        // The debouncing listener suppresses a second click that arrives before the first has been
        // handed off, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view so one handler can serve all eight clickable views.
                target.onViewClicked(clickedView);
            }
        });
        target.depositMoney = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'depositMoney'", TextView.class);
        target.offLine = Utils.findRequiredViewAsType(source, R.id.off_line, "field 'offLine'", TextView.class);
        target.onLine = Utils.findRequiredViewAsType(source, R.id.on_line, "field 'onLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_index_bill, "field 'btIndexBill' and method 'onViewClicked'");
        // The cast type must match the view that the layout actually puts at this id, otherwise
        // castView throws. The same holds for the RelativeLayout and CardView casts below.
        target.btIndexBill = Utils.castView(view, R.id.bt_index_bill, "field 'btIndexBill'", LinearLayout.class);
        btIndexBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_index_devicemanager, "field 'btIndexDevicemanager' and method 'onViewClicked'");
        target.btIndexDevicemanager = Utils.castView(view, R.id.bt_index_devicemanager, "field 'btIndexDevicemanager'", LinearLayout.class);
        btIndexDevicemanagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_index_devicemake, "field 'btIndexDevicemake' and method 'onViewClicked'");
        target.btIndexDevicemake = Utils.castView(view, R.id.bt_index_devicemake, "field 'btIndexDevicemake'", LinearLayout.class);
        btIndexDevicemakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_index_order, "field 'btIndexOrder' and method 'onViewClicked'");
        target.btIndexOrder = Utils.castView(view, R.id.bt_index_order, "field 'btIndexOrder'", LinearLayout.class);
        btIndexOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_off_line, "field 'btOffLine' and method 'onViewClicked'");
        target.btOffLine = Utils.castView(view, R.id.bt_off_line, "field 'btOffLine'", RelativeLayout.class);
        btOffLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
        // The lookup uses id taskCenter while the field is named tastCenter; the two spellings are
        // tied together only by these lines.
        view = Utils.findRequiredView(source, R.id.taskCenter, "field 'tastCenter' and method 'onViewClicked'");
        target.tastCenter = Utils.castView(view, R.id.taskCenter, "field 'tastCenter'", CardView.class);
        tastCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.Num = Utils.findRequiredViewAsType(source, R.id.num, "field 'Num'", TextView.class);
        // The refresh layout is bound only as a field. Its listeners, if any, are not attached
        // here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_notice, "field 'btNotice' and method 'onViewClicked'");
        target.btNotice = Utils.castView(view, R.id.bt_notice, "field 'btNotice'", RelativeLayout.class);
        btNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.redIcon = Utils.findRequiredViewAsType(source, R.id.redicon, "field 'redIcon'", ImageView.class);
        target.indexDeviceAllcount = Utils.findRequiredViewAsType(source, R.id.index_device_allcount, "field 'indexDeviceAllcount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Index_Fragment target = this.target;
        // A repeat call throws instead of running again, because target was cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps means that, even if a later step throws, a second
        // unbind is still rejected.
        this.target = null;

        // Nulling every bound field drops the fragment's references to the old views, so the view
        // hierarchy is not kept alive by the fragment after unbind.
        target.yesterdayMoney = null;
        target.allMoney = null;
        target.monthMoney = null;
        target.todayMoney = null;
        target.txIndexMoney = null;
        target.btIndexTixian = null;
        target.depositMoney = null;
        target.offLine = null;
        target.onLine = null;
        target.btIndexBill = null;
        target.btIndexDevicemanager = null;
        target.btIndexDevicemake = null;
        target.btIndexOrder = null;
        target.btOffLine = null;
        target.otherView = null;
        target.tastCenter = null;
        target.Num = null;
        target.refreshLayout = null;
        target.btNotice = null;
        target.redIcon = null;
        target.indexDeviceAllcount = null;

        // Detaching each listener breaks the reference from the view to the listener and on to the
        // fragment. Nulling the field afterwards leaves this binding holding no views.
        btIndexTixianView.setOnClickListener(null);
        btIndexTixianView = null;
        btIndexBillView.setOnClickListener(null);
        btIndexBillView = null;
        btIndexDevicemanagerView.setOnClickListener(null);
        btIndexDevicemanagerView = null;
        btIndexDevicemakeView.setOnClickListener(null);
        btIndexDevicemakeView = null;
        btIndexOrderView.setOnClickListener(null);
        btIndexOrderView = null;
        btOffLineView.setOnClickListener(null);
        btOffLineView = null;
        tastCenterView.setOnClickListener(null);
        tastCenterView = null;
        btNoticeView.setOnClickListener(null);
        btNoticeView = null;
    }
}
