/*
 * Password reset screen: the user enters a phone number, requests a verification code, then enters
 * the code and a new password twice and submits. onViewClicked reads and trims all four inputs on
 * every click, then validates for the pressed button and calls the presenter. The presenter
 * reports back through the two onSuccess overloads, one for the code request and one for the
 * reset. Both overloads handle the response code the same way: one value hides the hint and
 * proceeds, another opens the re-login dialog, and any other shows the server message in the
 * animated hint. Two flags track whether each password field is masked.
 */
package com.zenbetec.ageny.forget_password;

import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.gyf.barlibrary.ImmersionBar;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.LoginCodeBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.forget_password.contract.ForgetPWDContract;
import com.zenbetec.ageny.forget_password.presenter.ForgetPWDPresenter;
import com.zenbetec.ageny.utils.AnimationUtils;
import com.zenbetec.ageny.utils.CountDownTimerUtils;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.KeyBoardUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

public class ForgetPWDActivity extends BaseMvpActivity<ForgetPWDPresenter> implements ForgetPWDContract.View {


    /**
     * Flipped only by the iv_new_show branch of onViewClicked, together with the field's input
     * type and icon.
     */
    private boolean isNewPwd = true;//新密码的显示输入状态          即是否是密文显示      true为密文显示  false为明文显示
    private boolean isAginPwd = true;//再次新密码的显示输入状态     即是否是密文显示      true为密文显示  false为明文显示
    /**
     * Snapshots of the trimmed inputs, refreshed at the start of each onViewClicked call.
     */
    private String strTel;
    private String strCode;
    private String strNewPwd;
    private String strAginPwd;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_vercode)
    EditText etVercode;
    @BindView(R.id.bt_getcode)
    TextView btGetcode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.iv_new_show)
    ImageView ivNewShow;
    @BindView(R.id.et_agin_password)
    EditText etAginPassword;
    @BindView(R.id.iv_agin_show)
    ImageView ivAginShow;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.main_container)
    LinearLayout mainContainer;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * The dialog from the latest showLoading call; hideLoading and onError close this one.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        // Sets a white status bar with dark icons and makes the layout fit system windows so
        // content is not drawn under the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        KeyBoardUtils.keepLoginBtnNotOver(container, mainContainer);
        // The presenter is created and attached here, so any click that calls mPresenter depends
        // on initView having run.
        mPresenter = new ForgetPWDPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // Errors only close the progress dialog; no message is shown.
        DialogUtils.closeDialog(dialog);
    }

    /**
     * 重置密码成功
     *
     * @param bean
     */
    @Override
    public void onSuccess(OperationBean bean) {
        // getCode() is dereferenced directly, so a response with a null code throws here.
        String code = bean.getCode();
        // Success hides the hint, confirms with a toast and closes the screen.
        if (code.equals("000000")) {
            tvHint.setVisibility(View.GONE);
            ToastUtil.showShortToast("密码重置成功！");
            finish();
        } else if (code.equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            // Other codes make the hint visible before the animation shows the server's message in
            // it.
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());

        }
    }

    /**
     * 获取验证码
     *
     * @param bean
     */
    @Override
    public void onSuccess(LoginCodeBean bean) {
        if (bean.getCode().equals("000000")) {
            tvHint.setVisibility(View.GONE);
            // A fresh timer is built on each successful request and drives the get-code button.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(btGetcode, 60000, 1000);
            countDownTimerUtils.start();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_getcode, R.id.iv_new_show, R.id.iv_agin_show, R.id.bt_login})
    public void onViewClicked(View view) {
        // All four inputs are read before the switch, even for back; trimming makes
        // whitespace-only input count as empty.
        strNewPwd = etNewPassword.getText().toString().trim();
        strAginPwd = etAginPassword.getText().toString().trim();
        strTel = etTel.getText().toString().trim();
        strCode = etVercode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_getcode:
                // An empty phone number stops the request and shows the prompt in the hint
                // instead.
                if (TextUtils.isEmpty(strTel)) {
                    tvHint.setVisibility(View.VISIBLE);
                    AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "请输入电话号码");
                } else {
                    mPresenter.getLoginCode(strTel);//获取验证码
                }
                break;
            case R.id.iv_new_show:
                if (isNewPwd) {
                    // Visible-password input shows the text in plain form, and the icon switches
                    // to the hide image.
                    etNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivNewShow.setImageResource(R.mipmap.hide_passward);
                    isNewPwd = false;
                } else {
                    etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivNewShow.setImageResource(R.mipmap.display_passward);
                    isNewPwd = true;
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text, measured by the trimmed length.
                etNewPassword.setSelection(strNewPwd.length());//光标在最后
                break;
            case R.id.iv_agin_show:
                if (isAginPwd) {
                    etAginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivAginShow.setImageResource(R.mipmap.hide_passward);
                    isAginPwd = false;
                } else {
                    etAginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivAginShow.setImageResource(R.mipmap.display_passward);
                    isAginPwd = true;
                }
                // Same cursor restore as for the first password field.
                etAginPassword.setSelection(strAginPwd.length());//光标在最后
                break;
            case R.id.bt_login:
                // Any empty field gives one combined prompt; the match check runs only when all
                // four are filled.
                if (TextUtils.isEmpty(strTel) || TextUtils.isEmpty(strCode) || TextUtils.isEmpty(strNewPwd) ||
                        TextUtils.isEmpty(strAginPwd)) {
                    tvHint.setVisibility(View.VISIBLE);
                    AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "请输入电话号码和验证码");
                } else {
                    // The comparison is on trimmed text, so "abc " and "abc" count as equal.
                    if (!strNewPwd.equals(strAginPwd)) {
                        tvHint.setVisibility(View.VISIBLE);
                        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "两次密码不一致，请重新输入");
                    } else {
                        // Keys and values are appended in matching order, so code pairs with
                        // strCode, password with strNewPwd and phoneNum with strTel when both
                        // lists go to MaptoJson.toJsonZero.
                        keyList.add("code");
                        keyList.add("password");
                        keyList.add("phoneNum");
                        valueList.add(strCode);
                        valueList.add(strNewPwd);
                        valueList.add(strTel);
                        tvHint.setVisibility(View.GONE);
                        mPresenter.getForgerPassWordData(MaptoJson.toJsonZero(keyList, valueList));
                    }
                }
                break;
        }
    }

    /**
     * 点击空白处隐藏键盘
     *
     * @param v
     * @return
     */
    @OnTouch(R.id.container)//点击空白处隐藏键盘
    public boolean onTouch(View v) {
        // Returning false leaves the touch unconsumed, so the container still handles it normally
        // after the keyboard closes.
        KeyBoardUtils.closeKeyboard(ForgetPWDActivity.this);
        return false;
    }
}
