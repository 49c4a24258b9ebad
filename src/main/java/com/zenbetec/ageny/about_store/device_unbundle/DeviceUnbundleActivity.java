/*
 * Shows one device's details and lets the user unbind it, acting as the view side of the
 * device-unbundle contract. initView reads the deviceId extra, attaches a new
 * DeviceUnbundlePresenter and loads the details, while the OtherView state layout switches between
 * loading, content and retry. The confirm button sends the unbind request for the same id. Its
 * result arrives in the OperationBean overload of onSuccess, which shows a success dialog and
 * closes the screen a second later.
 */
package com.zenbetec.ageny.about_store.device_unbundle;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_unbundle.contract.DeviceUnbundleContract;
import com.zenbetec.ageny.about_store.device_unbundle.presenter.DeviceUnbundlePresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.UnbundleBean;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class DeviceUnbundleActivity extends BaseMvpActivity<DeviceUnbundlePresenter> implements DeviceUnbundleContract.View {

    /**
     * Device id from the launching intent. The retry listener and the unbind button both reuse it,
     * so every request acts on the device first loaded.
     */
    private String strDeviceId;
    @BindView(R.id.otherview)
    OtherView otherview;

    @Override
    public void initView() {
        strDeviceId = getIntent().getExtras().getString("deviceId");
        otherview.setHolder(mHolder);
        mPresenter = new DeviceUnbundlePresenter();
        mPresenter.attachView(this);
        // attachView has to come before this call, because getUnBundleData returns at once unless
        // isViewAttached reports a view.
        mPresenter.getUnBundleData(strDeviceId);
        // The retry view's button repeats the same detail request for strDeviceId.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getUnBundleData(strDeviceId);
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
    public void onError(Throwable throwable) {
        // A failure from either request, the detail load or the unbind, ends here and shows the
        // retry view. That view's button reloads the details.
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(UnbundleBean bean) {
        // Code 000000 fills the three text views from the response data, and 001009 calls
        // ShowDialogUtils.restLoginDialog. Any other code shows the response message as a short
        // toast.
        if (bean.getCode().equals("000000")) {
            deviceid.setText(bean.getData().getDeviceId());
            name.setText(bean.getData().getBusinessname());
            tel.setText(bean.getData().getStorename());
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Holds the progress dialog opened for the unbind request, so hideLoadingDialog can close that
     * same instance.
     */
    private Dialog dialog;

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ShowDialogUtils.showdialog(DeviceUnbundleActivity.this, "设备解绑成功");
            // finish is delayed by 1000 ms so the success dialog stays visible for about a second
            // before the screen closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_unbundle;
    }

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.deviceid)
    TextView deviceid;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.bt_sure_unbundle)
    TextView btSureUnbundle;

    @OnClick({R.id.back, R.id.bt_sure_unbundle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure_unbundle:
                // Sends the unbind request. Its outcome comes back through
                // onSuccess(OperationBean), or through onError if the request fails.
                mPresenter.getUnSubBundleData(strDeviceId);
                break;
        }
    }
}
