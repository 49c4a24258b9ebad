/*
 * Shows one device's slot list and runs a two-step fill action. initView reads a JSON string and a
 * device id from the intent extras, parses the JSON with Gson into DeviceManageDeviceBean, and
 * shows its slot list in a horizontal RecyclerView through SupplementSixAdp. It then creates
 * SupplementSixPresenter and attaches it. The first press of the fill button only changes its
 * label. Each later press shows a progress dialog and requests fill-complete data for the device,
 * opening SupplementCompletActivity on success. The contract callbacks share one dialog field and
 * report operation results by toast or a re-login dialog.
 */
package com.zenbetec.ageny.supplement_six;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.SupplementCompletBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.supplement_six.contract.SupplementSixContract;
import com.zenbetec.ageny.supplement_six.presenter.SupplementSixPresenter;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SupplementSixActivity extends BaseMvpActivity<SupplementSixPresenter> implements SupplementSixContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.pop_device)
    TextView popDevice;
    @BindView(R.id.bt_supplement)
    TextView btSupplement;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private Bundle bundle;
    /**
     * Points at the list inside the parsed bean; it stays null when no JSON was passed, and in
     * that case no adapter is set.
     */
    private List<DeviceManageDeviceBean.DataBean.SlotInfoVosBean> list;
    private SupplementSixAdp adp;
    private Dialog dialog;
    /**
     * True until the first fill-button press and never set back to true here, so every later press
     * sends a request.
     */
    private boolean b = true;
    private String strjson;
    private String strDeviceId;

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        strjson = bundle.getString("json");
        strDeviceId = bundle.getString("deviceid");
        deviceId.setText("设备编号：" + strDeviceId);
        // Empty or missing JSON skips parsing and leaves the RecyclerView with no layout manager
        // and no adapter.
        if (!TextUtils.isEmpty(strjson)) {
            DeviceManageDeviceBean json = new Gson().fromJson(strjson, DeviceManageDeviceBean.class);
            list = json.getData().getSlotInfoVos();
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            adp = new SupplementSixAdp(R.layout.item_pop_six, list);
            recycler.setAdapter(adp);
        }
        // mPresenter is inherited from BaseMvpActivity; it is created and attached on every
        // initView call.
        mPresenter = new SupplementSixPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // Shares the dialog field with onViewClicked, so whichever dialog was opened last is the
        // one that hideLoading, onError and reset's callbacks close.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean operationBean) {
        // getCode is called on its result here, so the code must not be null for this callback.
        if (operationBean.getCode().equals("000000")) {
            ToastUtil.showShortToast("补宝成功");
        } else if (operationBean.getCode().equals("001009")) {
            // Code "001009" opens the re-login dialog instead of a toast.
            ShowDialogUtils.restLoginDialog(SupplementSixActivity.this);
        } else {
            ToastUtil.showShortToast(operationBean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_supplement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_supplement:
                // Example: the first press sets the finish label and clears b, with no request;
                // the second, third and later presses each open a dialog and call reset.
                if (b) {
                    btSupplement.setText("完成补宝");
                    b = false;
                } else {
                    // The dialog is opened here rather than inside reset, and reset's callbacks
                    // rely on this field being set.
                    dialog = DialogUtils.showDialog_progressbar(this);
                    reset();
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void reset() {
        RetrofitClient.getInstance().getApi().getfillTerminalCompletData(strDeviceId)
                .compose(RxScheduler.Flo_io_main())
                .as(this.<SupplementCompletBean>bindAutoDispose())
                .subscribe(new Consumer<SupplementCompletBean>() {
                    @Override
                    public void accept(SupplementCompletBean supplementCompletBean) throws Exception {
                        DialogUtils.closeDialog(dialog);
                        if ("000000".equals(supplementCompletBean.getCode())) {
                            Intent intent = new Intent(SupplementSixActivity.this, SupplementCompletActivity.class);
                            intent.putExtra("strDeviceId", strDeviceId);
                            // The count is the size of the returned data list, turned into a
                            // string because SupplementCompletActivity reads it with
                            // getStringExtra.
                            intent.putExtra("num", supplementCompletBean.getData().size() + "");
                            startActivity(intent);
                        } else {
                            // On a non-success code the server message is shown centred; the
                            // activity and the button label stay as they are, so the user can
                            // press again.
                            ToastUtil.showToast(SupplementSixActivity.this, supplementCompletBean.getMsg(), Gravity.CENTER);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only close the dialog; no message is shown.
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement_six;
    }
}
