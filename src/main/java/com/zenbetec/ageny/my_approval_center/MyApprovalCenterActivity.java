/*
 * Shows two counts from getCenterNumData and handles taps: back finishes the activity, and the two
 * layouts open DeviceApplyActivity and BackActivity through toClass1. initView sends one request;
 * a "000000" code fills applySum and loseSum, and any other code shows the response message as a
 * short toast.
 */
package com.zenbetec.ageny.my_approval_center;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.CenterNumBean;
import com.zenbetec.ageny.my_approval_center.apply.DeviceApplyActivity;
import com.zenbetec.ageny.my_approval_center.back.BackActivity;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 我的审批中心
 */
public class MyApprovalCenterActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_apply)
    LinearLayout layoutApply;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.apply_sum)
    TextView applySum;
    @BindView(R.id.lose_sum)
    TextView loseSum;


    @Override
    public void initView() {
        getInfo();
    }

    @OnClick({R.id.back, R.id.layout_apply, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_apply:
                toClass1(this, DeviceApplyActivity.class);
                break;
            case R.id.layout_back:
                toClass1(this, BackActivity.class);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void getInfo() {
        // compose applies the shared RxScheduler transformer before the callbacks below write to
        // the TextViews.
        RetrofitClient.getInstance().getApi().getCenterNumData().compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<CenterNumBean>() {
            @Override
            public void accept(CenterNumBean bean) throws Exception {
                if ("000000".equals(bean.getCode())) {
                    // Both counts are written only in this branch; otherwise the TextViews keep
                    // their layout text.
                    applySum.setText(bean.getData().getDeviceAppNum());
                    loseSum.setText(bean.getData().getDeviceReturnNum());
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_approval_center;
    }
}
