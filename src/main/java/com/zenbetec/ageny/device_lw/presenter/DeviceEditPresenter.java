/*
 * Presenter for the device-edit screen, attached to a DeviceEditContract.View through
 * BasePresenter, which receives scanned codes in getData.
 */
package com.zenbetec.ageny.device_lw.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.device_lw.contract.DeviceEditContract;

public class DeviceEditPresenter extends BasePresenter<DeviceEditContract.View> implements DeviceEditContract.Presenter {
    @Override
    public void getData(String code) {

    }
}
