package com.zenbetec.ageny.firmwareupgrade.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.firmwareupgrade.contract.FirmwareUpgradeContract;

/**
 * Describe 固件升级块
 */

public class FirmwareUpgradePresenter extends BasePresenter implements FirmwareUpgradeContract.Presenter {
}
