/*
 * Supplies the device-edit data source behind DeviceEditContract.Model, keyed by the scanned code
 * passed to getData.
 */
package com.zenbetec.ageny.device_lw.model;

import com.zenbetec.ageny.bean.DeviceManageDeviceScanBean;
import com.zenbetec.ageny.device_lw.contract.DeviceEditContract;

import io.reactivex.Flowable;

public class DeviceEditModel implements DeviceEditContract.Model {
    @Override
    public Flowable<DeviceManageDeviceScanBean> getData(String code) {
        return null;
    }
}
