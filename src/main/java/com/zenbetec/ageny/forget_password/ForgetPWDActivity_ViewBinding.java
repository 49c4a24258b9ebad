/*
 * Binds the reset screen's inputs, buttons, hint and containers into ForgetPWDActivity with
 * ButterKnife. Five views route taps to onViewClicked through debouncing click listeners, and the
 * outer container routes raw touch events to onTouch. Every view that carries a listener is kept
 * here, including back, which has no field on the activity, so unbind can detach each listener.
 * The constructor must run on the UI thread once the layout is set. unbind clears all eleven
 * activity fields and six listeners and fails if called twice.
 */
package com.zenbetec.ageny.forget_password;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbetec.ageny.R;

public class ForgetPWDActivity_ViewBinding implements Unbinder {
  private ForgetPWDActivity target;

  private View getCodeView;

  private View newShowView;

  private View aginShowView;

  private View loginView;

  private View containerView;

  private View backView;

  @UiThread
  public ForgetPWDActivity_ViewBinding(ForgetPWDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ForgetPWDActivity_ViewBinding(final ForgetPWDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onViewClicked'");
    target.btGetcode = Utils.castView(view, R.id.bt_getcode, "field 'btGetcode'", TextView.class);
    getCodeView = view;
    // All debouncing listeners share one enabled flag, so one tap blocks taps on the other buttons
    // until the re-enable task posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_new_show, "field 'ivNewShow' and method 'onViewClicked'");
    target.ivNewShow = Utils.castView(view, R.id.iv_new_show, "field 'ivNewShow'", ImageView.class);
    newShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAginPassword = Utils.findRequiredViewAsType(source, R.id.et_agin_password, "field 'etAginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_agin_show, "field 'ivAginShow' and method 'onViewClicked'");
    target.ivAginShow = Utils.castView(view, R.id.iv_agin_show, "field 'ivAginShow'", ImageView.class);
    aginShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onTouch'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);
    containerView = view;
    // A plain touch listener, not debounced: every touch event, including moves, reaches onTouch,
    // and its false result lets the container keep handling the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0);
      }
    });
    // back is bound for its click only, so it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    ForgetPWDActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTel = null;
    target.etVercode = null;
    target.btGetcode = null;
    target.etNewPassword = null;
    target.ivNewShow = null;
    target.etAginPassword = null;
    target.ivAginShow = null;
    target.btLogin = null;
    target.tvHint = null;
    target.mainContainer = null;
    target.container = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    newShowView.setOnClickListener(null);
    newShowView = null;
    aginShowView.setOnClickListener(null);
    aginShowView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    // The container's touch listener is cleared the same way as the click listeners.
    containerView.setOnTouchListener(null);
    containerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
