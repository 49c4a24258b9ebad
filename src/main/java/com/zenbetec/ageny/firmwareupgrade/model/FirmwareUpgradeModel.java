package com.zenbetec.ageny.firmwareupgrade.model;

import com.zenbetec.ageny.firmwareupgrade.contract.FirmwareUpgradeContract;

/**
 * Describe 固件升级模型层
 */
public class FirmwareUpgradeModel implements FirmwareUpgradeContract.Model {
}
