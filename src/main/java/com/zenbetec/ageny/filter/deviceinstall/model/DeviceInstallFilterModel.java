/*
 * Model role of the device-install filter contract, declaring no members.
 */
package com.zenbetec.ageny.filter.deviceinstall.model;

import com.zenbetec.ageny.filter.deviceinstall.contract.DeviceInstallFilterContract;

public class DeviceInstallFilterModel implements DeviceInstallFilterContract.Model {
    
}
