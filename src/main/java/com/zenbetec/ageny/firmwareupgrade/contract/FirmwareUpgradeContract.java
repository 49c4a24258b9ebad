package com.zenbetec.ageny.firmwareupgrade.contract;

/**
 * Describe 固件升级契约者
 */

public interface FirmwareUpgradeContract {
    /**
     * Empty role interfaces for the firmware upgrade screen.
     */
    interface Model {}

    interface View{}

    interface Presenter{}
}
