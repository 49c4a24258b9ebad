package com.zenbetec.ageny.firmwareupgrade.contract;

import com.zenbetec.ageny.base.BaseView;

/**
 * Describe 固件升级契约者
 */

public interface FirmwareUpgradeContract {
    /**
     * Empty role interfaces for the firmware upgrade screen; the view has only the BaseView calls.
     */
    interface Model {}

    interface View extends BaseView {}

    interface Presenter{}
}
