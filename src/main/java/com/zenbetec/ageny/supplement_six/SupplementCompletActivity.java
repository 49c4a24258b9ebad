/*
 * Shows how many entries a fill request returned for one device, and lets the user send that
 * request again. initView reads the device id and a starting count from string intent extras. The
 * reset button asks the server again for the same device id and shows a progress dialog until a
 * result or an error arrives. It then rewrites the count line from the size of the returned data
 * list, or with the server's message when the code is not a success.
 */
package com.zenbetec.ageny.supplement_six;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.SupplementCompletBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.DialogUtils;

import io.reactivex.functions.Consumer;

public class SupplementCompletActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.num)
    TextView num;
    private Dialog dialog;
    /**
     * deviceID is kept for later reset calls; nums is the count string from the launching screen,
     * shown once and never reassigned.
     */
    String deviceID, nums;


    @Override
    public void initView() {
        title.setText("小宝补宝");
        deviceID = getIntent().getStringExtra("strDeviceId");
        nums = getIntent().getStringExtra("num");
        // The extra is concatenated as it is, so a missing "num" extra shows the text "null"
        // inside the sentence.
        num.setText("已补充" + nums + "个小宝");
    }

    @OnClick({R.id.back, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.reset:
                reset();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void reset() {
        // The dialog is stored before the request so that both callbacks close this same instance.
        dialog = DialogUtils.showDialog_progressbar(this);
        RetrofitClient.getInstance().getApi().getfillTerminalCompletData(deviceID)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<SupplementCompletBean>() {
                    @Override
                    public void accept(SupplementCompletBean supplementCompletBean) throws Exception {
                        DialogUtils.closeDialog(dialog);
                        // Putting the literal on the left keeps a null code on the failure branch
                        // instead of throwing.
                        if ("000000".equals(supplementCompletBean.getCode())) {
                            num.setText("已补充" + supplementCompletBean.getData().size() + "个小宝");
                        } else {
                            num.setText(supplementCompletBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only close the dialog; the count text keeps its previous value.
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement_complet;
    }
}
