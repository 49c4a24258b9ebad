/*
 * Scans a QR code with the zxing CaptureFragment, takes a device id from the text and asks
 * ZXingAllotPresenter for that device's details. When the reply code is "000000" the device's id,
 * type and stop time are stored in the local greenDAO DeviceAllotBean table unless that id is
 * already there, then the screen moves on to DeviceBackAllotActivity when the "back" extra is "1"
 * or to DeviceAllotActivity otherwise. Failed scans, unknown formats and errors leave through
 * onKeyDown, which applies the same routing unless the "fromact" extra is "1", when it only
 * finishes. Tapping the preview toggles the torch.
 */
package com.zenbetec.ageny.about_store.zxing_allote;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.DeviceAllotActivity;
import com.zenbetec.ageny.about_store.zxing_allote.contract.ZXingAllotContract;
import com.zenbetec.ageny.about_store.zxing_allote.presenter.ZXingAllotPresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.AllotDeviceInfoBean;
import com.zenbetec.ageny.bean.daobean.DeviceAllotBean;
import com.zenbetec.ageny.greendao.gen.DaoSession;
import com.zenbetec.ageny.greendao.gen.DeviceAllotBeanDao;
import com.zenbetec.ageny.my_approval_center.apply.fragment.DeviceBackAllotActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DaoSessionManager;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ZXingAllotActivity extends BaseMvpActivity<ZXingAllotPresenter> implements ZXingAllotContract.View {


    /**
     * Created in initView and placed in fl_my_container; its analyze callback starts everything
     * that follows.
     */
    CaptureFragment captureFragment;
    @BindView(R.id.fl_my_container)
    FrameLayout flMyContainer;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Static, so the torch state is shared by all instances and outlives this activity. initView
     * resets it, since the torch is off when the camera opens.
     */
    public static boolean isOpen = false;
    /**
     * Copied from the reply's data just before it is stored.
     */
    private String strDeviceId, strDeviceType, strStopTime;
    /**
     * The "fromact" extra; "1" means leaving only finishes, any other value routes on to an allot
     * screen. Callers must pass it, since onKeyDown and onSuceess call equals on it.
     */
    private String fromact;

    /**
     * Despite its name this is the DAO, not a bean; all reads and inserts of stored devices go
     * through it.
     */
    private DeviceAllotBeanDao deviceAllotBean;
    private DaoSession daoSession;
    /**
     * The "back" extra, set only when present; "1" routes to DeviceBackAllotActivity via toClass1,
     * anything else, null included, to DeviceAllotActivity via toClass.
     */
    private String backs;
    /**
     * Sent with every device lookup; stays empty unless a "back" extra was passed, in which case
     * it is read from the "applyid" preference.
     */
    private String applyId = "";

    @Override
    public void showLoading() {

    }

    @Override
    public void initView() {
        fromact = getIntent().getExtras().getString("fromact");
        isOpen = false;
        if (getIntent().getExtras().getString("back") != null) {
            backs = getIntent().getExtras().getString("back");
            applyId = SharedPreferencesUtil.getInstance(this).getSP("applyid");
        }
        // Built and attached before the scanner fragment is committed, so mPresenter is set by the
        // time the analyze callback can run.
        mPresenter = new ZXingAllotPresenter();
        mPresenter.attachView(this);

        captureFragment = new CaptureFragment();
        // Passes the my_camera layout to the fragment as its arguments, before it is shown.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
        deviceAllotBean = daoSession.getDeviceAllotBeanDao();
        // Set before the transaction is committed so no scan result can arrive without a handler.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_allot;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Leaves the same way as the Back key.
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }

    /**
     * 成功回调
     */
    @Override
    public void onSuceess(AllotDeviceInfoBean bean) {
        // Three outcomes: "000000" stores and routes on, "001009" shows the re-login dialog and
        // finishes, and any other code shows the reply message and then leaves the same way
        // onKeyDown does for Back.
        if (bean.getCode().equals("000000")) {
            strDeviceId = bean.getData().getEquipmentId();
            strDeviceType = bean.getData().getEquipmentType();
            strStopTime = bean.getData().getResidenceTime();
            // The whole table is loaded to look for the same id; an empty table skips the check
            // and inserts directly.
            List<DeviceAllotBean> list = deviceAllotBean.loadAll();
            if (list.size() == 0) {
                DeviceAllotBean allotBean = new DeviceAllotBean();
                allotBean.setDeviceId(strDeviceId);
                allotBean.setDeviceType(strDeviceType);
                allotBean.setStopTime(strStopTime);
                deviceAllotBean.insert(allotBean);
                if ("1".equals(backs)) {
                    toClass1(ZXingAllotActivity.this,
                            DeviceBackAllotActivity.class);
                    finish();
                } else {
                    toClass(ZXingAllotActivity.this,
                            DeviceAllotActivity.class);
                    finish();
                }

            } else {
                for (DeviceAllotBean device : list
                ) {
                    // Collects the stored ids so the new one can be matched by string equality.
                    idList.add(device.getDeviceId());
                }
                // A duplicate is not inserted; the user gets a toast and is routed on just as
                // after an insert.
                if (idList.contains(strDeviceId)) {
                    ToastUtil.showShortToast("列表已存在该设备，不能重复添加");
                    if ("1".equals(backs)) {
                        toClass1(ZXingAllotActivity.this,
                                DeviceBackAllotActivity.class);
                        finish();
                    } else {
                        toClass(ZXingAllotActivity.this,
                                DeviceAllotActivity.class);
                        finish();
                    }
                } else {
                    DeviceAllotBean allotBean = new DeviceAllotBean();
                    allotBean.setDeviceId(strDeviceId);
                    allotBean.setDeviceType(strDeviceType);
                    allotBean.setStopTime(strStopTime);
                    deviceAllotBean.insert(allotBean);
                    if ("1".equals(backs)) {
                        toClass1(ZXingAllotActivity.this,
                                DeviceBackAllotActivity.class);
                        finish();
                    } else {
                        toClass(ZXingAllotActivity.this,
                                DeviceAllotActivity.class);
                        finish();
                    }
                }
            }
        } else if (bean.getCode().equals("001009")) {
            // No routing on this path: the dialog is shown and this screen closes.
            ShowDialogUtils.restLoginDialog(ZXingAllotActivity.this);
            finish();
        } else {
            Logger.d("扫描错误");
            ToastUtil.showShortToast(bean.getMsg());
            // Same choice as onKeyDown makes for Back: fromact "1" only closes, otherwise backs
            // picks the next screen.
            if (fromact.equals("1")) {
                finish();
            } else {
                if ("1".equals(backs)) {
                    toClass1(ZXingAllotActivity.this,
                            DeviceBackAllotActivity.class);
                    finish();
                } else {
                    toClass(ZXingAllotActivity.this,
                            DeviceAllotActivity.class);
                    finish();
                }
            }
        }
    }

    /**
     * Filled with the stored device ids before the duplicate check in onSuceess.
     */
    private List<String> idList = new ArrayList<>();
    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Logger.d("扫描结果" + result);
            try {
                // Three formats are accepted, matched by substring. The first URL prefix sends the
                // text after "=", the second sends the text after the link prefix, and text
                // containing "JZCB" is sent whole. Anything else leaves as the Back key does.
                if (result.contains("https://www.scan-host.example/rent?id")) {
                    String subResult = BaseUtils.subBehindString(result, "=");
                    // The same true flag and applyId are sent with all three accepted formats.
                    mPresenter.getDeviceInfo(subResult, true, applyId);
                } else if (result.contains("https://cable.scan-host.example/")) {
                    String shareX = BaseUtils.replaceString(result, "https://cable.scan-host.example/", "");
                    Log.e("shadurl", shareX);
                    mPresenter.getDeviceInfo(shareX, true, applyId);
                } else if (result.contains("JZCB")) {
                    mPresenter.getDeviceInfo(result, true, applyId);
                } else {
                    onKeyDown(KeyEvent.KEYCODE_BACK, null);
                    ToastUtil.showShortToast("请扫描正确二维码");
                }
            } catch (Exception e) {
                // Any exception here, for example from a null result, ends like an unrecognised
                // format, with its own toast.
                e.printStackTrace();
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
                ToastUtil.showShortToast("请扫描正确的二维码");
            }
        }

        @Override
        public void onAnalyzeFailed() {
            Logger.d("扫描结果onAnalyzeFailed");
            // Before leaving, sets RESULT_OK with result_type 2 and an empty result_string, so a
            // caller that started this screen for a result receives these extras.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            ZXingAllotActivity.this.setResult(RESULT_OK, resultIntent);
            onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
    };

    /**
     * 返回或切换闪光灯
     *
     * @param v
     */
    @OnClick({R.id.back, R.id.fl_my_container})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fl_my_container:
                // Each tap on the preview flips the torch and the static flag together, so the
                // flag always mirrors the last request.
                if (!isOpen) {
                    //打开闪光灯
                    CodeUtils.isLightEnable(true);
                    isOpen = true;
                } else {
                    //关闭闪光灯
                    CodeUtils.isLightEnable(false);
                    isOpen = false;
                }
                break;
        }
    }

    /**
     * Also called directly with a null event from onError and the scan callbacks; the Back branch
     * does not read the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromact.equals("1")) {
                finish();
            } else {
                if ("1".equals(backs)) {
                    toClass1(ZXingAllotActivity.this,
                            DeviceBackAllotActivity.class);
                    finish();
                } else {
                    toClass(ZXingAllotActivity.this,
                            DeviceAllotActivity.class);
                    finish();
                }
            }
        }
        // Returns true for Back; other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
