/*
 * Loads one device's earnings details into a page of labels and switches OtherView between
 * loading, content and retry states. Unlike the other detail pages, the request is made here in
 * getData rather than by the presenter. getData shows the loading view and subscribes to
 * getContactDeviceDetailsBean. On a response it shows content and passes the bean to the private
 * onSuccess. A failure goes only to onError, which shows the retry view; its button calls getData
 * again with the two ids read in initView.
 */
package com.zenbetec.ageny.details.earn_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.ContactDeviceDetailsBean;
import com.zenbetec.ageny.details.earn_details.contract.EarnDetailsContract;
import com.zenbetec.ageny.details.earn_details.presenter.EarnDetailsPresenter;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import io.reactivex.functions.Consumer;

/**
 * Earnings details of one device (extras "deviceid" and "msgid"), from getContactDeviceDetailsBean,
 * whose envelope is an int code (0 = success) with a message.
 */
public class EarnDetailsActivity extends BaseMvpActivity<EarnDetailsPresenter> implements EarnDetailsContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.lat)
    TextView lat;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.device_price)
    TextView devicePrice;
    @BindView(R.id.devicetype)
    TextView devicetype;
    @BindView(R.id.fenrun)
    TextView fenrun;
    @BindView(R.id.freeze_money)
    TextView freezeMoney;
    @BindView(R.id.nofreezemoney)
    TextView nofreezemoney;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.linkname)
    TextView linkname;
    @BindView(R.id.linktel)
    TextView linktel;
    @BindView(R.id.installman)
    TextView installman;
    @BindView(R.id.install_tel)
    TextView installTel;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.off_line_view)
    LinearLayout offLineView;
    @BindView(R.id.on_line_view)
    LinearLayout onLineView;
    @BindView(R.id.off_line_time)
    TextView offLineTime;
    @BindView(R.id.remaincount)
    TextView remaincount;
    @BindView(R.id.newtime)
    TextView newtime;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.month_money)
    TextView monthMoney;
    @BindView(R.id.pingjunmoney)
    TextView pingjunmoney;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Read once in initView and reused by every retry.
     */
    private String strDeviceId, strMsgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_details;
    }

    @Override
    public void initView() {
        strDeviceId = getIntent().getStringExtra("deviceid");
        strMsgId = getIntent().getStringExtra("msgid");
        otherview.setHolder(mHolder);
        mPresenter = new EarnDetailsPresenter();
        mPresenter.attachView(this);
        getData();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                getData();
            }
        });
    }

    /**
     * Called on the first load and on each retry, and each call starts a new subscription.
     */
    private void getData() {
        showLoading();
        RetrofitClient.getInstance().getApi().getContactDeviceDetailsBean(strDeviceId, strMsgId)
                .compose(RxScheduler.<ContactDeviceDetailsBean>Flo_io_main())
                .as(this.<ContactDeviceDetailsBean>bindAutoDispose())
                .subscribe(new Consumer<ContactDeviceDetailsBean>() {
                    @Override
                    public void accept(ContactDeviceDetailsBean bean) throws Exception {
                        // Content is shown before onSuccess checks the code. A non-zero code
                        // therefore leaves the content view up with a toast rather than showing
                        // the retry view.
                        hideLoading();
                        onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }
                });
    }

    private void onSuccess(ContactDeviceDetailsBean bean) {
        // A zero code with null data is handled like a non-zero code: both toast getMessage and
        // leave every label unfilled.
        if (bean.getCode() != 0 || bean.getData() == null) {
            ToastUtil.showShortToast(bean.getMessage());
            return;
        }
        ContactDeviceDetailsBean.DataBean d = bean.getData();
        id.setText(d.getBoxId());
        // Longitude comes first, joined with a comma and no space, so "113.2" and "23.1" show as
        // "113.2,23.1". A null part prints as "null".
        lat.setText(d.getBoxlongitude() + "," + d.getBoxlatitude());
        city.setText(d.getBoxdetails());
        address.setText(d.getBoxaddress());
        devicetype.setText(DeviceConvert.typeText(d.getBoxslot()));
        fenrun.setText(d.getBoxsellerreward());
        // Money values pass through BaseUtils.toYuan; the other fields are set as received.
        freezeMoney.setText(BaseUtils.toYuan(d.getFreeze_money()));
        nofreezemoney.setText(BaseUtils.toYuan(d.getUnfreeze_money()));
        storename.setText(d.getSellername());
        linkname.setText(d.getSellerLinkman());
        linktel.setText(d.getSellerLinkTel());
        installman.setText(d.getInstallname());
        installTel.setText(d.getInstallLinkTel());
        installTime.setText(d.getInstallTime());
        // Only the exact string "1" counts as online. "0", any other value or null shows the
        // offline view instead, and exactly one of the two views is visible.
        boolean online = "1".equals(d.getBoxstate());
        onLineView.setVisibility(online ? View.VISIBLE : View.GONE);
        offLineView.setVisibility(online ? View.GONE : View.VISIBLE);
        // The offline time is set even when the device is online; its view is hidden then.
        offLineTime.setText(d.getLixianTime());
        remaincount.setText(d.getSybox());
        newtime.setText(d.getUpdtime());
        allMoney.setText(BaseUtils.toYuan(d.getCountMoney()));
        monthMoney.setText(BaseUtils.toYuan(d.getMonthMoney()));
        pingjunmoney.setText(BaseUtils.toYuan(d.getMonthlyMoney()));
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    /**
     * No failed flag is needed here, because the error path in getData never calls hideLoading
     * afterwards.
     */
    @Override
    public void onError(Throwable throwable) {
        otherview.showRetryView();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
