/*
 * Shows the counts of device claim and device return requests and opens the list screen for each.
 * The counts are fetched in onStart, so they reload every time the screen becomes visible again,
 * for example on returning from one of the list screens. A single click listener handles the back
 * button and both entries by view id.
 */
package com.zenbetec.ageny.approval_center;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.view.View;
import android.widget.TextView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.approval_center.apply.ApprovalApplyActivity;
import com.zenbetec.ageny.approval_center.back.ApprovalBackActivity;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.CenterNumBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 我发起的审批：设备申领 / 设备退回 两个入口及数量
 */
public class ApprovalCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Receive the two counts; they keep whatever text the layout gives them until a successful
     * response arrives.
     */
    private TextView applySum, loseSum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_center;
    }

    @Override
    public void initView() {
        applySum = findViewById(R.id.apply_sum);
        loseSum = findViewById(R.id.lose_sum);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.layout_apply).setOnClickListener(this);
        findViewById(R.id.layout_back).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs here rather than in initView so counts changed on another screen show up on return.
        getInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_apply:
                toClass1(this, ApprovalApplyActivity.class);
                break;
            case R.id.layout_back:
                toClass1(this, ApprovalBackActivity.class);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void getInfo() {
        RetrofitClient.getInstance().getApi().getApplyCenterNumData().compose(RxScheduler.<CenterNumBean>Flo_io_main())
                .as(AutoDispose.<CenterNumBean>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<CenterNumBean>() {
                    @Override
                    public void accept(CenterNumBean bean) throws Exception {
                        // Counts are written only for the success code; "001009" opens the
                        // re-login dialog and other codes show the server message.
                        if ("000000".equals(bean.getCode())) {
                            applySum.setText(bean.getData().getDeviceAppNum());
                            loseSum.setText(bean.getData().getDeviceReturnNum());
                        } else if ("001009".equals(bean.getCode())) {
                            ShowDialogUtils.restLoginDialog(ApprovalCenterActivity.this);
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
}
