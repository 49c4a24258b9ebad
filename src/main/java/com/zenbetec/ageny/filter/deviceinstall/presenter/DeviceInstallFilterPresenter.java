/*
 * Presenter bound to the device-install filter View through BasePresenter's type parameter; adds
 * no members.
 */
package com.zenbetec.ageny.filter.deviceinstall.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.deviceinstall.contract.DeviceInstallFilterContract;

public class DeviceInstallFilterPresenter extends BasePresenter<DeviceInstallFilterContract.View> implements DeviceInstallFilterContract.Presenter {
}
