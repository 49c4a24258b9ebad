/*
 * Shows one device's details and lets the user send it back. initView reads the deviceId extra,
 * attaches a new presenter and requests the details, and the retry button repeats that request.
 * Results come back in two onSuccess overloads, each checked against code "000000". The detail
 * load uses OtherView's loading, content and retry states, while the send-back call uses a
 * progress dialog held in a field.
 */
package com.zenbetec.ageny.coil_manage;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.coil_manage.contract.CoilManageContract;
import com.zenbetec.ageny.coil_manage.presenter.CoilManagePresenter;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class CoilManageActivity extends BaseMvpActivity<CoilManagePresenter> implements CoilManageContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.bd)
    TextView bd;
    @BindView(R.id.view_bd)
    CardView viewBd;
    @BindView(R.id.bt_back)
    TextView btBack;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Device ID taken from the launching intent. It is reused for the detail request, its retry,
     * the send-back call and the displayed number.
     */
    private String strDeviceId;
    /**
     * Progress dialog set by showLoadingDialog. It is closed by hideLoadingDialog and also by
     * onError.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coil_manage;
    }

    @Override
    public void initView() {
        // The intent must carry extras; getExtras() returns null otherwise, and this line then
        // throws.
        strDeviceId = getIntent().getExtras().getString("deviceId");
        otherview.setHolder(mHolder);

        // The presenter is attached before the first getData call. The second argument is an empty
        // string both here and in the retry.
        mPresenter = new CoilManagePresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, "");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId, "");

            }
        });
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();

    }

    @Override
    public void hideLoading() {
        otherview.showContentView();

    }

    @Override
    public void onError(Throwable e) {
        // Any failure, whether from the detail load or the send-back, switches to the retry view
        // and closes the dialog.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);

    }

    @Override
    public void onSuccess(DeviceManageDeviceBean bean) {
        // Only code "000000" fills the fields; any other code shows the server message and leaves
        // them unchanged. getCode() must not be null, because equals is called on it.
        if (bean.getCode().equals("000000")) {
            deviceId.setText("设备编号：" + strDeviceId);
            // The number shown is the local strDeviceId, not a value from the response. The type
            // code is converted by DeviceConvert.typeText before display.
            deviceType.setText("设备类型：" + DeviceConvert.typeText(bean.getData().getDeviceType()));
            shanghuName.setText("商户名称：" + bean.getData().getBusinessName());
            storeName.setText("门店名称：" + bean.getData().getStoreName());
            area.setText("所在地区：" + bean.getData().getRegionCodeStr());
            address.setText("详细地址：" + bean.getData().getAddress());
            bd.setText("联系方式：" + bean.getData().getMobile());

        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }


    @Override
    public void onSuccess(OperationBean bean) {
        // Three cases. "000000" toasts success and closes the screen, and "001009" opens
        // restLoginDialog. Any other code toasts the server message and keeps the screen open.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("设备回收成功");
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);

    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);

    }


    @OnClick({R.id.back, R.id.bt_back})
    public void onViewClicked(View view) {
        // back closes the screen without a request. bt_back calls getDeviceBack with the same
        // device ID and false.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_back:
                mPresenter.getDeviceBack(strDeviceId, false);
                break;
        }
    }

}
