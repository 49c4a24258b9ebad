/*
 * Shows one device's slots, parsed from a JSON intent extra, in a grid and runs a two-step button.
 * The first tap only changes the label. A later tap asks the server to complete the fill for the
 * device and, on success, opens SupplementCompletActivity. The dialog field is shared by the
 * loading callbacks and the completion request, so the dialog opened last is the one that gets
 * closed. The presenter is created and attached in initView and answers through onSuccess and
 * onError.
 */
package com.zenbetec.ageny.supplement_twelve;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.zenbetec.ageny.supplement_six.SupplementCompletActivity;
import com.zenbetec.ageny.supplement_twelve.contract.SupplementTwelveContract;
import com.zenbetec.ageny.supplement_twelve.presenter.SupplementTwelvePresenter;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SupplementTwelveActivity extends BaseMvpActivity<SupplementTwelvePresenter> implements SupplementTwelveContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.pop_device)
    TextView popDevice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_supplement)
    TextView btSupplement;
    private Bundle bundle;
    private String strjson;
    /**
     * Slot list parsed from the "json" extra; it stays null when that extra is empty.
     */
    private List<DeviceManageDeviceBean.DataBean.SlotInfoVosBean> list;
    private SupplementTwelveAdp adp;
    private String strDeviceId;
    private boolean enabled = true;
    /**
     * Progress dialog on screen right now. Each showLoading call or completion tap replaces this
     * reference, and closing acts on whatever it holds at that moment.
     */
    private Dialog dialog;

    @Override
    public void initView() {
        bundle = this.getIntent().getExtras();
        // Both extras are read without checks. An empty or missing "json" skips all of the grid
        // setup below.
        strjson = bundle.getString("json");
        strDeviceId = bundle.getString("deviceid");
        deviceId.setText("设备编号：" + strDeviceId);
        if (!TextUtils.isEmpty(strjson)) {
            Gson gson = new Gson();
            DeviceManageDeviceBean deviceBean = gson.fromJson(strjson, DeviceManageDeviceBean.class);
            list = deviceBean.getData().getSlotInfoVos();
            // With HORIZONTAL orientation the 6 spans are rows, so slots fill columns of six: for
            // example, 12 slots give 2 columns.
            recycler.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.HORIZONTAL, false));
            adp = new SupplementTwelveAdp(R.layout.item_pop_twelve, list);
            recycler.setAdapter(adp);
        }

        mPresenter = new SupplementTwelvePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(SupplementTwelveActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // Errors only close the dialog; the user sees no message.
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean testBean) {
        // The response code is compared as a string: "000000" shows the success toast, "001009"
        // opens restLoginDialog, and any other code shows the server's msg in a toast.
        if (testBean.getCode().equals("000000")) {
            ToastUtil.showShortToast("补宝成功");
        } else if (testBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(SupplementTwelveActivity.this);
        } else {
            ToastUtil.showShortToast(testBean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_supplement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_supplement:
                // The label is the button's only state. After trimming, the text "开始补宝" is
                // replaced with "完成补宝", and any other text starts the completion request.
                if("开始补宝".equals(btSupplement.getText().toString().trim())){
                    btSupplement.setText("完成补宝");
                }else{
                    // Opened here rather than through showLoading; the callbacks in reset close
                    // it.
                    dialog = DialogUtils.showDialog_progressbar(this);
                    reset();
                }
                break;
            default:
                break;
        }
    }

    /**
     * This request bypasses the presenter. It ends with the screen.
     */
    @SuppressLint("CheckResult")
    private void reset() {
        // Calls getfillTerminalCompletData for the device id and handles the SupplementCompletBean
        // here rather than in onSuccess, so the code checks and messages differ from the presenter
        // path.
        RetrofitClient.getInstance().getApi().getfillTerminalCompletData(strDeviceId).compose(RxScheduler.Flo_io_main()).as(this.<SupplementCompletBean>bindAutoDispose()).subscribe(new Consumer<SupplementCompletBean>() {
            @Override
            public void accept(SupplementCompletBean bean) throws Exception {
                // The dialog closes before the code check, so it goes away whatever the outcome.
                DialogUtils.closeDialog(dialog);
                if ("000000".equals(bean.getCode())) {
                    Intent intent = new Intent(SupplementTwelveActivity.this, SupplementCompletActivity.class);
                    intent.putExtra("strDeviceId",strDeviceId);
                    // The count passed on is the size of the returned data list as a string; for
                    // example, three entries give "3".
                    intent.putExtra("num",bean.getData().size()+"");
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(SupplementTwelveActivity.this, bean.getMsg(), Gravity.CENTER);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                DialogUtils.closeDialog(dialog);
                ToastUtil.showShortToast("补宝失败");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement_twelve;
    }
}
