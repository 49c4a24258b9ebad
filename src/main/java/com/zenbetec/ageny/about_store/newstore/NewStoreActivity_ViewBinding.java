/*
 * Binds NewStoreActivity's form views by id into its fields and routes taps on nine of them to
 * target.onViewClicked, then undoes all of it in unbind. The constructor looks up twenty views
 * under a source root and fails fast when one is missing or of the wrong type. It keeps each
 * clickable view in its own field so unbind can remove that listener. unbind may run once: it
 * clears the activity's fields, detaches the listeners and drops the reference to the activity.
 */
package com.zenbetec.ageny.about_store.newstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class NewStoreActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private NewStoreActivity target;
    /**
     * Each of these fields holds one clickable view, kept only so unbind can clear its listener.
     * The constructor shows which view fills which field.
     */
    private View view2131296300;
    private View view2131296337;
    private View view2131296374;
    private View view2131296411;
    private View view2131296448;
    private View view2131296485;
    private View view2131296522;
    private View view2131296559;
    private View view2131296596;

    /**
     * Marked for the main thread, where view lookups and listener changes belong.
     */
    @UiThread
    public NewStoreActivity_ViewBinding(NewStoreActivity target) {
        // With no explicit root, views are looked up under the window's decor view. The activity's
        // content must therefore already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewStoreActivity_ViewBinding(final NewStoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with this description in the message. A
        // layout that drops a bound id fails here instead of later with a null field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView also checks the type: a back view that is not a RelativeLayout throws, naming
        // the field.
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296300 = view;
        // The debouncing listener drops a tap that follows another too quickly, so a double tap
        // does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine clickable views call this same method with the tapped view, so
                // onViewClicked has to tell them apart by id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one step.
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view2131296337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_location, "field 'btLocation' and method 'onViewClicked'");
        target.btLocation = Utils.castView(view, R.id.bt_location, "field 'btLocation'", TextView.class);
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view2131296411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_linkname, "field 'tvLinkname' and method 'onViewClicked'");
        target.tvLinkname = Utils.castView(view, R.id.tv_linkname, "field 'tvLinkname'", TextView.class);
        view2131296448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // linkName is an EditText, separate from tvLinkname, which is a tappable TextView; both
        // are bound.
        target.linkName = Utils.findRequiredViewAsType(source, R.id.linkname, "field 'linkName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_maxPrice, "field 'tvMaxPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
        target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        view2131296559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
        view2131296596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.isfrezze = Utils.findRequiredViewAsType(source, R.id.isfrezze, "field 'isfrezze'", CheckBox.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled first, so a second call sees null and throws
        // instead of touching released views.
        NewStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views be collected even if the activity object
        // lives on.
        target.back = null;
        target.tvtitle = null;
        target.etName = null;
        target.tvCity = null;
        target.iconLocation = null;
        target.btLocation = null;
        target.etAddress = null;
        target.tvType = null;
        target.tvLinkname = null;
        target.linkName = null;
        target.etTel = null;
        target.etPay = null;
        target.tvPrice = null;
        target.tvMaxPrice = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.imgPhoto = null;
        target.btSave = null;
        target.isfrezze = null;
        target.otherview = null;

        // Each listener captures the activity, so removing it cuts the link from the view back to
        // the activity. The stored view reference is then dropped.
        view2131296300.setOnClickListener(null);
        view2131296300 = null;
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296411.setOnClickListener(null);
        view2131296411 = null;
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
        view2131296596.setOnClickListener(null);
        view2131296596 = null;
    }
}
