/*
 * Binds the login screen's views into the activity's fields and routes their clicks and touches to
 * the activity's handlers. The constructor finds each view by id under a root view, checks its
 * type, and stores it in the matching field of the target. For views that get a listener, it also
 * keeps the raw view here so that unbind can detach that listener later. Six views send clicks
 * through DebouncingOnClickListener to target.onViewClicked, and the container sends touches to
 * target.onTouch. unbind may run only once per binding, because a second call throws
 * IllegalStateException.
 */
package com.zenbetec.ageny.login;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * Each of these fields keeps a view that received a listener, so unbind can remove it;
     * view2131296444 holds the container's touch listener and the rest hold click listeners.
     */
    private View view2131296756;
    private View view2131296360;
    private View view2131296359;
    private View view2131296343;
    private View view2131296370;
    private View view2131296444;
    private View view2131296605;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lint suppression covers the touch listener on the container, which never calls
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each view that needs both a typed field and a listener.
        View view;
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // The view is looked up untyped first and then cast, because the untyped reference is also
        // stored for unbinding; the description string only appears in the error if the id is
        // missing or the type is wrong.
        view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
        target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
        view2131296756 = view;
        // The six click listeners all call the same onViewClicked and pass the clicked view, so
        // that one method has to tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewPassword = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'viewPassword'", RelativeLayout.class);
        target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onViewClicked'");
        target.btGetcode = Utils.castView(view, R.id.bt_getcode, "field 'btGetcode'", TextView.class);
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_forget, "field 'btForget' and method 'onViewClicked'");
        target.btForget = Utils.castView(view, R.id.bt_forget, "field 'btForget'", TextView.class);
        view2131296359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_code_login, "field 'btCodeLogin' and method 'onViewClicked'");
        target.btCodeLogin = Utils.castView(view, R.id.bt_code_login, "field 'btCodeLogin'", TextView.class);
        view2131296343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
        view2131296370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        // The container is the only view wired for touch instead of click.
        view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onTouch'");
        target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);
        view2131296444 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The MotionEvent is dropped and only the view is forwarded; the boolean returned
                // by target.onTouch decides whether Android treats the touch as consumed.
                return target.onTouch(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onViewClicked'");
        target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
        view2131296605 = view;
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
        // The target is read into a local and the field is cleared before any other work, so a
        // second call fails fast at the check.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding views after unbinding.
        target.etTel = null;
        target.etPassword = null;
        target.ivShow = null;
        target.viewPassword = null;
        target.etVercode = null;
        target.btGetcode = null;
        target.viewCode = null;
        target.btForget = null;
        target.btCodeLogin = null;
        target.btLogin = null;
        target.tvHint = null;
        target.mainContainer = null;
        target.otherview = null;
        target.container = null;
        target.icon = null;

        // Removing the listeners releases the anonymous listeners, which capture target; each view
        // field is then nulled too.
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296343.setOnClickListener(null);
        view2131296343 = null;
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131296444.setOnTouchListener(null);
        view2131296444 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
    }
}
