/*
 * Firmware upgrade screen: it shows the activity_firmware_upgrade layout and binds one content
 * text view. Its loading and error callbacks from BaseView do nothing. Clicks on the back and
 * version-update buttons both reach onViewClicked, and a back click finishes the activity.
 */
package com.zenbetec.ageny.firmwareupgrade;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.firmwareupgrade.contract.FirmwareUpgradeContract;
import com.zenbetec.ageny.firmwareupgrade.presenter.FirmwareUpgradePresenter;

/**
 * Describe 固件升级界面
 */

public class FirmwareUpgradeActivity extends BaseMvpActivity<FirmwareUpgradePresenter> implements FirmwareUpgradeContract.View{

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_firmware_upgrade;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The same handler receives both bound ids, so the switch picks the action by the clicked
     * view's id.
     */
    @OnClick({R.id.back, R.id.bt_version_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
