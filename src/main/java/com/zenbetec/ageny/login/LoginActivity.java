/*
 * Runs the sign-in screen, where the user logs in with a phone number and either a password or an
 * SMS code, and one button switches between the two panels. Each click builds a key/value request
 * that LoginPresenter sends. The presenter answers through the onSuccess overloads,
 * onPWDLoginSuccess or onError. On a success code, both login handlers save the session fields to
 * SharedPreferences and route by user type: 6100 and PL go to IndexActivity, P6100 first fetches
 * four dictionaries and then opens MyStoreActivity, and any other type goes to getLoginOutData. At
 * start the screen also requests the newest version number and prefills the phone number saved by
 * the last successful login, and five quick taps on the icon open a diagnostics dialog.
 */
package com.zenbetec.ageny.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.AppOpsManagerCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import io.reactivex.Flowable;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.CodeLoginBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.VerCodeBean;
import com.zenbetec.ageny.forget_password.ForgetPWDActivity;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.index.model.IndexModel;
import com.zenbetec.ageny.login.contract.LoginContract;
import com.zenbetec.ageny.login.presenter.LoginPresenter;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.AnimationUtils;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.CountDownTimerUtils;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.KeyBoardUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.state_layout.OtherView;

/**
 * As the LoginContract.View, this activity receives every result of the presenter attached in
 * initView through these callback methods.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.bt_getcode)
    TextView btGetcode;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.bt_forget)
    TextView btForget;
    @BindView(R.id.view_code)
    RelativeLayout viewCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.view_password)
    RelativeLayout viewPassword;
    @BindView(R.id.bt_code_login)
    TextView btCodeLogin;
    @BindView(R.id.main_container)
    LinearLayout mainContainer;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.et_vercode)
    EditText etVercode;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * True while the password field is masked; the iv_show branch flips it together with the input
     * type and the eye icon.
     */
    private boolean ispwd = true;
    /**
     * Current panel: 0 shows the password field and sends a password login, 1 shows the code field
     * and sends a code login; only the bt_code_login branch changes it.
     */
    private int loginType = 0;
    /**
     * Progress dialog created by showLoading and closed by hideLoading and onError; each
     * showLoading call replaces the reference held here.
     */
    private Dialog dialog;
    //密码
    private String strPassword;
    //电话
    private String strTel;
    //验证码
    private String strVercode;

    /**
     * Phone number loaded from the "tel" preference in initView; it prefills the field and is
     * printed in the diagnostics dialog, and it does not follow later edits of the field.
     */
    private String strcacheTel;

    //屏幕点击检测
    private int COUNTS = 5;//点击次数
    private long DURATION = 3000;
    /**
     * Uptimes of the last COUNTS icon taps, oldest at index 0 and newest at the end; set to null
     * after a trigger and rebuilt on the next tap.
     */
    private long[] mHits = new long[COUNTS];

    /**
     * Value from BaseUtils.getLocationCode, compared with the server's newest version in the
     * UpdateBean callback and shown in the diagnostics dialog.
     */
    private int locatinVercode;
    /**
     * Extras for the next screen; the P6100 branches put "login" = "staff" here before it travels
     * to MyStoreActivity, and the PL branches pass it to IndexActivity.
     */
    private Bundle bundle = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Read before getUpdate is sent below, so the UpdateBean callback already has a value to
        // compare against.
        locatinVercode = BaseUtils.getLocationCode(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        KeyBoardUtils.keepLoginBtnNotOver(container, mainContainer);

        // Every successful login branch writes the "tel" key, so this prefills the number of the
        // last successful sign-in.
        strcacheTel = SharedPreferencesUtil.getInstance(this).getSP("tel");
        etTel.setText(strcacheTel);

        // The presenter has to be attached before any request, because its answers are delivered
        // to this view; getUpdate("1") starts the version check answered in onSuccess(UpdateBean).
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        mPresenter.getUpdate("1");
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
        // Every failed request ends here, including the dictionary fetch in toStaffStores: a
        // generic server-fault hint is animated in, the progress dialog is closed, and the screen
        // stays open for another try.
        tvHint.setVisibility(View.VISIBLE);
        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "服务器故障");
        DialogUtils.closeDialog(dialog);
    }

    /**
     * 登陆
     * @param bean
     */
    @Override
    public void onSuccess(CodeLoginBean bean) {
        // Code-login result. Only "000000" counts as success; "001009" opens the re-login dialog
        // and every other code shows the server message in the hint. The three known user types
        // save the same eight preferences before leaving, and "tel" comes from strTel, which is
        // the field as read on the login click rather than a value from the response.
        if ("000000".equals(bean.getCode())) {
            if (bean.getData().getUserType().equals("6100")) {
                //存储相关信息
                SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
                SharedPreferencesUtil.getInstance(this).putSP("reward",bean.getData().getAgentInfo().getAgentReward()+"");
                SharedPreferencesUtil.getInstance(this).putSP("usertype", bean.getData().getUserType());
                SharedPreferencesUtil.getInstance(this).putSP("agentService",bean.getData().getAgentInfo().getAgentService());
                SharedPreferencesUtil.getInstance(this).putSP("agentid", bean.getData().getAgentInfo().getAgentId()+"");
                SharedPreferencesUtil.getInstance(this).putSP("tel", strTel);
                SharedPreferencesUtil.getInstance(this).putSP("username",bean.getData().getName());
                SharedPreferencesUtil.getInstance(this).putSP("lev", bean.getData().getAgentInfo().getAgentLevel()+"");

                // finish removes the login screen from the back stack, so Back from the index
                // screen does not return here.
                toClass(this, IndexActivity.class);
                finish();
            } else if (bean.getData().getUserType().equals("P6100")){
                //存储相关信息
                SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
                SharedPreferencesUtil.getInstance(this).putSP("reward", bean.getData().getAgentInfo().getAgentReward()+ "");
                SharedPreferencesUtil.getInstance(this).putSP("usertype", bean.getData().getUserType());
                SharedPreferencesUtil.getInstance(this).putSP("agentService", bean.getData().getAgentInfo().getAgentService());
                SharedPreferencesUtil.getInstance(this).putSP("agentid", bean.getData().getAgentInfo().getAgentId() + "");
                SharedPreferencesUtil.getInstance(this).putSP("tel", strTel);
                SharedPreferencesUtil.getInstance(this).putSP("username", bean.getData().getName());
                SharedPreferencesUtil.getInstance(this).putSP("lev", bean.getData().getAgentInfo().getAgentLevel() + "");
                //传递登录身份
                bundle.putString("login","staff");
                // Unlike the other branches, this one finishes the screen only after the
                // dictionaries arrive; on failure the screen stays open and onError shows the
                // hint.
                toStaffStores();
            } else if (bean.getData().getUserType().equals("PL")) {
                //存储相关信息
                SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
                SharedPreferencesUtil.getInstance(this).putSP("reward", bean.getData().getAgentInfo().getAgentReward()+ "");
                SharedPreferencesUtil.getInstance(this).putSP("usertype", bean.getData().getUserType());
                SharedPreferencesUtil.getInstance(this).putSP("agentService", bean.getData().getAgentInfo().getAgentService());
                SharedPreferencesUtil.getInstance(this).putSP("agentid", bean.getData().getAgentInfo().getAgentId() + "");
                SharedPreferencesUtil.getInstance(this).putSP("tel", strTel);
                SharedPreferencesUtil.getInstance(this).putSP("username", bean.getData().getName());
                SharedPreferencesUtil.getInstance(this).putSP("lev", bean.getData().getAgentInfo().getAgentLevel() + "");
                //传递登录身份
                toClass(this, IndexActivity.class, bundle);
                finish();
            } else {
                // The user type is none of the three handled here, so the presenter's
                // getLoginOutData is called and the server message is shown; no preferences are
                // written in this branch.
                mPresenter.getLoginOutData();
                tvHint.setVisibility(View.VISIBLE);
                AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
            }
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(VerCodeBean bean) {
        // On success the get-code button goes to CountDownTimerUtils with 60000 ms in total and
        // 1000 ms steps, which gives sixty one-second ticks, and any earlier hint is hidden.
        if (bean.getCode().equals("000000")) {
            new CountDownTimerUtils(btGetcode, 60000, 1000).start();
            tvHint.setVisibility(View.GONE);
        } else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else{
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
        }

    }

    @Override
    public void onSuccess(UpdateBean bean) {
        //判断版本
        int newCode = Integer.valueOf(bean.getData().getNewVersion());
        Logger.d("当前版本"+locatinVercode+"最新版本"+newCode);
        // The server sends the version as a string, and Integer.valueOf above throws
        // NumberFormatException for non-numeric text. Example: locatinVercode 12 and newest 13
        // calls updateMethod, while 13 and 13 does nothing.
        if (locatinVercode < newCode) {
            mPresenter.updateMethod(this);
        }
    }

    /**
     * 密码登陆
     * @param bean
     */
    @Override
    public void onPWDLoginSuccess(CodeLoginBean bean) {

        // Password-login result, handled like the code login in onSuccess(CodeLoginBean); the
        // difference lies in the request built in onViewClicked, which lists only 6100 and P6100
        // as login user types.
        if (bean.getCode().equals("000000")) {
            if (bean.getData().getUserType().equals("6100")) {
                //存储相关信息
                SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
                SharedPreferencesUtil.getInstance(this).putSP("reward", bean.getData().getAgentInfo().getAgentReward()+ "");
                SharedPreferencesUtil.getInstance(this).putSP("usertype", bean.getData().getUserType());

                SharedPreferencesUtil.getInstance(this).putSP("agentid", bean.getData().getAgentInfo().getAgentId() + "");
                SharedPreferencesUtil.getInstance(this).putSP("agentService", bean.getData().getAgentInfo().getAgentService());
                SharedPreferencesUtil.getInstance(this).putSP("tel", strTel);
                SharedPreferencesUtil.getInstance(this).putSP("username", bean.getData().getName());
                SharedPreferencesUtil.getInstance(this).putSP("lev", bean.getData().getAgentInfo().getAgentLevel() + "");

                toClass(this, IndexActivity.class);
                finish();
            } else if (bean.getData().getUserType().equals("P6100")){
                //存储相关信息
                SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
                SharedPreferencesUtil.getInstance(this).putSP("reward", bean.getData().getAgentInfo().getAgentReward()+ "");
                SharedPreferencesUtil.getInstance(this).putSP("usertype", bean.getData().getUserType());
                SharedPreferencesUtil.getInstance(this).putSP("agentService", bean.getData().getAgentInfo().getAgentService());
                SharedPreferencesUtil.getInstance(this).putSP("agentid", bean.getData().getAgentInfo().getAgentId() + "");
                SharedPreferencesUtil.getInstance(this).putSP("tel", strTel);
                SharedPreferencesUtil.getInstance(this).putSP("username", bean.getData().getName());
                SharedPreferencesUtil.getInstance(this).putSP("lev", bean.getData().getAgentInfo().getAgentLevel() + "");

                //传递登录身份
                bundle.putString("login","staff");
                toStaffStores();
            } else if (bean.getData().getUserType().equals("PL")) {
                //存储相关信息
                SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
                SharedPreferencesUtil.getInstance(this).putSP("reward", bean.getData().getAgentInfo().getAgentReward()+ "");
                SharedPreferencesUtil.getInstance(this).putSP("usertype", bean.getData().getUserType());
                SharedPreferencesUtil.getInstance(this).putSP("agentService", bean.getData().getAgentInfo().getAgentService());
                SharedPreferencesUtil.getInstance(this).putSP("agentid", bean.getData().getAgentInfo().getAgentId() + "");
                SharedPreferencesUtil.getInstance(this).putSP("tel", strTel);
                SharedPreferencesUtil.getInstance(this).putSP("username", bean.getData().getName());
                SharedPreferencesUtil.getInstance(this).putSP("lev", bean.getData().getAgentInfo().getAgentLevel() + "");
                //传递登录身份
                toClass(this, IndexActivity.class, bundle);
                finish();
            } else {
                mPresenter.getLoginOutData();
                tvHint.setVisibility(View.VISIBLE);
                AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
            }
        } else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
        }
    }


    /**
     * A staff member skips IndexActivity, so the dictionaries it caches are fetched here (the same
     * ids and keys) before MyStoreActivity and NewStoreActivity parse them.
     */
    private void toStaffStores() {
        // zip waits until all four requests have emitted and pairs their items in order, so
        // dictionary ids 10, 14, 15 and 17 become the type, name, price and device-type lists.
        IndexModel model = new IndexModel();
        Flowable.zip(model.getData("10"), model.getData("14"), model.getData("15"), model.getData("17"), (type, name, price, deviceType) -> {
            // The combiner stores each result as fastjson text and returns the bundle only as the
            // value to emit, so all four writes are done before the subscriber navigates to
            // MyStoreActivity.
            SharedPreferencesUtil.getInstance(this).putSP("dicttype", JSONObject.toJSONString(type));
            SharedPreferencesUtil.getInstance(this).putSP("dictname", JSONObject.toJSONString(name));
            SharedPreferencesUtil.getInstance(this).putSP("dictprice", JSONObject.toJSONString(price));
            SharedPreferencesUtil.getInstance(this).putSP("dictdevicetype", JSONObject.toJSONString(deviceType));
            return bundle;
        }).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(result -> {
            toClass(this, MyStoreActivity.class, bundle);
            finish();
        }, e -> onError(e));
    }

    @OnClick({R.id.icon, R.id.bt_getcode, R.id.bt_login, R.id.bt_forget, R.id.iv_show, R.id.bt_code_login})
    public void onViewClicked(View view) {
        // All three fields are read and trimmed on every click before the switch, so the login
        // callbacks later store the phone number as it was at the last click.
        strPassword = etPassword.getText().toString().trim();
        strTel = etTel.getText().toString().trim();
        strVercode = etVercode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.icon:
                onDisplaySettingButton();
                break;
            case R.id.bt_getcode:
                //获取验证码
                if (TextUtils.isEmpty(strTel)) {
                    tvHint.setVisibility(View.VISIBLE);
                    AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "请输入电话号码");
                } else {
                    mPresenter.getCode(strTel);
                }

                break;
            case R.id.bt_login:
                //登陆类型，0 密码登陆  1验证码登陆
                if (loginType == 0) {
                    if (TextUtils.isEmpty(strTel) || TextUtils.isEmpty(strPassword)) {
                        tvHint.setVisibility(View.VISIBLE);
                        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "密码和电话不能为空");
                    } else {
                        tvHint.setVisibility(View.GONE);
                        // keyList and valueList are paired by index: key i is sent with value i,
                        // so both lists must be filled in the same order (password, phoneNum,
                        // loginUserType).
                        keyList.add("password");
                        keyList.add("phoneNum");
                        keyList.add("loginUserType");
                        valueList.add(strPassword);
                        valueList.add(strTel);
                        // Lists the user types this password login accepts; the code login below
                        // also accepts PL.
                        valueList.add("6100,P6100");

                        // MaptoJson.toJsonZero turns the paired lists into the request body, and
                        // the answer comes back in onPWDLoginSuccess.
                        mPresenter.getPWDLogin(MaptoJson.toJsonZero(keyList, valueList));
                    }
                } else {
                    if (TextUtils.isEmpty(strTel) || TextUtils.isEmpty(strVercode)) {
                        tvHint.setVisibility(View.VISIBLE);
                        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "验证码和电话不能为空");
                    } else {
                        tvHint.setVisibility(View.GONE);
                        keyList.add("code");
                        keyList.add("phoneNum");
                        keyList.add("loginUserType");
                        valueList.add(strVercode);
                        valueList.add(strTel);
                        valueList.add("6100,P6100,PL");
                        // The answer to this request comes back in onSuccess(CodeLoginBean).
                        mPresenter.login(MaptoJson.toJsonZero(keyList, valueList));
                    }
                }
                break;
            case R.id.bt_forget:
                //忘记密码
                toClass(this, ForgetPWDActivity.class);
                break;
            case R.id.iv_show:
                if (ispwd) {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//如果选中，显示密码
                    ivShow.setImageResource(R.mipmap.hide_passward);
                    ispwd = false;
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);//否则隐藏密码
                    ivShow.setImageResource(R.mipmap.display_passward);
                    ispwd = true;
                }
                // Changing the input type moves the cursor, so it is put back at the end. The
                // trimmed length never exceeds the field's length, so the index is valid, but with
                // trailing spaces the cursor lands before them.
                etPassword.setSelection(strPassword.length());
                break;
            case R.id.bt_code_login:
                //更改模式
                if (loginType == 0) {
                    viewCode.setVisibility(View.VISIBLE);
                    viewPassword.setVisibility(View.GONE);
                    btCodeLogin.setText("密码登录");
                    loginType = 1;
                } else {
                    viewCode.setVisibility(View.GONE);
                    viewPassword.setVisibility(View.VISIBLE);
                    btCodeLogin.setText("验证码登录");
                    loginType = 0;
                }
                break;
        }
    }

    @OnTouch(R.id.container)
    public boolean onTouch(View view) {
        KeyBoardUtils.closeKeyboard(this);
        // Returning false leaves the touch unconsumed, so the container still gets to handle it
        // after the keyboard is closed.
        return false;
    }

    /**
     * 显示一些信息
     */
    private void onDisplaySettingButton() {
        // Each tap shifts the timestamps left by one, which drops the oldest, and stores the
        // current uptime last.
        if (mHits == null) mHits = new long[COUNTS];
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);//把从第二位至最后一位之间的数字复制到第一位到倒数第二位
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();//记录本次点击时间

        //连续点击 5 次且间隔在 1 秒内时显示
        if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
            // Clearing the array after a trigger means the next dialog needs five new taps.
            // Example: taps at 100, 300, 500, 700 and 900 ms give 900 - 100 = 800, which is at
            // most 1000, so the dialog opens. With fewer than five taps index 0 still holds 0, so
            // the difference exceeds 1000 once the device has been up longer than a second.
            mHits = null;
            click();

        }
    }

    private void click() {
        // Builds a cancelable dialog from dialog_version that lists the version code and name,
        // device model, Android release, the cached phone, a fixed domain string, whether the
        // camera could be opened, and whether the fine-location op is allowed. The camera check
        // opens and releases the camera each time the dialog is built.
        AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_version, null);
        alertDialog.setView(view);
        alertDialog.setCancelable(true);
        alertDialog.show();
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        String videoPath = "https://www.agency-service.example/";
        //1 为定位的操作码，0 表示允许
        content.setText("当前版本号：" + BaseUtils.getLocationCode(this) + "\n当前版本：" + BaseUtils.getLocationName(this) + "\n手机型号：" + Build.MODEL + "\nAndroid版本：" + Build.VERSION.RELEASE +"\nuserTel:"+strcacheTel+
                "\n域名："+videoPath+"\n相机权限："+isCameraUseable()+"\n定位权限："+(checkOp(1, "android:fine_location") == 0));
    }

    /**
     * 判断相机是否可用
     * @return true 可用;false 不可用
     */
    private boolean isCameraUseable() {
        // Opens the default camera and round-trips its parameters, and any exception reports
        // false. Camera.open() returns null when there is no back-facing camera, so the next call
        // throws and the result is also false. The camera is released whenever it was obtained, so
        // the check does not keep hold of it.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    public int checkOp(int op, String opString) {
        // Returns the AppOpsManager mode for op, where 0 is MODE_ALLOWED, or -1 when no mode can
        // be read, which includes every API level below 19.
        int notNote = -1;
        if (Build.VERSION.SDK_INT >= 19) {
            Object manager = getSystemService(Context.APP_OPS_SERVICE);
            Class c = manager.getClass();
            try {
                Class[] cArg = new Class[3];
                cArg[0] = int.class;
                cArg[1] = int.class;
                cArg[2] = String.class;
                // checkOp(int, int, String) is looked up by reflection on the manager's runtime
                // class. Outside a binder transaction, as here in a click handler,
                // Binder.getCallingUid() gives the app's own uid.
                Method m = c.getDeclaredMethod("checkOp", cArg);
                return (int) m.invoke(manager, op, Binder.getCallingUid(), getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                // If reflection fails, API 23 and later fall back to noteOp with the op's string
                // name and the app's uid, and older levels return -1.
                if (Build.VERSION.SDK_INT >= 23) {
                    return AppOpsManagerCompat.noteOp(this, opString, getApplicationInfo().uid, getPackageName());
                }
                return notNote;
            }
        }
        return notNote;
    }
}
